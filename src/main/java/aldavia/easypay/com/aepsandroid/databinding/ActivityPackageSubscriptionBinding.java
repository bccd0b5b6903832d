/*
 * Holds typed references to the views of the activity_package_subscription layout, so callers
 * reach them as fields instead of by id. A caller either inflates the layout through one of the
 * inflate methods, which hand the new root to bind, or passes an already inflated root to bind
 * directly. bind looks up each required view under the root in a fixed order and builds the holder
 * only when all are found. Otherwise it throws with the resource name of the first id it could not
 * find. getRoot returns the top ConstraintLayout.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and is set once in the private constructor, so a holder never
 * changes which views it points to. The views themselves stay mutable and are changed through
 * these fields.
 */
public final class ActivityPackageSubscriptionBinding implements ViewBinding {
  /**
   * The inflated top-level view, kept private and exposed through getRoot; main holds the same
   * object, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, while btnProceed is a plain Button, so only btnApplyPromo exposes
   * the AppCompat button methods without a cast.
   */
  @NonNull
  public final AppCompatButton btnApplyPromo;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CardView cardPayDetail;

  @NonNull
  public final LinearLayout cardViewAgentPaymentMethod;

  @NonNull
  public final ConstraintLayout cardViewAgentPromocode;

  @NonNull
  public final ConstraintLayout constraintViewPaymentInfo;

  @NonNull
  public final AppCompatEditText edtPromoCode;

  /**
   * gpViews, gpViewsDefault and gpViewsOffer are ConstraintLayout Group helpers. A visibility set
   * on a Group is applied to each view it references, so switching one Group shows or hides a
   * whole set of views at once.
   */
  @NonNull
  public final Group gpViews;

  @NonNull
  public final Group gpViewsDefault;

  @NonNull
  public final Group gpViewsOffer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final ImageView ivOnlinePayment;

  @NonNull
  public final ImageView ivRemoveAmount;

  /**
   * Typed as plain View, as is view3, so only the generic View methods are available on these two
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView lottieApp;

  /**
   * Not filled by a child lookup: bind assigns the root view itself here, so this is the same
   * object getRoot returns and it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView pkgSubCost;

  /**
   * Each radio button has its own field found by its own id. This class sets no checked state and
   * no listeners, so the caller handles selection.
   */
  @NonNull
  public final RadioButton rbAepsWallet;

  @NonNull
  public final RadioButton rbBhim;

  @NonNull
  public final RadioButton rbCard;

  @NonNull
  public final RadioButton rbPatym;

  @NonNull
  public final RadioButton rbUpi;

  @NonNull
  public final RadioButton rbWallet;

  @NonNull
  public final RadioButton rbamazpnpay;

  @NonNull
  public final RadioButton rbcred;

  @NonNull
  public final RadioButton rbgooglepay;

  @NonNull
  public final RadioButton rbphonepay;

  @NonNull
  public final RadioButton rbphonepaySum;

  /**
   * getCheckedRadioButtonId on this group returns the id of the checked child radio button, or -1
   * when none is checked.
   */
  @NonNull
  public final RadioGroup rgPaymentMethod;

  @NonNull
  public final TextView selectPayentMethod;

  @NonNull
  public final TextView serviceCharges;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Typed as ScrollView, so it offers scrolling methods and no toolbar methods; the Toolbar itself
   * is the toolBar field.
   */
  @NonNull
  public final ScrollView toolbarPayment;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDescOne;

  @NonNull
  public final TextView tvDescTwo;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLabelHavePromoCode;

  @NonNull
  public final TextView tvLblDiscount;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPayDetails;

