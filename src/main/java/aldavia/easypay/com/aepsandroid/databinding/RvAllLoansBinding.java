/*
 * Wraps the views of the rv_all_loans layout, whose root is a RelativeLayout, in seventeen public
 * final fields: a Button, several ConstraintLayout and LinearLayout containers, an ImageView,
 * TextViews and one plain View. Both inflate overloads funnel into bind. bind resolves each child
 * id in a fixed sequence and hands the views to the private constructor in that same sequence.
 * Several resource ids contain underscores, such as btnDetails_DashBoard, and the matching fields
 * drop them, so searching the layout for a field name may not find its id. No state is kept beyond
 * these references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RvAllLoansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDetailsDashBoard;

  @NonNull
  public final ConstraintLayout clBusinessLoanHeader;

  @NonNull
  public final ConstraintLayout clExcitingOffers;

  @NonNull
  public final ConstraintLayout clLoanOffers;

  @NonNull
  public final ConstraintLayout clOfferDetails;

  @NonNull
  public final LinearLayout lyondcamount;

  @NonNull
  public final TextView nextEmiDateDashBoard;

  @NonNull
  public final ConstraintLayout ondcClExcitingOffers1;

  @NonNull
  public final ImageView ondcIvMoney1;

  @NonNull
  public final ConstraintLayout ondcloanAmount;

  @NonNull
  public final TextView ondctermstv;

  @NonNull
  public final TextView textLoadIdONDCDashBoard;

  @NonNull
  public final TextView tvInterestRateHeaderDashBoard;

  @NonNull
  public final TextView tvLoanAmountDashBoard;

  /**
   * tvLoanOfferDetails is typed LinearLayout, not TextView, so TextView methods cannot be called
   * on it without a cast.
   */
  @NonNull
  public final LinearLayout tvLoanOfferDetails;

  @NonNull
  public final TextView tvTenureHeaderDashBoard;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the order in which bind passes the views.
   */
  private RvAllLoansBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDetailsDashBoard, @NonNull ConstraintLayout clBusinessLoanHeader,
      @NonNull ConstraintLayout clExcitingOffers, @NonNull ConstraintLayout clLoanOffers,
      @NonNull ConstraintLayout clOfferDetails, @NonNull LinearLayout lyondcamount,
      @NonNull TextView nextEmiDateDashBoard, @NonNull ConstraintLayout ondcClExcitingOffers1,
      @NonNull ImageView ondcIvMoney1, @NonNull ConstraintLayout ondcloanAmount,
      @NonNull TextView ondctermstv, @NonNull TextView textLoadIdONDCDashBoard,
      @NonNull TextView tvInterestRateHeaderDashBoard, @NonNull TextView tvLoanAmountDashBoard,
      @NonNull LinearLayout tvLoanOfferDetails, @NonNull TextView tvTenureHeaderDashBoard,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btnDetailsDashBoard = btnDetailsDashBoard;
    this.clBusinessLoanHeader = clBusinessLoanHeader;
    this.clExcitingOffers = clExcitingOffers;
    this.clLoanOffers = clLoanOffers;
    this.clOfferDetails = clOfferDetails;
    this.lyondcamount = lyondcamount;
    this.nextEmiDateDashBoard = nextEmiDateDashBoard;
    this.ondcClExcitingOffers1 = ondcClExcitingOffers1;
    this.ondcIvMoney1 = ondcIvMoney1;
    this.ondcloanAmount = ondcloanAmount;
    this.ondctermstv = ondctermstv;
    this.textLoadIdONDCDashBoard = textLoadIdONDCDashBoard;
    this.tvInterestRateHeaderDashBoard = tvInterestRateHeaderDashBoard;
    this.tvLoanAmountDashBoard = tvLoanAmountDashBoard;
    this.tvLoanOfferDetails = tvLoanOfferDetails;
    this.tvTenureHeaderDashBoard = tvTenureHeaderDashBoard;
    this.view1 = view1;
  }

  /**
   * Returns the RelativeLayout that bind cast from the view it was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no container LayoutParams and stays detached, for callers that
   * add it themselves.
   */
  @NonNull
  public static RvAllLoansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. Attaching is done here by addView only when
   * attachToParent is true, and that path throws NullPointerException if parent is null.
   */
  @NonNull
  public static RvAllLoansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_all_loans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seventeen ids one by one. When a lookup returns null, the labeled block is left
   * while id still holds that lookup's value, so only the first missing view is reported even if
   * later ones are missing too.
   */
  @NonNull
  public static RvAllLoansBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnDetails_DashBoard;
      // findChildViewById is generic, so a view of the wrong class under this id fails with
      // ClassCastException at this assignment rather than returning null.
      Button btnDetailsDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailsDashBoard == null) {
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

      id = R.id.lyondcamount;
      LinearLayout lyondcamount = ViewBindings.findChildViewById(rootView, id);
      if (lyondcamount == null) {
        break missingId;
      }

      id = R.id.nextEmiDate_DashBoard;
      TextView nextEmiDateDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (nextEmiDateDashBoard == null) {
        break missingId;
      }

      id = R.id.ondc_clExcitingOffers1;
      ConstraintLayout ondcClExcitingOffers1 = ViewBindings.findChildViewById(rootView, id);
      if (ondcClExcitingOffers1 == null) {
        break missingId;
      }

      id = R.id.ondc_ivMoney1;
      ImageView ondcIvMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (ondcIvMoney1 == null) {
        break missingId;
      }

      id = R.id.ondcloanAmount;
      ConstraintLayout ondcloanAmount = ViewBindings.findChildViewById(rootView, id);
      if (ondcloanAmount == null) {
        break missingId;
      }

      id = R.id.ondctermstv;
      TextView ondctermstv = ViewBindings.findChildViewById(rootView, id);
      if (ondctermstv == null) {
        break missingId;
      }

      id = R.id.textLoadIdONDC_DashBoard;
      TextView textLoadIdONDCDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (textLoadIdONDCDashBoard == null) {
        break missingId;
      }

      id = R.id.tvInterestRateHeader_DashBoard;
      TextView tvInterestRateHeaderDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRateHeaderDashBoard == null) {
        break missingId;
      }

      id = R.id.tvLoanAmount_DashBoard;
      TextView tvLoanAmountDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmountDashBoard == null) {
        break missingId;
      }

      id = R.id.tvLoanOfferDetails;
      LinearLayout tvLoanOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanOfferDetails == null) {
        break missingId;
      }

      id = R.id.tvTenureHeader_DashBoard;
      TextView tvTenureHeaderDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvTenureHeaderDashBoard == null) {
        break missingId;
      }

      // view1 is fetched as a plain View, so any view class in the layout satisfies this lookup.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups pass. A layout with a different root
      // type and a missing child therefore reports the missing view rather than a
      // ClassCastException.
      return new RvAllLoansBinding((RelativeLayout) rootView, btnDetailsDashBoard,
          clBusinessLoanHeader, clExcitingOffers, clLoanOffers, clOfferDetails, lyondcamount,
          nextEmiDateDashBoard, ondcClExcitingOffers1, ondcIvMoney1, ondcloanAmount, ondctermstv,
          textLoadIdONDCDashBoard, tvInterestRateHeaderDashBoard, tvLoanAmountDashBoard,
          tvLoanOfferDetails, tvTenureHeaderDashBoard, view1);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of the
    // failing id for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
