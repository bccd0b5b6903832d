/*
 * Binds the views of the fragment_sell_gold_mvp layout to typed final fields, so callers can reach
 * each widget without their own findViewById calls. Both inflate overloads pass the inflated root
 * to bind. bind looks up every required child by its resource ID in a fixed order and builds the
 * binding only when all of them are present. The first ID that cannot be found stops the sequence
 * and is reported through a NullPointerException that names it. The resulting object only holds
 * references and does not change the views it binds.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * The constructor is private, so instances come only from bind, called directly or through either
 * inflate overload. Every public field therefore refers to a view that was found when the binding
 * was made.
 */
public final class FragmentSellGoldMvpBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the same object that bind stores in frameBuyGold, because both
   * come from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bottomCard;

  @NonNull
  public final Button btnProceedToSell;

  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final ConstraintLayout clGoldRateSell;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clRate;

  @NonNull
  public final TextInputEditText etAmountSell;

  @NonNull
  public final TextInputEditText etGramsSell;

  /**
   * Not looked up by ID: bind casts the root view itself into this field. It is therefore always
   * identical to getRoot() and can never cause the missing-view error.
   */
  @NonNull
  public final LinearLayout frameBuyGold;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoldRateBarSell;

  @NonNull
  public final AppCompatTextView labelGstDeduction;

  /**
   * Declared as plain View, so the lookup accepts whatever view class the layout uses for this ID,
   * and callers get only the base View API without a cast.
   */
  @NonNull
  public final View lineSeprator;

  @NonNull
  public final LinearLayout llAmountWeight;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final Toolbar registrationToolBar;

  /**
   * Also held as plain View, so only View methods are available on it here.
   */
  @NonNull
  public final View rlCenterLine;

  @NonNull
  public final RecyclerView rvAccountList;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilGrams;

  @NonNull
  public final RelativeLayout topCard;

  @NonNull
  public final TextView tv48hrsNote;

  @NonNull
  public final TextView tvAmount1000;

  @NonNull
  public final TextView tvAmount2000;

  @NonNull
  public final TextView tvAmount3000;

  @NonNull
  public final TextView tvAmount500;

  @NonNull
  public final TextView tvAmount5001;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final AppCompatTextView tvAmountLabelSell;

  @NonNull
  public final AppCompatTextView tvAmountReceivableLabel;

  @NonNull
  public final AppCompatTextView tvAmountReceivableSell;

  @NonNull
  public final AppCompatTextView tvAmountSell;

  @NonNull
  public final TextView tvAvailableGold;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final AppCompatTextView tvGstDeduction;

  @NonNull
  public final TextView tvLiveRateTitleSell;

  @NonNull
  public final AppCompatTextView tvLockerBalance;

  @NonNull
  public final AppCompatTextView tvLockerBalanceTitle;

  @NonNull
  public final AppCompatTextView tvQuantityLabelSell;

  @NonNull
  public final TextView tvQuantityOfGold;

  @NonNull
  public final AppCompatTextView tvQuantitySell;

  @NonNull
  public final AppCompatTextView tvReturn;

  @NonNull
  public final AppCompatTextView tvReturnTitle;

  @NonNull
  public final TextView tvTimeRemainingSell;

  @NonNull
  public final TextView tvTodaysGoldRateSell;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Only stores the references that bind hands over. The parameter order must match the argument
   * list in bind exactly. Many neighbouring parameters share a type, such as the five tvAmount
   * TextViews, so a swap would still compile but would bind the wrong widgets.
   */
  private FragmentSellGoldMvpBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottomCard, @NonNull Button btnProceedToSell,
      @NonNull Guideline centerLine, @NonNull ConstraintLayout clGoldRateSell,
      @NonNull ConstraintLayout clPrice, @NonNull ConstraintLayout clRate,
      @NonNull TextInputEditText etAmountSell, @NonNull TextInputEditText etGramsSell,
      @NonNull LinearLayout frameBuyGold, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
      @NonNull ImageView ivGoldRateBarSell, @NonNull AppCompatTextView labelGstDeduction,
      @NonNull View lineSeprator, @NonNull LinearLayout llAmountWeight,
      @NonNull LinearLayout llLabel, @NonNull MaterialTextView materialTextView,
      @NonNull Toolbar registrationToolBar, @NonNull View rlCenterLine,
      @NonNull RecyclerView rvAccountList, @NonNull TextInputLayout tilAmount,
      @NonNull TextInputLayout tilGrams, @NonNull RelativeLayout topCard,
      @NonNull TextView tv48hrsNote, @NonNull TextView tvAmount1000, @NonNull TextView tvAmount2000,
      @NonNull TextView tvAmount3000, @NonNull TextView tvAmount500, @NonNull TextView tvAmount5001,
      @NonNull TextView tvAmountLabel, @NonNull AppCompatTextView tvAmountLabelSell,
      @NonNull AppCompatTextView tvAmountReceivableLabel,
      @NonNull AppCompatTextView tvAmountReceivableSell, @NonNull AppCompatTextView tvAmountSell,
      @NonNull TextView tvAvailableGold, @NonNull TextView tvError,
      @NonNull AppCompatTextView tvGstDeduction, @NonNull TextView tvLiveRateTitleSell,
      @NonNull AppCompatTextView tvLockerBalance, @NonNull AppCompatTextView tvLockerBalanceTitle,
      @NonNull AppCompatTextView tvQuantityLabelSell, @NonNull TextView tvQuantityOfGold,
      @NonNull AppCompatTextView tvQuantitySell, @NonNull AppCompatTextView tvReturn,
      @NonNull AppCompatTextView tvReturnTitle, @NonNull TextView tvTimeRemainingSell,
      @NonNull TextView tvTodaysGoldRateSell, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.bottomCard = bottomCard;
    this.btnProceedToSell = btnProceedToSell;
    this.centerLine = centerLine;
    this.clGoldRateSell = clGoldRateSell;
    this.clPrice = clPrice;
    this.clRate = clRate;
    this.etAmountSell = etAmountSell;
    this.etGramsSell = etGramsSell;
    this.frameBuyGold = frameBuyGold;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivGoldRateBarSell = ivGoldRateBarSell;
    this.labelGstDeduction = labelGstDeduction;
    this.lineSeprator = lineSeprator;
    this.llAmountWeight = llAmountWeight;
    this.llLabel = llLabel;
    this.materialTextView = materialTextView;
    this.registrationToolBar = registrationToolBar;
    this.rlCenterLine = rlCenterLine;
    this.rvAccountList = rvAccountList;
    this.tilAmount = tilAmount;
    this.tilGrams = tilGrams;
    this.topCard = topCard;
    this.tv48hrsNote = tv48hrsNote;
    this.tvAmount1000 = tvAmount1000;
    this.tvAmount2000 = tvAmount2000;
    this.tvAmount3000 = tvAmount3000;
    this.tvAmount500 = tvAmount500;
    this.tvAmount5001 = tvAmount5001;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAmountLabelSell = tvAmountLabelSell;
    this.tvAmountReceivableLabel = tvAmountReceivableLabel;
    this.tvAmountReceivableSell = tvAmountReceivableSell;
    this.tvAmountSell = tvAmountSell;
    this.tvAvailableGold = tvAvailableGold;
    this.tvError = tvError;
    this.tvGstDeduction = tvGstDeduction;
    this.tvLiveRateTitleSell = tvLiveRateTitleSell;
    this.tvLockerBalance = tvLockerBalance;
    this.tvLockerBalanceTitle = tvLockerBalanceTitle;
    this.tvQuantityLabelSell = tvQuantityLabelSell;
    this.tvQuantityOfGold = tvQuantityOfGold;
    this.tvQuantitySell = tvQuantitySell;
    this.tvReturn = tvReturn;
    this.tvReturnTitle = tvReturnTitle;
    this.tvTimeRemainingSell = tvTimeRemainingSell;
    this.tvTodaysGoldRateSell = tvTodaysGoldRateSell;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Returns the view that was inflated or passed to bind, typed as LinearLayout because bind casts
   * the root to that class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
   * against any container. Use the three-argument form when a parent is available.
   */
  @NonNull
  public static FragmentSellGoldMvpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced only in the
   * attach branch.
   */
  @NonNull
  public static FragmentSellGoldMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout parameters from it.
    // Attachment is always left false here so that inflate returns the layout root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_sell_gold_mvp, parent, false);
    // Attaching happens after inflation but before bind runs. A missing view therefore throws
    // after the root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required IDs in the order written below, fetching each with
   * ViewBindings.findChildViewById, which searches the descendants of rootView but not rootView
   * itself. Every lookup must succeed before the constructor is called; no partial binding is ever
   * returned.
   */
  @NonNull
  public static FragmentSellGoldMvpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Normal completion of this labelled block always returns, so the statements after it run only
    // when a break signals a missing view. The label shares its name with the String declared
    // after the block, which Java allows because labels have their own namespace.
    missingId: {
      // Failures are reported in this sequence, not by position in the layout, and the first one
      // wins. If both center_line and tvError were absent, the error would name center_line
      // because it is checked earlier.
      id = R.id.bottom_card;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view under this ID whose class is incompatible throws ClassCastException here instead of
      // taking the missing-view break.
      ConstraintLayout bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.btnProceedToSell;
      Button btnProceedToSell = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedToSell == null) {
        break missingId;
      }

      id = R.id.center_line;
      Guideline centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.clGoldRateSell;
      ConstraintLayout clGoldRateSell = ViewBindings.findChildViewById(rootView, id);
      if (clGoldRateSell == null) {
        break missingId;
      }

      id = R.id.clPrice;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.clRate;
      ConstraintLayout clRate = ViewBindings.findChildViewById(rootView, id);
      if (clRate == null) {
        break missingId;
      }

      id = R.id.etAmountSell;
      TextInputEditText etAmountSell = ViewBindings.findChildViewById(rootView, id);
      if (etAmountSell == null) {
        break missingId;
      }

      id = R.id.etGramsSell;
      TextInputEditText etGramsSell = ViewBindings.findChildViewById(rootView, id);
      if (etGramsSell == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a LinearLayout therefore fails
      // with ClassCastException after the first eight lookups have succeeded, and never reaches
      // the missing-view path.
      LinearLayout frameBuyGold = (LinearLayout) rootView;

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGoldRateBarSell;
      ImageView ivGoldRateBarSell = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldRateBarSell == null) {
        break missingId;
      }

      id = R.id.label_gst_deduction;
      AppCompatTextView labelGstDeduction = ViewBindings.findChildViewById(rootView, id);
      if (labelGstDeduction == null) {
        break missingId;
      }

      // Only non-null is required of this view; any class is accepted, since the variable is typed
      // as plain View.
      id = R.id.line_seprator;
      View lineSeprator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeprator == null) {
        break missingId;
      }

      id = R.id.llAmountWeight;
      LinearLayout llAmountWeight = ViewBindings.findChildViewById(rootView, id);
      if (llAmountWeight == null) {
        break missingId;
      }

      id = R.id.llLabel;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.registrationToolBar;
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      id = R.id.rl_center_line;
      View rlCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (rlCenterLine == null) {
        break missingId;
      }

      // The RecyclerView is bound like any other child. Its adapter and layout manager are not set
      // by this class.
      id = R.id.rv_account_list;
      RecyclerView rvAccountList = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountList == null) {
        break missingId;
      }

      id = R.id.tilAmount;
      TextInputLayout tilAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilAmount == null) {
        break missingId;
      }

      id = R.id.tilGrams;
      TextInputLayout tilGrams = ViewBindings.findChildViewById(rootView, id);
      if (tilGrams == null) {
        break missingId;
      }

      id = R.id.top_card;
      RelativeLayout topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.tv48hrsNote;
      TextView tv48hrsNote = ViewBindings.findChildViewById(rootView, id);
      if (tv48hrsNote == null) {
        break missingId;
      }

      id = R.id.tvAmount1000;
      TextView tvAmount1000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1000 == null) {
        break missingId;
      }

      id = R.id.tvAmount2000;
      TextView tvAmount2000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2000 == null) {
        break missingId;
      }

      id = R.id.tvAmount3000;
      TextView tvAmount3000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount3000 == null) {
        break missingId;
      }

      id = R.id.tvAmount500;
      TextView tvAmount500 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount500 == null) {
        break missingId;
      }

      id = R.id.tvAmount5001;
      TextView tvAmount5001 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount5001 == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvAmountLabelSell;
      AppCompatTextView tvAmountLabelSell = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabelSell == null) {
        break missingId;
      }

      id = R.id.tvAmountReceivableLabel;
      AppCompatTextView tvAmountReceivableLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountReceivableLabel == null) {
        break missingId;
      }

      id = R.id.tvAmountReceivableSell;
      AppCompatTextView tvAmountReceivableSell = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountReceivableSell == null) {
        break missingId;
      }

      id = R.id.tvAmountSell;
      AppCompatTextView tvAmountSell = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSell == null) {
        break missingId;
      }

      id = R.id.tvAvailableGold;
      TextView tvAvailableGold = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableGold == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_gst_deduction;
      AppCompatTextView tvGstDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvGstDeduction == null) {
        break missingId;
      }

      id = R.id.tvLiveRateTitleSell;
      TextView tvLiveRateTitleSell = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRateTitleSell == null) {
        break missingId;
      }

      id = R.id.tvLockerBalance;
      AppCompatTextView tvLockerBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvLockerBalance == null) {
        break missingId;
      }

      id = R.id.tvLockerBalanceTitle;
      AppCompatTextView tvLockerBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLockerBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvQuantityLabelSell;
      AppCompatTextView tvQuantityLabelSell = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityLabelSell == null) {
        break missingId;
      }

      id = R.id.tvQuantityOfGold;
      TextView tvQuantityOfGold = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityOfGold == null) {
        break missingId;
      }

      id = R.id.tvQuantitySell;
      AppCompatTextView tvQuantitySell = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantitySell == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      AppCompatTextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvReturnTitle;
      AppCompatTextView tvReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeRemainingSell;
      TextView tvTimeRemainingSell = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemainingSell == null) {
        break missingId;
      }

      id = R.id.tvTodaysGoldRateSell;
      TextView tvTodaysGoldRateSell = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaysGoldRateSell == null) {
        break missingId;
      }

      // Last of the forty-seven ID lookups; frameBuyGold is the only field filled without one.
      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. This cannot fail here, because the same
      // cast already succeeded when frameBuyGold was assigned.
      return new FragmentSellGoldMvpBinding((LinearLayout) rootView, bottomCard, btnProceedToSell,
          centerLine, clGoldRateSell, clPrice, clRate, etAmountSell, etGramsSell, frameBuyGold,
          ivArrow, ivBack, ivGoldRateBarSell, labelGstDeduction, lineSeprator, llAmountWeight,
          llLabel, materialTextView, registrationToolBar, rlCenterLine, rvAccountList, tilAmount,
          tilGrams, topCard, tv48hrsNote, tvAmount1000, tvAmount2000, tvAmount3000, tvAmount500,
          tvAmount5001, tvAmountLabel, tvAmountLabelSell, tvAmountReceivableLabel,
          tvAmountReceivableSell, tvAmountSell, tvAvailableGold, tvError, tvGstDeduction,
          tvLiveRateTitleSell, tvLockerBalance, tvLockerBalanceTitle, tvQuantityLabelSell,
          tvQuantityOfGold, tvQuantitySell, tvReturn, tvReturnTitle, tvTimeRemainingSell,
          tvTodaysGoldRateSell, tvToolbarTitle);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null.
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported with this same exception type. Only the message text, which
    // ends with the resource name, tells which ID failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
