/*
 * Gives typed access to twelve views of R.layout.fragment_personal_loan_preview_details: text
 * views for email, first and last name, mobile number and pincode, an edit image, a consent check
 * box and a next button, plus the containers and guideline around them. inflate builds the tree
 * with a ConstraintLayout at its root and passes it to bind. bind checks each id in a fixed order
 * and calls the private constructor only after all twelve views are found, so no field of a
 * returned binding is null. If any lookup fails, bind throws a NullPointerException naming that
 * id, and nothing is returned.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPersonalLoanPreviewDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatCheckBox consent;

  @NonNull
  public final AppCompatImageView editPersonalDetails;

  /**
   * guide is a ConstraintLayout Guideline, a helper with no visible content that other views in
   * the layout can be placed against.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final LinearLayout llCheck;

  /**
   * personalDetailLayout is a nested ConstraintLayout found by id, separate from rootView even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout personalDetailLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvEmailId;

  @NonNull
  public final AppCompatTextView tvFirstName;

  @NonNull
  public final AppCompatTextView tvLastName;

  @NonNull
  public final AppCompatTextView tvMobileNo;

  @NonNull
  public final AppCompatTextView tvPincode;

  private FragmentPersonalLoanPreviewDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatCheckBox consent,
      @NonNull AppCompatImageView editPersonalDetails, @NonNull Guideline guide,
      @NonNull LinearLayout llCheck, @NonNull ConstraintLayout personalDetailLayout,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView tvEmailId,
      @NonNull AppCompatTextView tvFirstName, @NonNull AppCompatTextView tvLastName,
      @NonNull AppCompatTextView tvMobileNo, @NonNull AppCompatTextView tvPincode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.consent = consent;
    this.editPersonalDetails = editPersonalDetails;
    this.guide = guide;
    this.llCheck = llCheck;
    this.personalDetailLayout = personalDetailLayout;
    this.scrollView = scrollView;
    this.tvEmailId = tvEmailId;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvMobileNo = tvMobileNo;
    this.tvPincode = tvPincode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root has no parent layout
   * params.
   */
  @NonNull
  public static FragmentPersonalLoanPreviewDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalLoanPreviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself rather than parent, which bind needs for its
    // cast; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_personal_loan_preview_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalLoanPreviewDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id ends the lookup.
    int id;
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.consent;
      AppCompatCheckBox consent = ViewBindings.findChildViewById(rootView, id);
      if (consent == null) {
        break missingId;
      }

      // Several ids here are snake case (edit_personal_details, personal_detail_layout,
      // scroll_view) but are bound to camel-case fields, so an id rename has to be made here as
      // well.
      id = R.id.edit_personal_details;
      AppCompatImageView editPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalDetails == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.personal_detail_layout;
      ConstraintLayout personalDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvEmailId;
      AppCompatTextView tvEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailId == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      AppCompatTextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      AppCompatTextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvMobileNo;
      AppCompatTextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tvPincode;
      AppCompatTextView tvPincode = ViewBindings.findChildViewById(rootView, id);
      if (tvPincode == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type fails with ClassCastException
      // even after every lookup has passed.
      return new FragmentPersonalLoanPreviewDetailsBinding((ConstraintLayout) rootView, btnNext,
          consent, editPersonalDetails, guide, llCheck, personalDetailLayout, scrollView,
          tvEmailId, tvFirstName, tvLastName, tvMobileNo, tvPincode);
    }
    // The message uses the full resource name of the first id that was not found, not every
    // missing one, since the search stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
