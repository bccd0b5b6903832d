/*
 * Binds the views of the fragment_home_loan_summary_fragemnt layout to typed final fields, so
 * callers get each widget without casting or repeated ID lookups. A caller uses inflate, which
 * builds the view tree and passes its root to bind, or calls bind directly on a root it already
 * has. bind looks up every required child by ID in a fixed order, wraps the included toolbar in
 * its own ToolbarBinding, and only then calls the private constructor. If any lookup comes back
 * null, no binding is created and a NullPointerException naming that ID's resource is thrown
 * instead.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private, so every field of a returned
 * binding refers to a view that was actually found under the root.
 */
public final class FragmentHomeLoanSummaryFragemntBinding implements ViewBinding {
  /**
   * Kept as FrameLayout because bind casts the root to that type; getRoot returns it with the
   * narrower type instead of plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final AppCompatButton btnChkEligi;

  @NonNull
  public final ConstraintLayout clMainLayoutHome;

  @NonNull
  public final AppCompatCheckBox consent;

  @NonNull
  public final CardView cvHomeOtherDtl;

  @NonNull
  public final CardView cvHomePersonalDtl;

  @NonNull
  public final ImageView editPersonalDetails;

  /**
   * Declared as plain View because nothing beyond View is needed from it; the lookup in bind
   * matches that type.
   */
  @NonNull
  public final View linebelowLoansumry;

  @NonNull
  public final LinearLayout llbtnChkbox;

  @NonNull
  public final LinearLayout llhomeLoanDtl;

  @NonNull
  public final LinearLayout llhomeOtherDtl;

  @NonNull
  public final LinearLayout llotherDtl;

  @NonNull
  public final LinearLayout llpersonalDtldIcon;

  @NonNull
  public final TextView loanAMt;

  @NonNull
  public final RelativeLayout rlLoanSummay;

  @NonNull
  public final RelativeLayout rlTnC;

  @NonNull
  public final ScrollView svMainHome;

