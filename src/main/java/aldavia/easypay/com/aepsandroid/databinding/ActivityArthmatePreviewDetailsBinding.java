/*
 * Ties the views of one screen layout to typed fields so callers can reach them without their own
 * id lookups. A caller inflates the layout through either inflate overload, or passes an already
 * inflated root to bind. Both routes end in bind, which finds every required view by id, wraps the
 * toolbarA view in its own binding, and hands all of them to the private constructor. Any absent
 * view stops construction with a NullPointerException naming the first missing id, so a binding
 * object exists only with every field non-null. Fields are final and set once, and the binding
 * keeps no other state.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds references only: nothing here sets text, listeners, adapters or visibility on any view, so
 * all screen content and behaviour come from the code that uses the binding.
 */
public final class ActivityArthmatePreviewDetailsBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot. bind casts the passed
   * root to this type, so the layout's root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the view that bind found under R.id.aeps_btnproceed. Every public view field below maps
   * to exactly one id looked up in bind in the same way.
   */
  @NonNull
  public final AppCompatButton aepsBtnproceed;

  @NonNull
  public final AppCompatImageView btnExpand;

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
   * The four Guideline fields are looked up and required like any other view. Removing a guideline
   * from the layout therefore makes bind fail, even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide3;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final ConstraintLayout loanDetailLayout;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final ConstraintLayout personalDetailLayout;

  @NonNull
  public final ConstraintLayout residenceDetailLayout;

  @NonNull
  public final AppCompatTextView residenceDocument;

  /**
   * Nothing in this class sets an adapter on this list or on rvUploadedDocuments, so callers must
   * attach one before either list can show items.
   */
  @NonNull
  public final RecyclerView rvBusinessDocuments;

  @NonNull
  public final RecyclerView rvUploadedDocuments;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The AppBarLayout itself is stored as a view, unlike toolbarA below, which is stored as a
   * nested binding.
   */
  @NonNull
  public final AppBarLayout toolbar;

  /**
   * Not a view but the ToolbarBinding built from the view under R.id.toolbarA, so callers reach
   * that part through it rather than through a raw View.
   */
  @NonNull
  public final ToolbarBinding toolbarA;

  @NonNull
  public final AppCompatTextView tvAnnualIncome;

  @NonNull
  public final AppCompatTextView tvBusinessAddress;

  @NonNull
  public final AppCompatTextView tvBusinessType;

  @NonNull
  public final AppCompatTextView tvDob;

  @NonNull
  public final AppCompatTextView tvEmailId;

  @NonNull
  public final AppCompatTextView tvFatherSpouseName;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvLoanAmount;

  @NonNull
  public final AppCompatTextView tvLoanId;

  @NonNull
  public final AppCompatTextView tvLoanPurpose;

  @NonNull
  public final AppCompatTextView tvMartialStatus;

  @NonNull
  public final AppCompatTextView tvMobileNo;

  @NonNull
  public final AppCompatTextView tvOwnerShipType;

  @NonNull
  public final AppCompatTextView tvPanNo;

  @NonNull
  public final AppCompatTextView tvQualification;

  @NonNull
  public final AppCompatTextView tvResidenceAddress;

  @NonNull
  public final AppCompatTextView tvResidenceType;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvShopOwnerName;

  @NonNull
  public final AppCompatTextView tvShopOwnershipType;

  @NonNull
  public final AppCompatTextView tvStayingSince;

  @NonNull
  public final AppCompatTextView tvTenure;

  @NonNull
  public final AppCompatTextView tvTotalBusinessExperience;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls it only after each
   * lookup has returned a non-null view. The parameter order must match the argument order in bind
   * exactly: many parameters share a type, and a swap would still compile while wiring the wrong
   * view to a field.
   */
  private ActivityArthmatePreviewDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton aepsBtnproceed, @NonNull AppCompatImageView btnExpand,
      @NonNull ConstraintLayout businessDetailLayout, @NonNull AppCompatCheckBox consent,
      @NonNull AppCompatImageView editBusinessDetails, @NonNull AppCompatImageView editLoanDetails,
      @NonNull AppCompatImageView editPersonalDetails,
      @NonNull AppCompatImageView editResidenceDetails, @NonNull Guideline guide,
      @NonNull Guideline guide1, @NonNull Guideline guide2, @NonNull Guideline guide3,
      @NonNull LinearLayout llCheck, @NonNull ConstraintLayout loanDetailLayout,
      @NonNull AppCompatTextView nameTv, @NonNull ConstraintLayout personalDetailLayout,
      @NonNull ConstraintLayout residenceDetailLayout, @NonNull AppCompatTextView residenceDocument,
      @NonNull RecyclerView rvBusinessDocuments, @NonNull RecyclerView rvUploadedDocuments,
      @NonNull ScrollView scrollView, @NonNull AppBarLayout toolbar,
      @NonNull ToolbarBinding toolbarA, @NonNull AppCompatTextView tvAnnualIncome,
      @NonNull AppCompatTextView tvBusinessAddress, @NonNull AppCompatTextView tvBusinessType,
      @NonNull AppCompatTextView tvDob, @NonNull AppCompatTextView tvEmailId,
      @NonNull AppCompatTextView tvFatherSpouseName, @NonNull AppCompatTextView tvGender,
      @NonNull AppCompatTextView tvLoanAmount, @NonNull AppCompatTextView tvLoanId,
      @NonNull AppCompatTextView tvLoanPurpose, @NonNull AppCompatTextView tvMartialStatus,
      @NonNull AppCompatTextView tvMobileNo, @NonNull AppCompatTextView tvOwnerShipType,
      @NonNull AppCompatTextView tvPanNo, @NonNull AppCompatTextView tvQualification,
      @NonNull AppCompatTextView tvResidenceAddress, @NonNull AppCompatTextView tvResidenceType,
      @NonNull AppCompatTextView tvShopName, @NonNull AppCompatTextView tvShopOwnerName,
      @NonNull AppCompatTextView tvShopOwnershipType, @NonNull AppCompatTextView tvStayingSince,
      @NonNull AppCompatTextView tvTenure, @NonNull AppCompatTextView tvTotalBusinessExperience) {
    // Plain assignments with no checks, so the non-null guarantee on each field rests entirely on
    // the lookups in bind.
    this.rootView = rootView;
    this.aepsBtnproceed = aepsBtnproceed;
    this.btnExpand = btnExpand;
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
    this.llCheck = llCheck;
    this.loanDetailLayout = loanDetailLayout;
    this.nameTv = nameTv;
    this.personalDetailLayout = personalDetailLayout;
    this.residenceDetailLayout = residenceDetailLayout;
    this.residenceDocument = residenceDocument;
    this.rvBusinessDocuments = rvBusinessDocuments;
    this.rvUploadedDocuments = rvUploadedDocuments;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarA = toolbarA;
    this.tvAnnualIncome = tvAnnualIncome;
    this.tvBusinessAddress = tvBusinessAddress;
    this.tvBusinessType = tvBusinessType;
    this.tvDob = tvDob;
    this.tvEmailId = tvEmailId;
    this.tvFatherSpouseName = tvFatherSpouseName;
    this.tvGender = tvGender;
    this.tvLoanAmount = tvLoanAmount;
    this.tvLoanId = tvLoanId;
    this.tvLoanPurpose = tvLoanPurpose;
    this.tvMartialStatus = tvMartialStatus;
    this.tvMobileNo = tvMobileNo;
    this.tvOwnerShipType = tvOwnerShipType;
    this.tvPanNo = tvPanNo;
    this.tvQualification = tvQualification;
    this.tvResidenceAddress = tvResidenceAddress;
    this.tvResidenceType = tvResidenceType;
    this.tvShopName = tvShopName;
    this.tvShopOwnerName = tvShopOwnerName;
    this.tvShopOwnershipType = tvShopOwnershipType;
    this.tvStayingSince = tvStayingSince;
    this.tvTenure = tvTenure;
    this.tvTotalBusinessExperience = tvTotalBusinessExperience;
  }

  /**
   * Returns the RelativeLayout that bind received, the same object on every call. This is the view
   * to put on screen or into a container.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the inflater builds no LayoutParams for the root
   * from the XML.
   */
  @NonNull
  public static ActivityArthmatePreviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true, parent.addView is called, and
   * a null parent throws a NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityArthmatePreviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build the root's LayoutParams from
    // the parent's type. The adding is left to the explicit step below, so both cases create the
    // binding the same way.
    View root = inflater.inflate(R.layout.activity_arthmate_preview_details, parent, false);
    // The root is attached before bind runs. If a required view is missing, the exception is
    // therefore thrown with the root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate route ends here, so the missing-view check in bind applies to both overloads.
    return bind(root);
  }

  /**
   * Works on any already inflated view tree. Lookups run in a fixed order, and the first absent
   * view ends the method.
   */
  @NonNull
  public static ActivityArthmatePreviewDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error code after the block. Leaving the block normally is impossible, because its last
    // statement returns.
    missingId: {
      // id is assigned before each lookup, so when a break leaves the block it still holds the id
      // that failed. For example, if the layout lacked the consent check box, the first three
      // lookups would succeed. id would then be set to R.id.consent, that lookup would return
      // null, and the error would name that id rather than a later one.
      id = R.id.aeps_btnproceed;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has this id. The result is assigned to the declared view type, so a view of another
      // class under the same id fails with a ClassCastException rather than the missing-view
      // error.
      AppCompatButton aepsBtnproceed = ViewBindings.findChildViewById(rootView, id);
      if (aepsBtnproceed == null) {
        break missingId;
      }

      id = R.id.btn_expand;
      AppCompatImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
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

      // The lookup order follows the field order, so when several views are missing, only the
      // earliest in this sequence is reported.
      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.loan_detail_layout;
      ConstraintLayout loanDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loanDetailLayout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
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

      id = R.id.toolbar;
      AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarA;
      // Fetched as a plain View because it is wrapped in its own binding instead of being stored
      // directly. It is null-checked like the others before being wrapped.
      View toolbarA = ViewBindings.findChildViewById(rootView, id);
      if (toolbarA == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside ToolbarBinding.bind surfaces
      // before a later missing id in this block could be reported.
      ToolbarBinding binding_toolbarA = ToolbarBinding.bind(toolbarA);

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

      id = R.id.tvGender;
      AppCompatTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvLoanAmount;
      AppCompatTextView tvLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmount == null) {
        break missingId;
      }

      id = R.id.tvLoanId;
      AppCompatTextView tvLoanId = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanId == null) {
        break missingId;
      }

      id = R.id.tvLoanPurpose;
      AppCompatTextView tvLoanPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanPurpose == null) {
        break missingId;
      }

      id = R.id.tvMartialStatus;
      AppCompatTextView tvMartialStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMartialStatus == null) {
        break missingId;
      }

      id = R.id.tvMobileNo;
      AppCompatTextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tvOwnerShipType;
      AppCompatTextView tvOwnerShipType = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerShipType == null) {
        break missingId;
      }

      id = R.id.tvPanNo;
      AppCompatTextView tvPanNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPanNo == null) {
        break missingId;
      }

      id = R.id.tvQualification;
      AppCompatTextView tvQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvQualification == null) {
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

      id = R.id.tvShopName;
      AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvShopOwnerName;
      AppCompatTextView tvShopOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopOwnerName == null) {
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

      // Last lookup. Only after it succeeds is every local view variable known to be non-null.
      id = R.id.tvTotalBusinessExperience;
      AppCompatTextView tvTotalBusinessExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBusinessExperience == null) {
        break missingId;
      }

      // The cast of rootView happens only after every lookup has passed, so a root of the wrong
      // class is detected last, as a ClassCastException.
      return new ActivityArthmatePreviewDetailsBinding((RelativeLayout) rootView, aepsBtnproceed,
          btnExpand, businessDetailLayout, consent, editBusinessDetails, editLoanDetails,
          editPersonalDetails, editResidenceDetails, guide, guide1, guide2, guide3, llCheck,
          loanDetailLayout, nameTv, personalDetailLayout, residenceDetailLayout,
          residenceDocument, rvBusinessDocuments, rvUploadedDocuments, scrollView, toolbar,
          binding_toolbarA, tvAnnualIncome, tvBusinessAddress, tvBusinessType, tvDob, tvEmailId,
          tvFatherSpouseName, tvGender, tvLoanAmount, tvLoanId, tvLoanPurpose, tvMartialStatus,
          tvMobileNo, tvOwnerShipType, tvPanNo, tvQualification, tvResidenceAddress,
          tvResidenceType, tvShopName, tvShopOwnerName, tvShopOwnershipType, tvStayingSince,
          tvTenure, tvTotalBusinessExperience);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view by its layout id instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying this prefix and the resource name. Code that calls
    // bind or inflate and wants to handle a malformed layout has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
