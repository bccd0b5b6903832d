/*
 * Holds typed references to the views of the activity_flexi_preview_details layout, so callers
 * reach them by field instead of looking each one up by id. A caller gets an instance from
 * inflate, which inflates the layout and passes its root to bind, or calls bind directly on a view
 * tree that already exists. bind looks up each required id beneath the root in a fixed order. It
 * then either builds the object with every view in place or throws with the name of the first id
 * it could not find. The nested toolbar is wrapped in its own ToolbarBinding, reached through
 * toolbarF, so its inner views are not fields here.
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
 * Only bind creates instances, because the constructor is private. Every field is final and
 * non-null, since bind refuses to build an object while any lookup has come back null. An instance
 * is tied to the single view tree it was bound to.
 */
public final class ActivityFlexiPreviewDetailsBinding {
  /**
   * The root view handed to bind, cast to RelativeLayout. It stays private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton aepsBtnproceed;

  @NonNull
  public final AppCompatImageView btnExpand;

  @NonNull
  public final ConstraintLayout businessDetailLayout;

  /**
   * A required checkbox, found by bind under R.id.consent like every other field. This class only
   * holds the reference and reads or sets no checked state.
   */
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

  @NonNull
  public final AppCompatTextView firstNameTv;

  /**
   * The guideline views guide through guide3 are required like any visible view. Removing one from
   * the layout makes bind throw, even though nothing here reads them.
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
   * Both RecyclerViews are stored bare. Adapters and layout managers are not set by this class, so
   * whoever uses the binding must attach them.
   */
  @NonNull
  public final RecyclerView rvBusinessDocuments;

  @NonNull
  public final RecyclerView rvUploadedDocuments;

  @NonNull
  public final ScrollView scrollView;

  /**
   * toolbar is the AppBarLayout found under R.id.toolbar. It is a different view from toolbarF,
   * which is looked up separately.
   */
  @NonNull
  public final AppBarLayout toolbar;

  /**
   * Holds a ToolbarBinding rather than a view. Views inside the included toolbar are reached as
   * toolbarF's own fields, and its root is the view found under R.id.toolbarF.
   */
  @NonNull
  public final ToolbarBinding toolbarF;

  @NonNull
  public final AppCompatTextView tvAnnualIncome;

  @NonNull
  public final AppCompatTextView tvBusinessAddress;

