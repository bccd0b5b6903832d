/*
 * Binds the occupation type screen's layout, inflated from R.layout.activity_occupation_type, to
 * eight typed child fields plus the root. inflate builds the tree and hands its root to bind. bind
 * checks each id in order and aborts with a NullPointerException naming the first one absent;
 * otherwise it calls the private constructor with every view found. The toolbar here is a plain
 * Toolbar field, not a nested binding.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOccupationTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalised name matches the id resource R.id.LyOccupationTypeCheckBox exactly, as bind
   * looks it up under that id.
   */
  @NonNull
  public final LinearLayout LyOccupationTypeCheckBox;

  @NonNull
  public final AppCompatButton btnOccupationTypeNext;

  @NonNull
  public final CardView cvMpin;

  /**
   * Though named like an include, it is bound as an AppCompat Toolbar found by id, with no nested
   * binding object.
   */
  @NonNull
  public final Toolbar includeLayoutToolbar;

  @NonNull
  public final ImageView ivHomeBackOccupationType;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeader1;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Only bind calls this, after all eight lookups succeed, so none of the stored views is null.
   */
  private ActivityOccupationTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LyOccupationTypeCheckBox,
      @NonNull AppCompatButton btnOccupationTypeNext, @NonNull CardView cvMpin,
      @NonNull Toolbar includeLayoutToolbar, @NonNull ImageView ivHomeBackOccupationType,
      @NonNull TextView tvHeader, @NonNull TextView tvHeader1, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.LyOccupationTypeCheckBox = LyOccupationTypeCheckBox;
    this.btnOccupationTypeNext = btnOccupationTypeNext;
    this.cvMpin = cvMpin;
    this.includeLayoutToolbar = includeLayoutToolbar;
    this.ivHomeBackOccupationType = ivHomeBackOccupationType;
    this.tvHeader = tvHeader;
    this.tvHeader1 = tvHeader1;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOccupationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOccupationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching lets layout params come from it while
    // returning the layout root for bind.
    View root = inflater.inflate(R.layout.activity_occupation_type, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOccupationTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, so the first missing view stops the rest from being
    // searched.
    missingId: {
      id = R.id.LyOccupationTypeCheckBox;
      LinearLayout LyOccupationTypeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (LyOccupationTypeCheckBox == null) {
        break missingId;
      }

      id = R.id.btnOccupationTypeNext;
      AppCompatButton btnOccupationTypeNext = ViewBindings.findChildViewById(rootView, id);
      if (btnOccupationTypeNext == null) {
        break missingId;
      }

      id = R.id.cvMpin;
      CardView cvMpin = ViewBindings.findChildViewById(rootView, id);
      if (cvMpin == null) {
        break missingId;
      }

      id = R.id.includeLayoutToolbar;
      Toolbar includeLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.ivHomeBackOccupationType;
      ImageView ivHomeBackOccupationType = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBackOccupationType == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvHeader1;
      // tvHeader and tvHeader1 are separate ids; finding one does not satisfy the other.
      TextView tvHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader1 == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Passing through every check leads here; the root is cast to ConstraintLayout without a
      // check.
      return new ActivityOccupationTypeBinding((ConstraintLayout) rootView,
          LyOccupationTypeCheckBox, btnOccupationTypeNext, cvMpin, includeLayoutToolbar,
          ivHomeBackOccupationType, tvHeader, tvHeader1, tvToolbarTitle);
    }
    // For example, if btnOccupationTypeNext is absent, id was set at its lookup and the exception
    // message names that id; later ids such as cvMpin are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