  /**
   * Holds a nested binding rather than a View, so the included toolbar's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final ToolbarBinding toolbarGetSummaryDtl;

  @NonNull
  public final TextView tvEmailId;

  @NonNull
  public final TextView tvEmpTypeHomeloan;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvLoanSummarytxt;

  @NonNull
  public final TextView tvLoanType;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvObligation;

  @NonNull
  public final TextView tvPincode;

  /**
   * Only stores the references it is given; all null checks and the root cast happen in bind
   * before this is called.
   */
  private FragmentHomeLoanSummaryFragemntBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull AppCompatButton btnChkEligi,
      @NonNull ConstraintLayout clMainLayoutHome, @NonNull AppCompatCheckBox consent,
      @NonNull CardView cvHomeOtherDtl, @NonNull CardView cvHomePersonalDtl,
      @NonNull ImageView editPersonalDetails, @NonNull View linebelowLoansumry,
      @NonNull LinearLayout llbtnChkbox, @NonNull LinearLayout llhomeLoanDtl,
      @NonNull LinearLayout llhomeOtherDtl, @NonNull LinearLayout llotherDtl,
      @NonNull LinearLayout llpersonalDtldIcon, @NonNull TextView loanAMt,
      @NonNull RelativeLayout rlLoanSummay, @NonNull RelativeLayout rlTnC,
      @NonNull ScrollView svMainHome, @NonNull ToolbarBinding toolbarGetSummaryDtl,
      @NonNull TextView tvEmailId, @NonNull TextView tvEmpTypeHomeloan,
      @NonNull TextView tvFirstName, @NonNull TextView tvLastName,
      @NonNull TextView tvLoanSummarytxt, @NonNull TextView tvLoanType,
      @NonNull TextView tvMobileNo, @NonNull TextView tvObligation, @NonNull TextView tvPincode) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.btnChkEligi = btnChkEligi;
    this.clMainLayoutHome = clMainLayoutHome;
    this.consent = consent;
    this.cvHomeOtherDtl = cvHomeOtherDtl;
    this.cvHomePersonalDtl = cvHomePersonalDtl;
    this.editPersonalDetails = editPersonalDetails;
    this.linebelowLoansumry = linebelowLoansumry;
    this.llbtnChkbox = llbtnChkbox;
    this.llhomeLoanDtl = llhomeLoanDtl;
    this.llhomeOtherDtl = llhomeOtherDtl;
    this.llotherDtl = llotherDtl;
    this.llpersonalDtldIcon = llpersonalDtldIcon;
    this.loanAMt = loanAMt;
    this.rlLoanSummay = rlLoanSummay;
    this.rlTnC = rlTnC;
    this.svMainHome = svMainHome;
    this.toolbarGetSummaryDtl = toolbarGetSummaryDtl;
    this.tvEmailId = tvEmailId;
    this.tvEmpTypeHomeloan = tvEmpTypeHomeloan;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvLoanSummarytxt = tvLoanSummarytxt;
    this.tvLoanType = tvLoanType;
    this.tvMobileNo = tvMobileNo;
    this.tvObligation = tvObligation;
    this.tvPincode = tvPincode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout for the life of the binding, the view a fragment would hand
    // back as its content.
    return rootView;
  }

  @NonNull
  public static FragmentHomeLoanSummaryFragemntBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the tree is inflated without a parent's layout params and is
    // never added to any ViewGroup here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLoanSummaryFragemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned View is the layout's own root;
    // asking inflate to attach would return the parent instead, and bind would then search the
    // wrong tree.
    View root = inflater.inflate(R.layout.fragment_home_loan_summary_fragemnt, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checks as a direct bind call, so a layout missing
    // any required ID fails here rather than later.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLoanSummaryFragemntBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the throw below, while id still holds the ID that was just tried.
    missingId: {
      id = R.id.backgroundImageView;
      // Searches rootView's descendants for the ID; a null result means this layout has no such
      // view.
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.btnChkEligi;
      AppCompatButton btnChkEligi = ViewBindings.findChildViewById(rootView, id);
      if (btnChkEligi == null) {
        break missingId;
      }

      id = R.id.clMainLayoutHome;
      ConstraintLayout clMainLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (clMainLayoutHome == null) {
        break missingId;
      }

      id = R.id.consent;
      AppCompatCheckBox consent = ViewBindings.findChildViewById(rootView, id);
      if (consent == null) {
        break missingId;
      }

      id = R.id.cvHomeOtherDtl;
      CardView cvHomeOtherDtl = ViewBindings.findChildViewById(rootView, id);
      if (cvHomeOtherDtl == null) {
        break missingId;
      }

      id = R.id.cvHomePersonalDtl;
      CardView cvHomePersonalDtl = ViewBindings.findChildViewById(rootView, id);
      if (cvHomePersonalDtl == null) {
        break missingId;
      }

      id = R.id.editPersonalDetails;
      ImageView editPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalDetails == null) {
        break missingId;
      }

      id = R.id.linebelowLoansumry;
      View linebelowLoansumry = ViewBindings.findChildViewById(rootView, id);
      if (linebelowLoansumry == null) {
        break missingId;
      }

      id = R.id.llbtnChkbox;
      LinearLayout llbtnChkbox = ViewBindings.findChildViewById(rootView, id);
      if (llbtnChkbox == null) {
        break missingId;
      }

      id = R.id.llhomeLoanDtl;
      LinearLayout llhomeLoanDtl = ViewBindings.findChildViewById(rootView, id);
      if (llhomeLoanDtl == null) {
        break missingId;
      }

      id = R.id.llhomeOtherDtl;
      LinearLayout llhomeOtherDtl = ViewBindings.findChildViewById(rootView, id);
      if (llhomeOtherDtl == null) {
        break missingId;
      }

      id = R.id.llotherDtl;
      LinearLayout llotherDtl = ViewBindings.findChildViewById(rootView, id);
      if (llotherDtl == null) {
        break missingId;
      }

      id = R.id.llpersonalDtldIcon;
      LinearLayout llpersonalDtldIcon = ViewBindings.findChildViewById(rootView, id);
      if (llpersonalDtldIcon == null) {
        break missingId;
      }

      id = R.id.loanAMt;
      TextView loanAMt = ViewBindings.findChildViewById(rootView, id);
      if (loanAMt == null) {
        break missingId;
      }

      id = R.id.rlLoanSummay;
      RelativeLayout rlLoanSummay = ViewBindings.findChildViewById(rootView, id);
      if (rlLoanSummay == null) {
        break missingId;
      }

      id = R.id.rlTnC;
      RelativeLayout rlTnC = ViewBindings.findChildViewById(rootView, id);
      if (rlTnC == null) {
        break missingId;
      }

      id = R.id.svMainHome;
      ScrollView svMainHome = ViewBindings.findChildViewById(rootView, id);
      if (svMainHome == null) {
        break missingId;
      }

      id = R.id.toolbarGetSummaryDtl;
      // Fetched as a plain View because it is the root of an included layout, which is converted
      // into its own binding just below.
      View toolbarGetSummaryDtl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGetSummaryDtl == null) {
        break missingId;
      }
      // Only the ToolbarBinding result is passed to the constructor; the raw toolbar View is not
      // stored.
      ToolbarBinding binding_toolbarGetSummaryDtl = ToolbarBinding.bind(toolbarGetSummaryDtl);

      id = R.id.tvEmailId;
      TextView tvEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailId == null) {
        break missingId;
      }

      id = R.id.tvEmpTypeHomeloan;
      TextView tvEmpTypeHomeloan = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpTypeHomeloan == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvLoanSummarytxt;
      TextView tvLoanSummarytxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanSummarytxt == null) {
        break missingId;
      }

      id = R.id.tvLoanType;
      TextView tvLoanType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanType == null) {
        break missingId;
      }

      id = R.id.tvMobileNo;
      TextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tvObligation;
      TextView tvObligation = ViewBindings.findChildViewById(rootView, id);
      if (tvObligation == null) {
        break missingId;
      }

      // Lookups run strictly in this order, so only the first missing view is reported; views
      // listed after it are never checked on that call.
      id = R.id.tvPincode;
      TextView tvPincode = ViewBindings.findChildViewById(rootView, id);
      if (tvPincode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type ends in a
      // ClassCastException here, even though every child was found.
      return new FragmentHomeLoanSummaryFragemntBinding((FrameLayout) rootView, backgroundImageView,
          btnChkEligi, clMainLayoutHome, consent, cvHomeOtherDtl, cvHomePersonalDtl,
          editPersonalDetails, linebelowLoansumry, llbtnChkbox, llhomeLoanDtl, llhomeOtherDtl,
          llotherDtl, llpersonalDtldIcon, loanAMt, rlLoanSummay, rlTnC, svMainHome,
          binding_toolbarGetSummaryDtl, tvEmailId, tvEmpTypeHomeloan, tvFirstName, tvLastName,
          tvLoanSummarytxt, tvLoanType, tvMobileNo, tvObligation, tvPincode);
    }
    // Reached only through a break, with id set to the failed lookup's ID. For example, if consent
    // is absent, the first three lookups succeed, id becomes R.id.consent, and getResourceName
    // turns it into that resource's full name, such as its package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown so that a caller gets a failure naming the exact view the
    // layout lacks, instead of a binding holding a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