  @NonNull
  public final AppCompatTextView tvBusinessPincode;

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
  public final AppCompatTextView tvLastName;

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
  public final AppCompatTextView tvPincode;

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
   * Takes the views in exactly the order bind passes them. Many parameters share a type, such as
   * the long run of AppCompatTextView, so a swapped argument would still compile and quietly
   * attach the wrong view to a field.
   */
  private ActivityFlexiPreviewDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton aepsBtnproceed, @NonNull AppCompatImageView btnExpand,
      @NonNull ConstraintLayout businessDetailLayout, @NonNull AppCompatCheckBox consent,
      @NonNull AppCompatImageView editBusinessDetails, @NonNull AppCompatImageView editLoanDetails,
      @NonNull AppCompatImageView editPersonalDetails,
      @NonNull AppCompatImageView editResidenceDetails, @NonNull AppCompatTextView firstNameTv,
      @NonNull Guideline guide, @NonNull Guideline guide1, @NonNull Guideline guide2,
      @NonNull Guideline guide3, @NonNull LinearLayout llCheck,
      @NonNull ConstraintLayout loanDetailLayout, @NonNull AppCompatTextView nameTv,
      @NonNull ConstraintLayout personalDetailLayout,
      @NonNull ConstraintLayout residenceDetailLayout, @NonNull AppCompatTextView residenceDocument,
      @NonNull RecyclerView rvBusinessDocuments, @NonNull RecyclerView rvUploadedDocuments,
      @NonNull ScrollView scrollView, @NonNull AppBarLayout toolbar,
      @NonNull ToolbarBinding toolbarF, @NonNull AppCompatTextView tvAnnualIncome,
      @NonNull AppCompatTextView tvBusinessAddress, @NonNull AppCompatTextView tvBusinessPincode,
      @NonNull AppCompatTextView tvBusinessType, @NonNull AppCompatTextView tvDob,
      @NonNull AppCompatTextView tvEmailId, @NonNull AppCompatTextView tvFatherSpouseName,
      @NonNull AppCompatTextView tvGender, @NonNull AppCompatTextView tvLastName,
      @NonNull AppCompatTextView tvLoanAmount, @NonNull AppCompatTextView tvLoanId,
      @NonNull AppCompatTextView tvLoanPurpose, @NonNull AppCompatTextView tvMartialStatus,
      @NonNull AppCompatTextView tvMobileNo, @NonNull AppCompatTextView tvOwnerShipType,
      @NonNull AppCompatTextView tvPanNo, @NonNull AppCompatTextView tvPincode,
      @NonNull AppCompatTextView tvQualification, @NonNull AppCompatTextView tvResidenceAddress,
      @NonNull AppCompatTextView tvResidenceType, @NonNull AppCompatTextView tvShopName,
      @NonNull AppCompatTextView tvShopOwnerName, @NonNull AppCompatTextView tvShopOwnershipType,
      @NonNull AppCompatTextView tvStayingSince, @NonNull AppCompatTextView tvTenure,
      @NonNull AppCompatTextView tvTotalBusinessExperience) {
    // Kept separately from the other fields so that getRoot can return the typed RelativeLayout
    // without casting again.
    this.rootView = rootView;
    this.aepsBtnproceed = aepsBtnproceed;
    this.btnExpand = btnExpand;
    this.businessDetailLayout = businessDetailLayout;
    this.consent = consent;
    this.editBusinessDetails = editBusinessDetails;
    this.editLoanDetails = editLoanDetails;
    this.editPersonalDetails = editPersonalDetails;
    this.editResidenceDetails = editResidenceDetails;
    this.firstNameTv = firstNameTv;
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
    this.toolbarF = toolbarF;
    this.tvAnnualIncome = tvAnnualIncome;
    this.tvBusinessAddress = tvBusinessAddress;
    this.tvBusinessPincode = tvBusinessPincode;
    this.tvBusinessType = tvBusinessType;
    this.tvDob = tvDob;
    this.tvEmailId = tvEmailId;
    this.tvFatherSpouseName = tvFatherSpouseName;
    this.tvGender = tvGender;
    this.tvLastName = tvLastName;
    this.tvLoanAmount = tvLoanAmount;
    this.tvLoanId = tvLoanId;
    this.tvLoanPurpose = tvLoanPurpose;
    this.tvMartialStatus = tvMartialStatus;
    this.tvMobileNo = tvMobileNo;
    this.tvOwnerShipType = tvOwnerShipType;
    this.tvPanNo = tvPanNo;
    this.tvPincode = tvPincode;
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
   * Returns the same RelativeLayout object bind received, not a copy. This is the view a caller
   * shows or adds to a container.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's XML layout parameters are therefore
   * not resolved against any container, and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityFlexiPreviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supports the three usual ways to inflate: no parent, parent for layout parameters only, or
   * parent with attachment. In every case bind receives the layout's own root rather than the
   * parent.
   */
  @NonNull
  public static ActivityFlexiPreviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false, even when the caller wants attachment, keeps the return value equal to
    // the layout root. Inflating with true would return parent, and bind would then search and
    // cast the wrong view. Passing parent still lets the root take layout parameters suited to
    // that container.
    View root = inflater.inflate(R.layout.activity_flexi_preview_details, parent, false);
    // parent is marked nullable, but when attachToParent is true a null parent makes addView throw
    // NullPointerException. Callers must supply a parent whenever they ask for attachment.
    if (attachToParent) {
      // The root is added before bind runs. If a required view turns out to be missing, bind
      // throws while the root stays attached to parent.
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same lookups as a tree passed in directly, so both
    // entry points fail the same way on a mismatched layout.
    return bind(root);
  }

  /**
   * findChildViewById is generic, and each result is cast to the type of the local it is assigned
   * to. A view that has the right id but a different class therefore fails with ClassCastException
   * at that assignment, not with the missing-view exception below. The lookup order decides which
   * id gets reported when several are missing.
   */
  @NonNull
  public static ActivityFlexiPreviewDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step writes its id before looking it up, so id always names the lookup in progress.
    // The success path returns from inside the block and never reaches the code after it.
    missingId: {
      id = R.id.aeps_btnproceed;
      AppCompatButton aepsBtnproceed = ViewBindings.findChildViewById(rootView, id);
      if (aepsBtnproceed == null) {
        break missingId;
      }

      // Worked case: if aeps_btnproceed is found but btn_expand is not, id is still
      // R.id.btn_expand when this break runs. The thrown message then names btn_expand, and no
      // later lookups are attempted.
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

      id = R.id.firstNameTv;
      AppCompatTextView firstNameTv = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTv == null) {
        break missingId;
      }

      // Guidelines are looked up like any other child. A layout that drops one fails here even if
      // everything the screen visibly needs is present.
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

      // The two RecyclerViews are checked independently. A layout holding only one of them fails
      // at whichever comes first in this order.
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

      // The ScrollView is searched for by id beneath rootView like every other view. Its place in
      // the hierarchy is not checked here.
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

      // toolbarF is fetched as a plain View, because the field stores the ToolbarBinding built
      // from it rather than the view itself.
      id = R.id.toolbarF;
      View toolbarF = ViewBindings.findChildViewById(rootView, id);
      if (toolbarF == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before the remaining lookups. If it throws for a view inside the
      // toolbar, that error surfaces ahead of any missing view later in this list, and this
      // method's own message is never produced.
      ToolbarBinding binding_toolbarF = ToolbarBinding.bind(toolbarF);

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

      id = R.id.tvBusinessPincode;
      AppCompatTextView tvBusinessPincode = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessPincode == null) {
        break missingId;
      }

      id = R.id.tvBusinessType;
      AppCompatTextView tvBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessType == null) {
        break missingId;
      }

      // The tv-prefixed lookups that follow all expect AppCompatTextView. A plain TextView under
      // one of these ids would pass the null check but fail the cast at assignment.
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

      // The lookup uses the id exactly as spelled, tvMartialStatus. Renaming the id in the layout
      // without changing it here turns this into the reported missing id.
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

      id = R.id.tvPincode;
      AppCompatTextView tvPincode = ViewBindings.findChildViewById(rootView, id);
      if (tvPincode == null) {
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

      // This is the last check. Only after it passes has every local been assigned, which is what
      // lets the constructor call below use them all. A view added to the layout needs a lookup
      // here and a matching constructor parameter.
      id = R.id.tvTotalBusinessExperience;
      AppCompatTextView tvTotalBusinessExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBusinessExperience == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A root of another type would pass
      // every lookup and then fail here with ClassCastException. The argument order must match the
      // constructor's parameter list one for one.
      return new ActivityFlexiPreviewDetailsBinding((RelativeLayout) rootView, aepsBtnproceed,
          btnExpand, businessDetailLayout, consent, editBusinessDetails, editLoanDetails,
          editPersonalDetails, editResidenceDetails, firstNameTv, guide, guide1, guide2, guide3,
          llCheck, loanDetailLayout, nameTv, personalDetailLayout, residenceDetailLayout,
          residenceDocument, rvBusinessDocuments, rvUploadedDocuments, scrollView, toolbar,
          binding_toolbarF, tvAnnualIncome, tvBusinessAddress, tvBusinessPincode, tvBusinessType,
          tvDob, tvEmailId, tvFatherSpouseName, tvGender, tvLastName, tvLoanAmount, tvLoanId,
          tvLoanPurpose, tvMartialStatus, tvMobileNo, tvOwnerShipType, tvPanNo, tvPincode,
          tvQualification, tvResidenceAddress, tvResidenceType, tvShopName, tvShopOwnerName,
          tvShopOwnershipType, tvStayingSince, tvTenure, tvTotalBusinessExperience);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding is ever returned. Callers either get every
    // reference or an exception that names the first view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