  /**
   * The only text field typed as AppCompatTextView; the other text fields are plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvPromoApplied;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvUpi;

  @NonNull
  public final View view3;

  private ActivityPackageSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnApplyPromo, @NonNull Button btnProceed,
      @NonNull CardView cardPayDetail, @NonNull LinearLayout cardViewAgentPaymentMethod,
      @NonNull ConstraintLayout cardViewAgentPromocode,
      @NonNull ConstraintLayout constraintViewPaymentInfo, @NonNull AppCompatEditText edtPromoCode,
      @NonNull Group gpViews, @NonNull Group gpViewsDefault, @NonNull Group gpViewsOffer,
      @NonNull ImageView ivBack, @NonNull ImageView ivDownArrow, @NonNull ImageView ivOnlinePayment,
      @NonNull ImageView ivRemoveAmount, @NonNull View line, @NonNull ImageView lottieApp,
      @NonNull ConstraintLayout main, @NonNull TextView pkgSubCost,
      @NonNull RadioButton rbAepsWallet, @NonNull RadioButton rbBhim, @NonNull RadioButton rbCard,
      @NonNull RadioButton rbPatym, @NonNull RadioButton rbUpi, @NonNull RadioButton rbWallet,
      @NonNull RadioButton rbamazpnpay, @NonNull RadioButton rbcred,
      @NonNull RadioButton rbgooglepay, @NonNull RadioButton rbphonepay,
      @NonNull RadioButton rbphonepaySum, @NonNull RadioGroup rgPaymentMethod,
      @NonNull TextView selectPayentMethod, @NonNull TextView serviceCharges,
      @NonNull Toolbar toolBar, @NonNull ScrollView toolbarPayment, @NonNull TextView totalAmount,
      @NonNull TextView tvAmount, @NonNull TextView tvCharge, @NonNull TextView tvCost,
      @NonNull TextView tvDescOne, @NonNull TextView tvDescTwo, @NonNull TextView tvDiscount,
      @NonNull TextView tvError, @NonNull TextView tvLabelHavePromoCode,
      @NonNull TextView tvLblDiscount, @NonNull TextView tvNote, @NonNull TextView tvPayDetails,
      @NonNull AppCompatTextView tvPromoApplied, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvUpi, @NonNull View view3) {
    this.rootView = rootView;
    this.btnApplyPromo = btnApplyPromo;
    this.btnProceed = btnProceed;
    this.cardPayDetail = cardPayDetail;
    this.cardViewAgentPaymentMethod = cardViewAgentPaymentMethod;
    this.cardViewAgentPromocode = cardViewAgentPromocode;
    this.constraintViewPaymentInfo = constraintViewPaymentInfo;
    this.edtPromoCode = edtPromoCode;
    this.gpViews = gpViews;
    this.gpViewsDefault = gpViewsDefault;
    this.gpViewsOffer = gpViewsOffer;
    this.ivBack = ivBack;
    this.ivDownArrow = ivDownArrow;
    this.ivOnlinePayment = ivOnlinePayment;
    this.ivRemoveAmount = ivRemoveAmount;
    this.line = line;
    this.lottieApp = lottieApp;
    this.main = main;
    this.pkgSubCost = pkgSubCost;
    this.rbAepsWallet = rbAepsWallet;
    this.rbBhim = rbBhim;
    this.rbCard = rbCard;
    this.rbPatym = rbPatym;
    this.rbUpi = rbUpi;
    this.rbWallet = rbWallet;
    this.rbamazpnpay = rbamazpnpay;
    this.rbcred = rbcred;
    this.rbgooglepay = rbgooglepay;
    this.rbphonepay = rbphonepay;
    this.rbphonepaySum = rbphonepaySum;
    this.rgPaymentMethod = rgPaymentMethod;
    this.selectPayentMethod = selectPayentMethod;
    this.serviceCharges = serviceCharges;
    this.toolBar = toolBar;
    this.toolbarPayment = toolbarPayment;
    this.totalAmount = totalAmount;
    this.tvAmount = tvAmount;
    this.tvCharge = tvCharge;
    this.tvCost = tvCost;
    this.tvDescOne = tvDescOne;
    this.tvDescTwo = tvDescTwo;
    this.tvDiscount = tvDiscount;
    this.tvError = tvError;
    this.tvLabelHavePromoCode = tvLabelHavePromoCode;
    this.tvLblDiscount = tvLblDiscount;
    this.tvNote = tvNote;
    this.tvPayDetails = tvPayDetails;
    this.tvPromoApplied = tvPromoApplied;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUpi = tvUpi;
    this.view3 = view3;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers get layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no layout params from a
   * parent. Use the three-argument form when the parent's params are wanted.
   */
  @NonNull
  public static ActivityPackageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent, when given, is used only to build the root's
    // layout params. Attaching happens on the next lines only when asked, and bind runs on the
    // root in both cases.
    View root = inflater.inflate(R.layout.activity_package_subscription, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it here with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, each under rootView. The first null stops the scan, so later
   * views are not searched and only one missing id is reported, even when several are absent.
   */
  @NonNull
  public static ActivityPackageSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets each failed check jump straight to the error path with id still set.
    // Control can only fall out of the block through a break, because its last statement returns.
    missingId: {
      // id is reassigned before every lookup, so on a break it names exactly the view that failed
      // and not one found earlier.
      id = R.id.btnApplyPromo;
      AppCompatButton btnApplyPromo = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyPromo == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cardPayDetail;
      CardView cardPayDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardPayDetail == null) {
        break missingId;
      }

      id = R.id.cardViewAgentPaymentMethod;
      LinearLayout cardViewAgentPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAgentPaymentMethod == null) {
        break missingId;
      }

