/*
 * Binds the rv_ondcshow_offers layout, whose RelativeLayout root contains six ConstraintLayout
 * sections, two LinearLayouts, a button, an image, seven text views and one plain view. Callers
 * obtain an instance from either inflate method or by passing an inflated root to bind. bind
 * checks the eighteen children one after another and constructs the binding only when every one is
 * found, so each public field is non-null for the life of the instance. The first missing child
 * stops the search and is named in the thrown exception.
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

public final class RvOndcshowOffersBinding implements ViewBinding {
  /**
   * The root returned by getRoot, set from the view passed to bind after a cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final TextView ondcAmount;

  @NonNull
  public final ConstraintLayout ondcClExcitingOffers1;

  @NonNull
  public final ImageView ondcIvMoney1;

  @NonNull
  public final TextView ondcLoanproviderTv;

  @NonNull
  public final Button ondcbtnApplyNow;

  /**
   * A ConstraintLayout looked up by its own id, separate from the text view ondcAmount and the
   * LinearLayout lyondcamount despite the similar names.
   */
  @NonNull
  public final ConstraintLayout ondcloanAmount;

  @NonNull
  public final TextView ondctermstv;

  @NonNull
  public final TextView repaymentOndc;

  @NonNull
  public final TextView repaymentTitle;

  @NonNull
  public final TextView roiOndc;

  @NonNull
  public final TextView tenureOndc;

  /**
   * Despite its tv prefix this is a LinearLayout, and bind looks it up with that type.
   */
  @NonNull
  public final LinearLayout tvLoanOfferDetails;

  /**
   * Typed as a plain View, so bind accepts any kind of view carrying the id view1. Only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  private RvOndcshowOffersBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBusinessLoanHeader,
      @NonNull ConstraintLayout clExcitingOffers, @NonNull ConstraintLayout clLoanOffers,
      @NonNull ConstraintLayout clOfferDetails, @NonNull LinearLayout lyondcamount,
      @NonNull TextView ondcAmount, @NonNull ConstraintLayout ondcClExcitingOffers1,
      @NonNull ImageView ondcIvMoney1, @NonNull TextView ondcLoanproviderTv,
      @NonNull Button ondcbtnApplyNow, @NonNull ConstraintLayout ondcloanAmount,
      @NonNull TextView ondctermstv, @NonNull TextView repaymentOndc,
      @NonNull TextView repaymentTitle, @NonNull TextView roiOndc, @NonNull TextView tenureOndc,
      @NonNull LinearLayout tvLoanOfferDetails, @NonNull View view1) {
    this.rootView = rootView;
    this.clBusinessLoanHeader = clBusinessLoanHeader;
    this.clExcitingOffers = clExcitingOffers;
    this.clLoanOffers = clLoanOffers;
    this.clOfferDetails = clOfferDetails;
    this.lyondcamount = lyondcamount;
    this.ondcAmount = ondcAmount;
    this.ondcClExcitingOffers1 = ondcClExcitingOffers1;
    this.ondcIvMoney1 = ondcIvMoney1;
    this.ondcLoanproviderTv = ondcLoanproviderTv;
    this.ondcbtnApplyNow = ondcbtnApplyNow;
    this.ondcloanAmount = ondcloanAmount;
    this.ondctermstv = ondctermstv;
    this.repaymentOndc = repaymentOndc;
    this.repaymentTitle = repaymentTitle;
    this.roiOndc = roiOndc;
    this.tenureOndc = tenureOndc;
    this.tvLoanOfferDetails = tvLoanOfferDetails;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvOndcshowOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvOndcshowOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent. Attaching
    // happens only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_ondcshow_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvOndcshowOffersBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several are missing, because the break
    // skips every later lookup. A layout lacking both repayment_title and view1 reports
    // repayment_title.
    missingId: {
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

      // The ids mix snake_case and camelCase, while the field names are camel-cased from them:
      // ondc_amount becomes ondcAmount, but lyondcamount stays as it is. When editing the layout,
      // match by id rather than by field name.
      id = R.id.ondc_amount;
      TextView ondcAmount = ViewBindings.findChildViewById(rootView, id);
      if (ondcAmount == null) {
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

      id = R.id.ondc_loanproviderTv;
      TextView ondcLoanproviderTv = ViewBindings.findChildViewById(rootView, id);
      if (ondcLoanproviderTv == null) {
        break missingId;
      }

      id = R.id.ondcbtnApplyNow;
      Button ondcbtnApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (ondcbtnApplyNow == null) {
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

      id = R.id.repayment_ondc;
      TextView repaymentOndc = ViewBindings.findChildViewById(rootView, id);
      if (repaymentOndc == null) {
        break missingId;
      }

      id = R.id.repayment_title;
      TextView repaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (repaymentTitle == null) {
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

      id = R.id.tvLoanOfferDetails;
      LinearLayout tvLoanOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanOfferDetails == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root cast happens here, after the
      // searches, so a wrong root type surfaces only at this point.
      return new RvOndcshowOffersBinding((RelativeLayout) rootView, clBusinessLoanHeader,
          clExcitingOffers, clLoanOffers, clOfferDetails, lyondcamount, ondcAmount,
          ondcClExcitingOffers1, ondcIvMoney1, ondcLoanproviderTv, ondcbtnApplyNow, ondcloanAmount,
          ondctermstv, repaymentOndc, repaymentTitle, roiOndc, tenureOndc, tvLoanOfferDetails, view1
          );
    }
    // Turns the id left by the break into its package:type/entry name, so a missing button reports
    // a name ending in id/ondcbtnApplyNow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
