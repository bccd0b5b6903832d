/*
 * Holds typed references to the views of the activity_arthmate_preview_details2 layout, so callers
 * reach them as fields instead of looking each one up by id. Control enters through inflate, which
 * builds the view tree and hands its root to bind. bind can also be called directly on a tree that
 * is already inflated. It resolves each id in turn and stops at the first one it cannot find,
 * throwing with that id's resource name. Only when every lookup succeeds does it call the private
 * constructor, so every view the binding looked up is non-null.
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
 * Implements ViewBinding so generic code can get the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class ActivityArthmatePreviewDetails2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts the view it
   * receives to RelativeLayout, so the layout's top element must be one.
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
   * The four Guideline fields are positioning helpers for ConstraintLayout. They draw nothing but
   * are still required, so a layout edit that removes one makes bind throw.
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
   * Unlike the other fields, this is a nested binding, not a View. bind finds the included view by
   * its id and wraps it with LayoutCommonToolbarBinding.bind, so the toolbar's children are
   * reached through this object.
   */
  @NonNull
  public final LayoutCommonToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llCheck;

  /**
   * A child LinearLayout found by the id llRootView. It is not the binding's root, which is the
   * RelativeLayout returned by getRoot.
   */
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
   * Only the RecyclerView widget is held here. This class sets no adapter or layout manager, so
   * the caller must attach them before any items appear.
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
   * Stores each argument into the matching final field with no checks of its own; the non-null
   * guarantee rests on bind, its only caller, having tested every lookup first. The parameter
   * order must match the argument order at the single call site in bind.
   */
  private ActivityArthmatePreviewDetails2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull ConstraintLayout businessDetailLayout,
      @NonNull AppCompatCheckBox consent, @NonNull AppCompatImageView editBusinessDetails,
      @NonNull AppCompatImageView editLoanDetails,
      @NonNull AppCompatImageView editPersonalDetails,
      @NonNull AppCompatImageView editResidenceDetails, @NonNull Guideline guide,
      @NonNull Guideline guide1, @NonNull Guideline guide2, @NonNull Guideline guide3,
      @NonNull LayoutCommonToolbarBinding includeToolbar, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llRootView, @NonNull ConstraintLayout loanDetailLayout,
      @NonNull ConstraintLayout personalDetailLayout,
      @NonNull ConstraintLayout residenceDetailLayout, @NonNull AppCompatTextView residenceDocument,
      @NonNull RecyclerView rvBusinessDocuments, @NonNull RecyclerView rvUploadedDocuments,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView textViewHeaderMessage,
      @NonNull AppCompatTextView tvAnnualIncome, @NonNull AppCompatTextView tvBusinessAddress,
      @NonNull AppCompatTextView tvBusinessDocuments, @NonNull AppCompatTextView tvBusinessType,
      @NonNull AppCompatTextView tvDob, @NonNull AppCompatTextView tvEmailId,
      @NonNull AppCompatTextView tvFatherSpouseName, @NonNull AppCompatTextView tvFirstName,
      @NonNull AppCompatTextView tvLastName, @NonNull AppCompatTextView tvLoanAmount,
      @NonNull AppCompatTextView tvLoanPurpose, @NonNull AppCompatTextView tvPanNo,
      @NonNull AppCompatTextView tvResidenceAddress, @NonNull AppCompatTextView tvResidenceType,
      @NonNull AppCompatTextView tvShopOwnershipType, @NonNull AppCompatTextView tvStayingSince,
      @NonNull AppCompatTextView tvTenure, @NonNull AppCompatTextView tvTotalBusinessExperience) {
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
   * Returns the same RelativeLayout instance on every call, suitable for passing to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for the usual activity case: it inflates with no parent and does not attach, so the
   * caller places the returned root itself, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityArthmatePreviewDetails2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When a parent is given, its layout params apply to the root,
   * and attachToParent decides whether the root is also added to it. Passing true requires a
   * non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityArthmatePreviewDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the inflater returns the layout's own root
    // rather than the parent. Any attaching happens in the next step, which keeps root the view
    // that bind expects.
    View root = inflater.inflate(R.layout.activity_arthmate_preview_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing id still throws even though the root may
    // already sit inside the parent.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order and returns a binding only if every
   * one is found; otherwise it throws a NullPointerException naming the first missing id. It works
   * on a tree inflated elsewhere, such as a fragment's view, as long as that tree has these ids
   * and a RelativeLayout root.
   */
  @NonNull
  public static ActivityArthmatePreviewDetails2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block replaces a throw after every lookup. Because id is reassigned just before
    // each lookup, the reported id is always the one just tried. For example, if edit_loan_details
    // is absent, the checks for btnConfirm through edit_business_details pass, id holds
    // R.id.edit_loan_details when the break fires, and the exception names that id.
    missingId: {
      // Lookups run in the order of the fields. That order affects only which id is reported when
      // several are missing, not the result when all are present.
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

      // Typed as a plain View because it is handed on to LayoutCommonToolbarBinding.bind rather
      // than stored directly.
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind always receives a found view. If it
      // throws, the remaining ids below are never looked up.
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

      // Ids mix snake_case such as scroll_view with camelCase such as textViewHeaderMessage, and
      // field names drop the underscores. Search the layout by the id used in R.id, not by the
      // field name.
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

      // This is the last lookup; getting past this check means every id was found.
      id = R.id.tvTotalBusinessExperience;
      AppCompatTextView tvTotalBusinessExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBusinessExperience == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a RelativeLayout. A root of another type fails here
      // with a ClassCastException, but only after every id lookup has passed.
      return new ActivityArthmatePreviewDetails2Binding((RelativeLayout) rootView, btnConfirm,
          businessDetailLayout, consent, editBusinessDetails, editLoanDetails, editPersonalDetails,
          editResidenceDetails, guide, guide1, guide2, guide3, binding_includeToolbar, llCheck,
          llRootView, loanDetailLayout, personalDetailLayout, residenceDetailLayout,
          residenceDocument, rvBusinessDocuments, rvUploadedDocuments, scrollView,
          textViewHeaderMessage, tvAnnualIncome, tvBusinessAddress, tvBusinessDocuments,
          tvBusinessType, tvDob, tvEmailId, tvFatherSpouseName, tvFirstName, tvLastName,
          tvLoanAmount, tvLoanPurpose, tvPanNo, tvResidenceAddress, tvResidenceType,
          tvShopOwnershipType, tvStayingSince, tvTenure, tvTotalBusinessExperience);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows the id as written in resources rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time, so a mismatched layout fails
    // here rather than at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
