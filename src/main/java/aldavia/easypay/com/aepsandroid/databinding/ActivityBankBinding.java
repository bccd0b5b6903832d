/*
 * Gives typed access to the views of the activity_bank layout, including a nested binding for the
 * included layoutBankNotFound layout. The inflate overloads build the layout and pass its root to
 * bind, which looks up thirteen required views in a fixed order. At the first missing one it
 * throws naming that resource; otherwise it constructs an object whose fields are final.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private; the non-null annotations hold
 * because bind never constructs after a failed lookup.
 */
public final class ActivityBankBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind stores it after casting it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutBank;

  @NonNull
  public final ConstraintLayout constraintLayoutToolbar;

  @NonNull
  public final ImageView ivHomeBack;

  /**
   * Held as a binding rather than a bare view, so the included layout's views are reached through
   * it; it is built from the view found under R.id.layoutBankNotFound.
   */
  @NonNull
  public final RawBankNotFoundBinding layoutBankNotFound;

  @NonNull
  public final ProgressBar progressBank;

  @NonNull
  public final RecyclerView recyclerviewPopulerBank;

  @NonNull
  public final RecyclerView recyclerviewSearchBank;

  @NonNull
  public final LinearLayout sideIndex;

  @NonNull
  public final EditText toolbarSearchBank;

  @NonNull
  public final Toolbar toolbarSearchSimple;

  @NonNull
  public final AppCompatTextView tvOtherBankLabel;

  @NonNull
  public final AppCompatTextView tvPopulerBankLabel;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Stores the references without checks, relying on bind to have found every view and built the
   * nested binding first.
   */
  private ActivityBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutBank,
      @NonNull ConstraintLayout constraintLayoutToolbar, @NonNull ImageView ivHomeBack,
      @NonNull RawBankNotFoundBinding layoutBankNotFound, @NonNull ProgressBar progressBank,
      @NonNull RecyclerView recyclerviewPopulerBank, @NonNull RecyclerView recyclerviewSearchBank,
      @NonNull LinearLayout sideIndex, @NonNull EditText toolbarSearchBank,
      @NonNull Toolbar toolbarSearchSimple, @NonNull AppCompatTextView tvOtherBankLabel,
      @NonNull AppCompatTextView tvPopulerBankLabel, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.constraintLayoutBank = constraintLayoutBank;
    this.constraintLayoutToolbar = constraintLayoutToolbar;
    this.ivHomeBack = ivHomeBack;
    this.layoutBankNotFound = layoutBankNotFound;
    this.progressBank = progressBank;
    this.recyclerviewPopulerBank = recyclerviewPopulerBank;
    this.recyclerviewSearchBank = recyclerviewSearchBank;
    this.sideIndex = sideIndex;
    this.toolbarSearchBank = toolbarSearchBank;
    this.toolbarSearchSimple = toolbarSearchSimple;
    this.tvOtherBankLabel = tvOtherBankLabel;
    this.tvPopulerBankLabel = tvPopulerBankLabel;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_ attributes are ignored until the caller
    // adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here, but parent is still passed so the inflater can build the
    // root's layout params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_bank, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks to the throw below, and success leaves through the
    // return at the block's end.
    missingId: {
      // id is assigned before each lookup so a break leaves it naming the first missing view; if
      // constraintLayoutBank is present but constraintLayoutToolbar is absent, the message names
      // R.id.constraintLayoutToolbar.
      id = R.id.constraintLayoutBank;
      ConstraintLayout constraintLayoutBank = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBank == null) {
        break missingId;
      }

      id = R.id.constraintLayoutToolbar;
      ConstraintLayout constraintLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.layoutBankNotFound;
      // Found as a plain View and wrapped just below; the field keeps the wrapper, not this view.
      View layoutBankNotFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankNotFound == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so anything RawBankNotFoundBinding.bind
      // throws surfaces ahead of a missing progressBank or a later view, and leaves this method
      // directly instead of reaching the throw below.
      RawBankNotFoundBinding binding_layoutBankNotFound = RawBankNotFoundBinding.bind(layoutBankNotFound);

      id = R.id.progressBank;
      ProgressBar progressBank = ViewBindings.findChildViewById(rootView, id);
      if (progressBank == null) {
        break missingId;
      }

      id = R.id.recyclerviewPopulerBank;
      RecyclerView recyclerviewPopulerBank = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPopulerBank == null) {
        break missingId;
      }

      id = R.id.recyclerviewSearchBank;
      RecyclerView recyclerviewSearchBank = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSearchBank == null) {
        break missingId;
      }

      id = R.id.sideIndex;
      LinearLayout sideIndex = ViewBindings.findChildViewById(rootView, id);
      if (sideIndex == null) {
        break missingId;
      }

      // The resource id toolbar_search_bank feeds the camel-case field toolbarSearchBank, as
      // toolbar_search_simple does below, so a search for the field name alone will not find this
      // id.
      id = R.id.toolbar_search_bank;
      EditText toolbarSearchBank = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchBank == null) {
        break missingId;
      }

      id = R.id.toolbar_search_simple;
      Toolbar toolbarSearchSimple = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchSimple == null) {
        break missingId;
      }

      id = R.id.tvOtherBankLabel;
      AppCompatTextView tvOtherBankLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherBankLabel == null) {
        break missingId;
      }

      id = R.id.tvPopulerBankLabel;
      AppCompatTextView tvPopulerBankLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopulerBankLabel == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type fails here
      // with ClassCastException even when every child was found.
      return new ActivityBankBinding((ConstraintLayout) rootView, constraintLayoutBank,
          constraintLayoutToolbar, ivHomeBack, binding_layoutBankNotFound, progressBank,
          recyclerviewPopulerBank, recyclerviewSearchBank, sideIndex, toolbarSearchBank,
          toolbarSearchSimple, tvOtherBankLabel, tvPopulerBankLabel, tvToolbarTitle);
    }
    // getResourceName expands the stored id into its full package:type/entry name, and only the
    // first missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
