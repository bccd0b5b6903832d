/*
 * Gives typed access to the views of the activity_loan_dashboard layout, whose root is a
 * ConstraintLayout. inflate builds the layout, adds it to the parent only when asked, and passes
 * the root to bind. bind resolves every child in a fixed order and returns a populated instance
 * only when all are present; otherwise it throws and names the first missing ID. All fields are
 * final and set once in the private constructor.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoanDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name starts with a capital letter because it copies its resource ID unchanged.
   */
  @NonNull
  public final AppCompatButton SelectLoanOfferBtnAgg;

  @NonNull
  public final Button btnDashDetails;

  @NonNull
  public final ConstraintLayout clBusinessLoanHeader;

  @NonNull
  public final ConstraintLayout clExcitingOffers;

  @NonNull
  public final ConstraintLayout clLoanOffers;

  @NonNull
  public final ConstraintLayout clOfferDetails;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final LinearLayout l1Parent;

  @NonNull
  public final Toolbar loanDashBoard;

  @NonNull
  public final LinearLayout lyondcamount;

  @NonNull
  public final TextView ondcAmount;

  @NonNull
  public final ConstraintLayout ondcloanAmount;

  @NonNull
  public final TextView repaymentOndc;

  @NonNull
  public final RelativeLayout rlBlack;

  @NonNull
  public final TextView roiOndc;

  @NonNull
  public final TextView tenureOndc;

  /**
   * Typed LinearLayout despite its tv prefix, so it has no setText without a cast.
   */
  @NonNull
  public final LinearLayout tvLoanOfferDetails;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Held as a plain View, so only View methods can be used without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private ActivityLoanDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton SelectLoanOfferBtnAgg, @NonNull Button btnDashDetails,
      @NonNull ConstraintLayout clBusinessLoanHeader, @NonNull ConstraintLayout clExcitingOffers,
      @NonNull ConstraintLayout clLoanOffers, @NonNull ConstraintLayout clOfferDetails,
      @NonNull ImageView ivHomeBack, @NonNull LinearLayout l1Parent,
      @NonNull Toolbar loanDashBoard, @NonNull LinearLayout lyondcamount,
      @NonNull TextView ondcAmount, @NonNull ConstraintLayout ondcloanAmount,
      @NonNull TextView repaymentOndc, @NonNull RelativeLayout rlBlack, @NonNull TextView roiOndc,
      @NonNull TextView tenureOndc, @NonNull LinearLayout tvLoanOfferDetails,
      @NonNull TextView tvToolbarTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.SelectLoanOfferBtnAgg = SelectLoanOfferBtnAgg;
    this.btnDashDetails = btnDashDetails;
    this.clBusinessLoanHeader = clBusinessLoanHeader;
    this.clExcitingOffers = clExcitingOffers;
    this.clLoanOffers = clLoanOffers;
    this.clOfferDetails = clOfferDetails;
    this.ivHomeBack = ivHomeBack;
    this.l1Parent = l1Parent;
    this.loanDashBoard = loanDashBoard;
    this.lyondcamount = lyondcamount;
    this.ondcAmount = ondcAmount;
    this.ondcloanAmount = ondcloanAmount;
    this.repaymentOndc = repaymentOndc;
    this.rlBlack = rlBlack;
    this.roiOndc = roiOndc;
    this.tenureOndc = tenureOndc;
    this.tvLoanOfferDetails = tvLoanOfferDetails;
    this.tvToolbarTitle = tvToolbarTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the insertion happens through addView below. If
    // attachToParent is true, parent must not be null, and the root stays attached even when bind
    // throws.
    View root = inflater.inflate(R.layout.activity_loan_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; the cast happens only after all child lookups succeed.
   */
  @NonNull
  public static ActivityLoanDashboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block and its resource name is reported.
    int id;
    missingId: {
      // The order of checks decides which ID is reported: if both SelectLoanOfferBtnAgg and view1
      // are missing, the message names SelectLoanOfferBtnAgg.
      id = R.id.SelectLoanOfferBtnAgg;
      AppCompatButton SelectLoanOfferBtnAgg = ViewBindings.findChildViewById(rootView, id);
      if (SelectLoanOfferBtnAgg == null) {
        break missingId;
      }

      // Resource IDs with underscores become camel-case fields: btn_dashDetails becomes
      // btnDashDetails, and the same holds for l1_parent, ondc_amount, repayment_ondc, roi_ondc
      // and tenure_ondc. The error message uses the resource name, so it would say
      // id/btn_dashDetails.
      id = R.id.btn_dashDetails;
      Button btnDashDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDashDetails == null) {
        break missingId;
      }

      id = R.id.clBusinessLoanHeader;
      ConstraintLayout clBusinessLoanHeader = ViewBindings.findChildViewById(rootView, id);
      if (clBusinessLoanHeader == null) {
        break missingId;
      }

      id = R.id.clExcitingOffers;
      ConstraintLayout clExcitingOffers = ViewBindings.findChildViewById(rootView, id);
      if (clExcitingOffers == null) {
        break missingId;
      }

      id = R.id.clLoanOffers;
      ConstraintLayout clLoanOffers = ViewBindings.findChildViewById(rootView, id);
      if (clLoanOffers == null) {
        break missingId;
      }

      id = R.id.clOfferDetails;
      ConstraintLayout clOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (clOfferDetails == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.l1_parent;
      LinearLayout l1Parent = ViewBindings.findChildViewById(rootView, id);
      if (l1Parent == null) {
        break missingId;
      }

      id = R.id.loanDashBoard;
      Toolbar loanDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (loanDashBoard == null) {
        break missingId;
      }

      id = R.id.lyondcamount;
      LinearLayout lyondcamount = ViewBindings.findChildViewById(rootView, id);
      if (lyondcamount == null) {
        break missingId;
      }

      id = R.id.ondc_amount;
      TextView ondcAmount = ViewBindings.findChildViewById(rootView, id);
      if (ondcAmount == null) {
        break missingId;
      }

      id = R.id.ondcloanAmount;
      ConstraintLayout ondcloanAmount = ViewBindings.findChildViewById(rootView, id);
      if (ondcloanAmount == null) {
        break missingId;
      }

      id = R.id.repayment_ondc;
      TextView repaymentOndc = ViewBindings.findChildViewById(rootView, id);
      if (repaymentOndc == null) {
        break missingId;
      }

      id = R.id.rlBlack;
      RelativeLayout rlBlack = ViewBindings.findChildViewById(rootView, id);
      if (rlBlack == null) {
        break missingId;
      }

      id = R.id.roi_ondc;
      TextView roiOndc = ViewBindings.findChildViewById(rootView, id);
      if (roiOndc == null) {
        break missingId;
      }

      id = R.id.tenure_ondc;
      TextView tenureOndc = ViewBindings.findChildViewById(rootView, id);
      if (tenureOndc == null) {
        break missingId;
      }

      // This lookup expects a LinearLayout.
      id = R.id.tvLoanOfferDetails;
      LinearLayout tvLoanOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanOfferDetails == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      // Looked up as a plain View, so this lookup puts no type requirement on the view.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException when the root is not a ConstraintLayout,
      // even though every child was found.
      return new ActivityLoanDashboardBinding((ConstraintLayout) rootView,
          SelectLoanOfferBtnAgg, btnDashDetails, clBusinessLoanHeader, clExcitingOffers,
          clLoanOffers, clOfferDetails, ivHomeBack, l1Parent, loanDashBoard, lyondcamount,
          ondcAmount, ondcloanAmount, repaymentOndc, rlBlack, roiOndc, tenureOndc,
          tvLoanOfferDetails, tvToolbarTitle, view1);
    }
    // Only reached through a break; if view1 is missing, the message ends in ":id/view1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