      id = R.id.cardViewAgentPromocode;
      ConstraintLayout cardViewAgentPromocode = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAgentPromocode == null) {
        break missingId;
      }

      id = R.id.constraintViewPaymentInfo;
      ConstraintLayout constraintViewPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintViewPaymentInfo == null) {
        break missingId;
      }

      id = R.id.edtPromoCode;
      AppCompatEditText edtPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPromoCode == null) {
        break missingId;
      }

      id = R.id.gpViews;
      Group gpViews = ViewBindings.findChildViewById(rootView, id);
      if (gpViews == null) {
        break missingId;
      }

      id = R.id.gpViewsDefault;
      Group gpViewsDefault = ViewBindings.findChildViewById(rootView, id);
      if (gpViewsDefault == null) {
        break missingId;
      }

      id = R.id.gpViewsOffer;
      Group gpViewsOffer = ViewBindings.findChildViewById(rootView, id);
      if (gpViewsOffer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDownArrow;
      ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.ivOnlinePayment;
      ImageView ivOnlinePayment = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlinePayment == null) {
        break missingId;
      }

      id = R.id.ivRemoveAmount;
      ImageView ivRemoveAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAmount == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lottieApp;
      ImageView lottieApp = ViewBindings.findChildViewById(rootView, id);
      if (lottieApp == null) {
        break missingId;
      }

      // main is the root itself, so it is cast rather than searched for. A root that is not a
      // ConstraintLayout fails here with ClassCastException after the sixteen lookups above have
      // already succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Some ids from here on use underscores (pkg_sub_cost, rbphonepay_sum, select_payent_method,
      // service_charges, total_amount, tv_Upi) while their fields are camel case. When tracing a
      // field back to the layout, search by the id, not the field name.
      id = R.id.pkg_sub_cost;
      TextView pkgSubCost = ViewBindings.findChildViewById(rootView, id);
      if (pkgSubCost == null) {
        break missingId;
      }

      // Order matters only for error reporting. With both rbUpi and rgPaymentMethod absent, the
      // message names rbUpi, because it is checked first and the scan stops there.
      id = R.id.rbAepsWallet;
      RadioButton rbAepsWallet = ViewBindings.findChildViewById(rootView, id);
      if (rbAepsWallet == null) {
        break missingId;
      }

      id = R.id.rbBhim;
      RadioButton rbBhim = ViewBindings.findChildViewById(rootView, id);
      if (rbBhim == null) {
        break missingId;
      }

      id = R.id.rbCard;
      RadioButton rbCard = ViewBindings.findChildViewById(rootView, id);
      if (rbCard == null) {
        break missingId;
      }

      id = R.id.rbPatym;
      RadioButton rbPatym = ViewBindings.findChildViewById(rootView, id);
      if (rbPatym == null) {
        break missingId;
      }

      id = R.id.rbUpi;
      RadioButton rbUpi = ViewBindings.findChildViewById(rootView, id);
      if (rbUpi == null) {
        break missingId;
      }

      id = R.id.rbWallet;
      RadioButton rbWallet = ViewBindings.findChildViewById(rootView, id);
      if (rbWallet == null) {
        break missingId;
      }

      id = R.id.rbamazpnpay;
      RadioButton rbamazpnpay = ViewBindings.findChildViewById(rootView, id);
      if (rbamazpnpay == null) {
        break missingId;
      }

      id = R.id.rbcred;
      RadioButton rbcred = ViewBindings.findChildViewById(rootView, id);
      if (rbcred == null) {
        break missingId;
      }

      id = R.id.rbgooglepay;
      RadioButton rbgooglepay = ViewBindings.findChildViewById(rootView, id);
      if (rbgooglepay == null) {
        break missingId;
      }

      id = R.id.rbphonepay;
      RadioButton rbphonepay = ViewBindings.findChildViewById(rootView, id);
      if (rbphonepay == null) {
        break missingId;
      }

      id = R.id.rbphonepay_sum;
      RadioButton rbphonepaySum = ViewBindings.findChildViewById(rootView, id);
      if (rbphonepaySum == null) {
        break missingId;
      }

      // The group is checked after its radio-button fields, but bind does not verify that those
      // buttons sit inside it; it only requires each id to exist somewhere under the root.
      id = R.id.rgPaymentMethod;
      RadioGroup rgPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rgPaymentMethod == null) {
        break missingId;
      }

      id = R.id.select_payent_method;
      TextView selectPayentMethod = ViewBindings.findChildViewById(rootView, id);
      if (selectPayentMethod == null) {
        break missingId;
      }

      id = R.id.service_charges;
      TextView serviceCharges = ViewBindings.findChildViewById(rootView, id);
      if (serviceCharges == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbarPayment;
      ScrollView toolbarPayment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPayment == null) {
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

      id = R.id.tvCharge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvDescOne;
      TextView tvDescOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDescOne == null) {
        break missingId;
      }

      id = R.id.tvDescTwo;
      TextView tvDescTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTwo == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLabelHavePromoCode;
      TextView tvLabelHavePromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHavePromoCode == null) {
        break missingId;
      }

      id = R.id.tvLblDiscount;
      TextView tvLblDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvLblDiscount == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPayDetails;
      TextView tvPayDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDetails == null) {
        break missingId;
      }

      id = R.id.tvPromoApplied;
      AppCompatTextView tvPromoApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoApplied == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_Upi;
      TextView tvUpi = ViewBindings.findChildViewById(rootView, id);
      if (tvUpi == null) {
        break missingId;
      }

      // Last lookup; a missing view3 is reported only when every view before it was found.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The arguments must follow the constructor's
      // parameter order exactly, because many neighbours share a type, such as the run of
      // RadioButtons or TextViews, and a swap would still compile while binding the wrong view.
      return new ActivityPackageSubscriptionBinding((ConstraintLayout) rootView, btnApplyPromo,
          btnProceed, cardPayDetail, cardViewAgentPaymentMethod, cardViewAgentPromocode,
          constraintViewPaymentInfo, edtPromoCode, gpViews, gpViewsDefault, gpViewsOffer, ivBack,
          ivDownArrow, ivOnlinePayment, ivRemoveAmount, line, lottieApp, main, pkgSubCost,
          rbAepsWallet, rbBhim, rbCard, rbPatym, rbUpi, rbWallet, rbamazpnpay, rbcred, rbgooglepay,
          rbphonepay, rbphonepaySum, rgPaymentMethod, selectPayentMethod, serviceCharges, toolBar,
          toolbarPayment, totalAmount, tvAmount, tvCharge, tvCost, tvDescOne, tvDescTwo, tvDiscount,
          tvError, tvLabelHavePromoCode, tvLblDiscount, tvNote, tvPayDetails, tvPromoApplied,
          tvToolbarTitle, tvUpi, view3);
    }
    // getResourceName returns the full package:type/entry form, so a missing btnProceed produces
    // the message "Missing required view with ID: <package>:id/btnProceed".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller handling a layout mismatch must
    // catch that type; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
