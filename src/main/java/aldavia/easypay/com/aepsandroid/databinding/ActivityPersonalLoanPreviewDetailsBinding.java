/*
 * Gives typed access to the views of the activity_personal_loan_preview_details layout, so callers
 * do not have to look up IDs themselves. The only way to get an instance is bind. It can be called
 * directly on an existing view tree, or through either inflate overload, which inflates the layout
 * resource first and then calls bind. bind checks 40 required IDs in a fixed order, wraps the
 * included toolbar in its own binding, and passes everything to the private constructor. The first
 * absent view stops the process with a NullPointerException, so no returned binding ever holds a
 * null field.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable after construction: every field is final and is set once from the values
 * bind found.
 */
public final class ActivityPersonalLoanPreviewDetailsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout. It is private and reachable only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ConstraintLayout businessDetailLayout;

  @NonNull
  public final AppCompatCheckBox consent;

  @NonNull
  public final AppCompatImageView editBusinessDetails;

  @NonNull
  public final AppCompatImageView editLoanDetails;

  @NonNull
  public final AppCompatImageView editPersonalDetails;

  @NonNull
  public final AppCompatImageView editResidenceDetails;

  /**
   * The four Guideline fields are required like every other view here, so removing any of them
   * from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide3;

  /**
   * A nested binding rather than a view. The included toolbar's own children are reached through
   * it instead of through this class.
   */
  @NonNull
  public final LayoutCommonToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final ConstraintLayout loanDetailLayout;

  @NonNull
  public final ConstraintLayout personalDetailLayout;

  @NonNull
  public final ConstraintLayout residenceDetailLayout;

  @NonNull
  public final AppCompatTextView residenceDocument;

  /**
   * Only the RecyclerView reference is stored. No adapter or layout manager is set anywhere in
   * this class.
   */
  @NonNull
  public final RecyclerView rvBusinessDocuments;

  @NonNull
  public final RecyclerView rvUploadedDocuments;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textViewHeaderMessage;

  @NonNull
  public final AppCompatTextView tvAnnualIncome;

  @NonNull
  public final AppCompatTextView tvBusinessAddress;

  @NonNull
  public final AppCompatTextView tvBusinessDocuments;

  @NonNull
  public final AppCompatTextView tvBusinessType;

  @NonNull
  public final AppCompatTextView tvDob;

  @NonNull
  public final AppCompatTextView tvEmailId;

  @NonNull
  public final AppCompatTextView tvFatherSpouseName;

  @NonNull
  public final AppCompatTextView tvFirstName;

  @NonNull
  public final AppCompatTextView tvLastName;

  @NonNull
  public final AppCompatTextView tvLoanAmount;

  @NonNull
  public final AppCompatTextView tvLoanPurpose;

  @NonNull
  public final AppCompatTextView tvPanNo;

  @NonNull
  public final AppCompatTextView tvResidenceAddress;

  @NonNull
  public final AppCompatTextView tvResidenceType;

  @NonNull
  public final AppCompatTextView tvShopOwnershipType;

  @NonNull
  public final AppCompatTextView tvStayingSince;

  @NonNull
  public final AppCompatTextView tvTenure;

  @NonNull
  public final AppCompatTextView tvTotalBusinessExperience;

  /**
   * Private, so bind is the only caller. That keeps the rule that every argument was already
   * checked for null. The parameter order must match the argument order in the call inside bind,
   * because many parameters share a type and a swap would still compile.
   */
  private ActivityPersonalLoanPreviewDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull ConstraintLayout businessDetailLayout,
      @NonNull AppCompatCheckBox consent, @NonNull AppCompatImageView editBusinessDetails,
      @NonNull AppCompatImageView editLoanDetails, @NonNull AppCompatImageView editPersonalDetails,
      @NonNull AppCompatImageView editResidenceDetails, @NonNull Guideline guide,
      @NonNull Guideline guide1, @NonNull Guideline guide2, @NonNull Guideline guide3,
      @NonNull LayoutCommonToolbarBinding includeToolbar, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llRootView, @NonNull ConstraintLayout loanDetailLayout,
      @NonNull ConstraintLayout personalDetailLayout,
      @NonNull ConstraintLayout residenceDetailLayout,
      @NonNull AppCompatTextView residenceDocument, @NonNull RecyclerView rvBusinessDocuments,
      @NonNull RecyclerView rvUploadedDocuments, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView textViewHeaderMessage, @NonNull AppCompatTextView tvAnnualIncome,
      @NonNull AppCompatTextView tvBusinessAddress, @NonNull AppCompatTextView tvBusinessDocuments,
      @NonNull AppCompatTextView tvBusinessType, @NonNull AppCompatTextView tvDob,
      @NonNull AppCompatTextView tvEmailId, @NonNull AppCompatTextView tvFatherSpouseName,
      @NonNull AppCompatTextView tvFirstName, @NonNull AppCompatTextView tvLastName,
      @NonNull AppCompatTextView tvLoanAmount, @NonNull AppCompatTextView tvLoanPurpose,
      @NonNull AppCompatTextView tvPanNo, @NonNull AppCompatTextView tvResidenceAddress,
      @NonNull AppCompatTextView tvResidenceType, @NonNull AppCompatTextView tvShopOwnershipType,
      @NonNull AppCompatTextView tvStayingSince, @NonNull AppCompatTextView tvTenure,
      @NonNull AppCompatTextView tvTotalBusinessExperience) {
    // The values are stored as given, with no checks. Non-null values are guaranteed only by the
    // checks that bind runs before calling here.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.businessDetailLayout = businessDetailLayout;
    this.consent = consent;
    this.editBusinessDetails = editBusinessDetails;
    this.editLoanDetails = editLoanDetails;
    this.editPersonalDetails = editPersonalDetails;
    this.editResidenceDetails = editResidenceDetails;
    this.guide = guide;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.includeToolbar = includeToolbar;
    this.llCheck = llCheck;
    this.llRootView = llRootView;
    this.loanDetailLayout = loanDetailLayout;
    this.personalDetailLayout = personalDetailLayout;
    this.residenceDetailLayout = residenceDetailLayout;
    this.residenceDocument = residenceDocument;
    this.rvBusinessDocuments = rvBusinessDocuments;
    this.rvUploadedDocuments = rvUploadedDocuments;
    this.scrollView = scrollView;
    this.textViewHeaderMessage = textViewHeaderMessage;
    this.tvAnnualIncome = tvAnnualIncome;
    this.tvBusinessAddress = tvBusinessAddress;
    this.tvBusinessDocuments = tvBusinessDocuments;
    this.tvBusinessType = tvBusinessType;
    this.tvDob = tvDob;
    this.tvEmailId = tvEmailId;
    this.tvFatherSpouseName = tvFatherSpouseName;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvLoanAmount = tvLoanAmount;
    this.tvLoanPurpose = tvLoanPurpose;
    this.tvPanNo = tvPanNo;
    this.tvResidenceAddress = tvResidenceAddress;
    this.tvResidenceType = tvResidenceType;
    this.tvShopOwnershipType = tvShopOwnershipType;
    this.tvStayingSince = tvStayingSince;
    this.tvTenure = tvTenure;
    this.tvTotalBusinessExperience = tvTotalBusinessExperience;
  }

  /**
   * Returns the same RelativeLayout that bind received, so it is the outermost view of the
   * inflated layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the layout_* attributes on the layout's outer element are not
   * resolved against any parent by LayoutInflater.
   */
  @NonNull
  public static ActivityPersonalLoanPreviewDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalLoanPreviewDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater.inflate returns the parent
    // instead of the inflated view, and bind would then search the wrong tree. The parent is still
    // passed so that layout params can be built from it.
    View root = inflater.inflate(R.layout.activity_personal_loan_preview_details, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true while parent is null,
    // parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // For example, inflate(inflater) becomes inflate(inflater, null, false), then
    // inflater.inflate(layout, null, false), then bind(root), so both overloads end in the same
    // checks.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one produced by inflate, provided its root is a RelativeLayout
   * and it contains all 40 IDs.
   */
  @NonNull
  public static ActivityPersonalLoanPreviewDetailsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing ends in an
    // exception naming its ID.
    int id;
    // Every break jumps past the return statement to the error code below the block. At that point
    // id still holds the lookup that failed, for example R.id.tvDob if the first 26 lookups
    // succeed and the 27th does not.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.business_detail_layout;
      ConstraintLayout businessDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessDetailLayout == null) {
        break missingId;
      }

      id = R.id.consent;
      AppCompatCheckBox consent = ViewBindings.findChildViewById(rootView, id);
      if (consent == null) {
        break missingId;
      }

      id = R.id.edit_business_details;
      AppCompatImageView editBusinessDetails = ViewBindings.findChildViewById(rootView, id);
      if (editBusinessDetails == null) {
        break missingId;
      }

      id = R.id.edit_loan_details;
      AppCompatImageView editLoanDetails = ViewBindings.findChildViewById(rootView, id);
      if (editLoanDetails == null) {
        break missingId;
      }

      id = R.id.edit_personal_details;
      AppCompatImageView editPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalDetails == null) {
        break missingId;
      }

      id = R.id.edit_residence_details;
      AppCompatImageView editResidenceDetails = ViewBindings.findChildViewById(rootView, id);
      if (editResidenceDetails == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      Guideline guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.guide3;
      Guideline guide3 = ViewBindings.findChildViewById(rootView, id);
      if (guide3 == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // Fetched as a plain View because only the root of the included layout carries this ID. Its
      // typed children are resolved by the nested binding.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its root is found, before the remaining lookups.
      // If a later view is missing, this binding is simply dropped along with the exception.
      LayoutCommonToolbarBinding binding_includeToolbar = LayoutCommonToolbarBinding.bind(includeToolbar);

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.llRootView;
      LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.loan_detail_layout;
      ConstraintLayout loanDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loanDetailLayout == null) {
        break missingId;
      }

      id = R.id.personal_detail_layout;
      ConstraintLayout personalDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailLayout == null) {
        break missingId;
      }

      id = R.id.residence_detail_layout;
      ConstraintLayout residenceDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (residenceDetailLayout == null) {
        break missingId;
      }

      id = R.id.residenceDocument;
      AppCompatTextView residenceDocument = ViewBindings.findChildViewById(rootView, id);
      if (residenceDocument == null) {
        break missingId;
      }

      id = R.id.rvBusinessDocuments;
      RecyclerView rvBusinessDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvBusinessDocuments == null) {
        break missingId;
      }

      id = R.id.rvUploadedDocuments;
      RecyclerView rvUploadedDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadedDocuments == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textViewHeaderMessage;
      AppCompatTextView textViewHeaderMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderMessage == null) {
        break missingId;
      }

      id = R.id.tvAnnualIncome;
      AppCompatTextView tvAnnualIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualIncome == null) {
        break missingId;
      }

      id = R.id.tvBusinessAddress;
      AppCompatTextView tvBusinessAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessAddress == null) {
        break missingId;
      }

      id = R.id.tvBusinessDocuments;
      AppCompatTextView tvBusinessDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessDocuments == null) {
        break missingId;
      }

      id = R.id.tvBusinessType;
      AppCompatTextView tvBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessType == null) {
        break missingId;
      }

      id = R.id.tvDob;
      AppCompatTextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvEmailId;
      AppCompatTextView tvEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailId == null) {
        break missingId;
      }

      id = R.id.tvFatherSpouseName;
      AppCompatTextView tvFatherSpouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvFatherSpouseName == null) {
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

      id = R.id.tvLoanAmount;
      AppCompatTextView tvLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmount == null) {
        break missingId;
      }

      id = R.id.tvLoanPurpose;
      AppCompatTextView tvLoanPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanPurpose == null) {
        break missingId;
      }

      id = R.id.tvPanNo;
      AppCompatTextView tvPanNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPanNo == null) {
        break missingId;
      }

      id = R.id.tvResidenceAddress;
      AppCompatTextView tvResidenceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvResidenceAddress == null) {
        break missingId;
      }

      id = R.id.tvResidenceType;
      AppCompatTextView tvResidenceType = ViewBindings.findChildViewById(rootView, id);
      if (tvResidenceType == null) {
        break missingId;
      }

      id = R.id.tvShopOwnershipType;
      AppCompatTextView tvShopOwnershipType = ViewBindings.findChildViewById(rootView, id);
      if (tvShopOwnershipType == null) {
        break missingId;
      }

      id = R.id.tvStayingSince;
      AppCompatTextView tvStayingSince = ViewBindings.findChildViewById(rootView, id);
      if (tvStayingSince == null) {
        break missingId;
      }

      id = R.id.tvTenure;
      AppCompatTextView tvTenure = ViewBindings.findChildViewById(rootView, id);
      if (tvTenure == null) {
        break missingId;
      }

      id = R.id.tvTotalBusinessExperience;
      AppCompatTextView tvTotalBusinessExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBusinessExperience == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a RelativeLayout. That happens
      // only after all 40 lookups have succeeded.
      return new ActivityPersonalLoanPreviewDetailsBinding((RelativeLayout) rootView, btnConfirm,
          businessDetailLayout, consent, editBusinessDetails, editLoanDetails, editPersonalDetails,
          editResidenceDetails, guide, guide1, guide2, guide3, binding_includeToolbar, llCheck,
          llRootView, loanDetailLayout, personalDetailLayout, residenceDetailLayout,
          residenceDocument, rvBusinessDocuments, rvUploadedDocuments, scrollView,
          textViewHeaderMessage, tvAnnualIncome, tvBusinessAddress, tvBusinessDocuments,
          tvBusinessType, tvDob, tvEmailId, tvFatherSpouseName, tvFirstName, tvLastName,
          tvLoanAmount, tvLoanPurpose, tvPanNo, tvResidenceAddress, tvResidenceType,
          tvShopOwnershipType, tvStayingSince, tvTenure, tvTotalBusinessExperience);
    }
    // getResourceName returns the qualified form, for example
    // "aldavia.easypay.com.aepsandroid:id/tvTenure" when the tvTenure lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller either gets a fully populated binding
    // or none at all. The local missingId does not clash with the label of the same name, because
    // labels and variables live in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
