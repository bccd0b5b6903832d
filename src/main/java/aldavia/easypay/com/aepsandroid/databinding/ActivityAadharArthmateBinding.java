/*
 * Binds the views of the activity_aadhar_arthmate layout, whose root is a LinearLayout, into one
 * object with a final reference to each of six child views. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up every child by id and constructs the binding
 * only when all six are found; otherwise it throws NullPointerException with the resource name of
 * the first missing id.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAadharArthmateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button aepsBtnproceed;

  @NonNull
  public final AppCompatEditText inputAadhaarNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar registrationToolBar;

  /**
   * Typed as AppBarLayout, so R.id.toolbar in this layout must be that kind of view; it is a
   * different view from the Toolbar held in registrationToolBar, which has its own id.
   */
  @NonNull
  public final AppBarLayout toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityAadharArthmateBinding(@NonNull LinearLayout rootView,
      @NonNull Button aepsBtnproceed, @NonNull AppCompatEditText inputAadhaarNumber,
      @NonNull ImageView ivBack, @NonNull Toolbar registrationToolBar,
      @NonNull AppBarLayout toolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.aepsBtnproceed = aepsBtnproceed;
    this.inputAadhaarNumber = inputAadhaarNumber;
    this.ivBack = ivBack;
    this.registrationToolBar = registrationToolBar;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAadharArthmateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAadharArthmateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root that bind needs; parent only
    // supplies layout params. Attaching happens through addView when asked, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_aadhar_arthmate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAadharArthmateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // On any null lookup, break leaves this block with id set to the failing id, so construction
    // is skipped.
    missingId: {
      id = R.id.aeps_btnproceed;
      Button aepsBtnproceed = ViewBindings.findChildViewById(rootView, id);
      if (aepsBtnproceed == null) {
        break missingId;
      }

      id = R.id.input_aadhaar_number;
      AppCompatEditText inputAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.registrationToolBar;
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ActivityAadharArthmateBinding((LinearLayout) rootView, aepsBtnproceed,
          inputAadhaarNumber, ivBack, registrationToolBar, toolbar, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
