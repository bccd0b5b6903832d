/*
 * Binds the subscription-plan layout, whose outermost view is a ScrollView, to 43 typed final
 * fields. These cover buttons, check boxes, a promo-code input, groups, a RecyclerView, an
 * animation view and many TextViews. inflate always inflates without attaching, optionally adds
 * the root to the parent, then passes it to bind. bind looks each view up in a fixed order and
 * builds the object only after every lookup succeeds; the first absent view aborts with a
 * NullPointerException that names its resource. The fields are public and final, so callers read
 * them directly and cannot swap a view once bound.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentBasicPlanBinding implements ViewBinding {
  /**
   * Outermost layout view; bind casts the given root to ScrollView, which fails with
   * ClassCastException if the layout's top element is of another class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnApplyPromo;

  @NonNull
  public final AppCompatButton btnGetSubscription;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout cardViewAgentPromocode;

  /**
   * The two CheckBoxes are bound as separate fields; nothing here links their checked states, so
   * any relation between them is left to the caller.
   */
  @NonNull
  public final CheckBox chBasic;

  @NonNull
  public final CheckBox chFingerScan;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatEditText edtPromoCode;

  @NonNull
  public final TextView financialServices;

  /**
   * A ConstraintLayout Group draws nothing itself; it refers to other views of the layout by id,
   * and changing its visibility changes theirs.
   */
  @NonNull
  public final Group gpViews;

  /**
   * Same kind of Group as gpViews, held as its own field, so the views it refers to can be shown
   * or hidden independently of gpViews' set.
   */
  @NonNull
  public final Group gpViewsOffer;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final ImageView ivRemoveAmount;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout lay3;

  @NonNull
  public final LinearLayout lay4;

  @NonNull
  public final ConstraintLayout layAmount;

  @NonNull
  public final CardView layPaymentPlan;

  @NonNull
  public final LinearLayout layout;

  /**
   * Typed as plain View, so any view class under this id is accepted and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View line;

  /**
   * A LottieAnimationView from the Lottie library; binding only finds it, and starting or stopping
   * its animation is left to callers.
   */
  @NonNull
  public final LottieAnimationView lottieAppF;

  @NonNull
  public final TextView oneTimePay;

  @NonNull
  public final TextView pkgSubCost;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final TextView serviceCharges;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvAmountrs;

  @NonNull
  public final TextView tvCharge1;

  @NonNull
  public final TextView tvChargers;

  @NonNull
  public final TextView tvCost1;

  @NonNull
  public final TextView tvDiscount1;

  @NonNull
  public final TextView tvDiscountrs;

  @NonNull
  public final TextView tvErrorF;

  @NonNull
  public final TextView tvLabelHavePromoCode;

  @NonNull
  public final TextView tvLblDiscount1;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPaymentDetails;

  /**
   * The only AppCompatTextView among the text fields; the others are typed TextView, which an
   * AppCompatTextView also is, so the narrower type matters only for AppCompat-specific methods.
   */
  @NonNull
  public final AppCompatTextView tvPromoAppliedF;

  @NonNull
  public final TextView tvPromoCode;

  /**
   * Private; only bind calls it, after all 43 lookups have succeeded, so every field stored here
   * is non-null.
   */
  private FragmentBasicPlanBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnApplyPromo, @NonNull AppCompatButton btnGetSubscription,
      @NonNull CardView cardView, @NonNull ConstraintLayout cardViewAgentPromocode,
      @NonNull CheckBox chBasic, @NonNull CheckBox chFingerScan, @NonNull ConstraintLayout clMain,
      @NonNull AppCompatEditText edtPromoCode, @NonNull TextView financialServices,
      @NonNull Group gpViews, @NonNull Group gpViewsOffer, @NonNull ImageView ivDownArrow,
      @NonNull ImageView ivRemoveAmount, @NonNull LinearLayout lay1, @NonNull LinearLayout lay2,
      @NonNull LinearLayout lay3, @NonNull LinearLayout lay4, @NonNull ConstraintLayout layAmount,
      @NonNull CardView layPaymentPlan, @NonNull LinearLayout layout, @NonNull View line,
      @NonNull LottieAnimationView lottieAppF, @NonNull TextView oneTimePay,
      @NonNull TextView pkgSubCost, @NonNull RecyclerView rvPlan, @NonNull TextView serviceCharges,
      @NonNull TextView totalAmount, @NonNull TextView tvAmount, @NonNull TextView tvAmount1,
      @NonNull TextView tvAmountrs, @NonNull TextView tvCharge1, @NonNull TextView tvChargers,
      @NonNull TextView tvCost1, @NonNull TextView tvDiscount1, @NonNull TextView tvDiscountrs,
      @NonNull TextView tvErrorF, @NonNull TextView tvLabelHavePromoCode,
      @NonNull TextView tvLblDiscount1, @NonNull TextView tvNote, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPaymentDetails, @NonNull AppCompatTextView tvPromoAppliedF,
      @NonNull TextView tvPromoCode) {
    this.rootView = rootView;
    this.btnApplyPromo = btnApplyPromo;
    this.btnGetSubscription = btnGetSubscription;
    this.cardView = cardView;
    this.cardViewAgentPromocode = cardViewAgentPromocode;
    this.chBasic = chBasic;
    this.chFingerScan = chFingerScan;
    this.clMain = clMain;
    this.edtPromoCode = edtPromoCode;
    this.financialServices = financialServices;
    this.gpViews = gpViews;
    this.gpViewsOffer = gpViewsOffer;
    this.ivDownArrow = ivDownArrow;
    this.ivRemoveAmount = ivRemoveAmount;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.lay4 = lay4;
    this.layAmount = layAmount;
    this.layPaymentPlan = layPaymentPlan;
    this.layout = layout;
    this.line = line;
    this.lottieAppF = lottieAppF;
    this.oneTimePay = oneTimePay;
    this.pkgSubCost = pkgSubCost;
    this.rvPlan = rvPlan;
    this.serviceCharges = serviceCharges;
    this.totalAmount = totalAmount;
    this.tvAmount = tvAmount;
    this.tvAmount1 = tvAmount1;
    this.tvAmountrs = tvAmountrs;
    this.tvCharge1 = tvCharge1;
    this.tvChargers = tvChargers;
    this.tvCost1 = tvCost1;
    this.tvDiscount1 = tvDiscount1;
    this.tvDiscountrs = tvDiscountrs;
    this.tvErrorF = tvErrorF;
    this.tvLabelHavePromoCode = tvLabelHavePromoCode;
    this.tvLblDiscount1 = tvLblDiscount1;
    this.tvNote = tvNote;
    this.tvOldPrice = tvOldPrice;
    this.tvPaymentDetails = tvPaymentDetails;
    this.tvPromoAppliedF = tvPromoAppliedF;
    this.tvPromoCode = tvPromoCode;
  }

  /**
   * Returns the ScrollView root; the covariant return type lets callers use scroll methods without
   * casting while still meeting ViewBinding's contract.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attach, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than the parent, which bind then
    // casts; a non-null parent still provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_basic_plan, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicPlanBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The label lets any failed lookup jump straight past the return to the error code below,
    // leaving id set to the view that was missing.
    missingId: {
      id = R.id.btnApplyPromo;
      // Lookups run in this fixed order; if several views are absent, only the first one in the
      // sequence is reported.
      AppCompatButton btnApplyPromo = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyPromo == null) {
        break missingId;
      }

      id = R.id.btnGetSubscription;
      AppCompatButton btnGetSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSubscription == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewAgentPromocode;
      ConstraintLayout cardViewAgentPromocode = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAgentPromocode == null) {
        break missingId;
      }

      id = R.id.chBasic;
      CheckBox chBasic = ViewBindings.findChildViewById(rootView, id);
      if (chBasic == null) {
        break missingId;
      }

      id = R.id.chFingerScan;
      CheckBox chFingerScan = ViewBindings.findChildViewById(rootView, id);
      if (chFingerScan == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.edtPromoCode;
      // The promo-code input is bound like any other view; no text, filter or listener is set on
      // it here.
      AppCompatEditText edtPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPromoCode == null) {
        break missingId;
      }

      id = R.id.financial_services;
      TextView financialServices = ViewBindings.findChildViewById(rootView, id);
      if (financialServices == null) {
        break missingId;
      }

      id = R.id.gpViews;
      // A Group is found by id like any other child; bind does not check which views it refers to.
      Group gpViews = ViewBindings.findChildViewById(rootView, id);
      if (gpViews == null) {
        break missingId;
      }

      id = R.id.gpViewsOffer;
      Group gpViewsOffer = ViewBindings.findChildViewById(rootView, id);
      if (gpViewsOffer == null) {
        break missingId;
      }

      id = R.id.ivDownArrow;
      ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.ivRemoveAmount;
      ImageView ivRemoveAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAmount == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay3;
      LinearLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.lay4;
      LinearLayout lay4 = ViewBindings.findChildViewById(rootView, id);
      if (lay4 == null) {
        break missingId;
      }

      id = R.id.layAmount;
      ConstraintLayout layAmount = ViewBindings.findChildViewById(rootView, id);
      if (layAmount == null) {
        break missingId;
      }

      id = R.id.layPaymentPlan;
      CardView layPaymentPlan = ViewBindings.findChildViewById(rootView, id);
      if (layPaymentPlan == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the variable is typed View, this lookup can fail only by returning null, never by
      // a class mismatch.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lottieAppF;
      LottieAnimationView lottieAppF = ViewBindings.findChildViewById(rootView, id);
      if (lottieAppF == null) {
        break missingId;
      }

      id = R.id.one_time_pay;
      TextView oneTimePay = ViewBindings.findChildViewById(rootView, id);
      if (oneTimePay == null) {
        break missingId;
      }

      id = R.id.pkg_sub_cost;
      TextView pkgSubCost = ViewBindings.findChildViewById(rootView, id);
      if (pkgSubCost == null) {
        break missingId;
      }

      id = R.id.rvPlan;
      // Only the RecyclerView itself is bound; no adapter or layout manager is set here, so the
      // caller has to supply them before it can show items.
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.service_charges;
      TextView serviceCharges = ViewBindings.findChildViewById(rootView, id);
      if (serviceCharges == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount1;
      TextView tvAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1 == null) {
        break missingId;
      }

      id = R.id.tvAmountrs;
      TextView tvAmountrs = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountrs == null) {
        break missingId;
      }

      id = R.id.tvCharge1;
      TextView tvCharge1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge1 == null) {
        break missingId;
      }

      id = R.id.tvChargers;
      TextView tvChargers = ViewBindings.findChildViewById(rootView, id);
      if (tvChargers == null) {
        break missingId;
      }

      id = R.id.tvCost1;
      TextView tvCost1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCost1 == null) {
        break missingId;
      }

      id = R.id.tvDiscount1;
      TextView tvDiscount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount1 == null) {
        break missingId;
      }

      id = R.id.tvDiscountrs;
      TextView tvDiscountrs = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountrs == null) {
        break missingId;
      }

      id = R.id.tvErrorF;
      TextView tvErrorF = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorF == null) {
        break missingId;
      }

      id = R.id.tvLabelHavePromoCode;
      TextView tvLabelHavePromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHavePromoCode == null) {
        break missingId;
      }

      id = R.id.tvLblDiscount1;
      TextView tvLblDiscount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLblDiscount1 == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPaymentDetails;
      TextView tvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetails == null) {
        break missingId;
      }

      id = R.id.tvPromoAppliedF;
      AppCompatTextView tvPromoAppliedF = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoAppliedF == null) {
        break missingId;
      }

      id = R.id.tvPromoCode;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        // Last lookup; getting past this check means all 43 views were found.
        break missingId;
      }

      // The cast to ScrollView runs only after all lookups, so a layout with a different root
      // class fails here with ClassCastException, not during the lookups.
      return new FragmentBasicPlanBinding((ScrollView) rootView, btnApplyPromo, btnGetSubscription,
          cardView, cardViewAgentPromocode, chBasic, chFingerScan, clMain, edtPromoCode,
          financialServices, gpViews, gpViewsOffer, ivDownArrow, ivRemoveAmount, lay1, lay2, lay3,
          lay4, layAmount, layPaymentPlan, layout, line, lottieAppF, oneTimePay, pkgSubCost, rvPlan,
          serviceCharges, totalAmount, tvAmount, tvAmount1, tvAmountrs, tvCharge1, tvChargers,
          tvCost1, tvDiscount1, tvDiscountrs, tvErrorF, tvLabelHavePromoCode, tvLblDiscount1, tvNote,
          tvOldPrice, tvPaymentDetails, tvPromoAppliedF, tvPromoCode);
    }
    // Example: if tvNote and tvOldPrice are both absent, the block broke at tvNote, so id is
    // R.id.tvNote and the message is "Missing required view with ID: " followed by a name of the
    // form package:id/tvNote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
