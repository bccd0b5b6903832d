/*
 * Holds typed references to the views of the buy-gold layout, so callers reach them as fields
 * instead of looking each one up. Callers get an instance from one of the inflate methods, which
 * inflate R.layout.fragment_buy_gold_mvp and pass the result to bind, or by calling bind on a view
 * they inflated themselves. bind checks each required child in a fixed order and either builds the
 * object with all of them or throws for the first one that is absent. The fields are final, so an
 * instance stays tied to the single view tree it was bound to, and a new tree needs a new bind.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Only bind can create an instance, because the constructor is private. Every field is therefore
 * non-null, since bind rejects any tree that lacks one of these views.
 */
public final class FragmentBuyGoldMvpBinding {
  /**
   * Root of the inflated tree, typed as LinearLayout. bind casts the root to this type when it
   * reaches frameBuyGold, so a root of another class fails there with ClassCastException rather
   * than with the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final ConstraintLayout clGoldRate;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clRate;

  @NonNull
  public final ConstraintLayout clSuggestions;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etGrams;

  /**
   * bind takes this by casting the root, not by a child lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout frameBuyGold;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoldRateBar;

  /**
   * Typed as plain View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View lineSeprator;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llAmountWeight;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilGrams;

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
  public final AppCompatTextView tvAmountPayable;

  @NonNull
  public final AppCompatTextView tvAmountPayableLabel;

  @NonNull
  public final MaterialTextView tvBuyPrice;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final AppCompatTextView tvExclTaxAmount;

  @NonNull
  public final AppCompatTextView tvGoldValueLabel;

  @NonNull
  public final TextView tvLiveRateTitle;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvQuantityLabel;

  @NonNull
  public final TextView tvQuantityOfGold;

  @NonNull
  public final AppCompatTextView tvTax;

  @NonNull
  public final TextView tvTimeRemaining;

  @NonNull
  public final TextView tvTimeRemainingOld;

  @NonNull
  public final TextView tvTodaysGoldRateBuy;

  @NonNull
  public final TextView tvTodaysGoldRateBuyOld;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Only bind calls this, after every lookup has succeeded. Many parameters share a type
   * (TextView, AppCompatTextView), so a swapped argument would still compile and wire a field to
   * the wrong view; keep the argument order matched to the assignments.
   */
  private FragmentBuyGoldMvpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatButton btnBack,
      @NonNull Button btnProceed, @NonNull Guideline centerLine,
      @NonNull ConstraintLayout clGoldRate, @NonNull ConstraintLayout clPrice,
      @NonNull ConstraintLayout clRate, @NonNull ConstraintLayout clSuggestions,
      @NonNull TextInputEditText etAmount, @NonNull TextInputEditText etGrams,
      @NonNull LinearLayout frameBuyGold, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
      @NonNull ImageView ivGoldRateBar, @NonNull View lineSeprator, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llAmountWeight, @NonNull LinearLayout llLabel,
      @NonNull Toolbar registrationToolBar, @NonNull TextInputLayout tilAmount,
      @NonNull TextInputLayout tilGrams, @NonNull TextView tvAmount1000, @NonNull TextView tvAmount2000,
      @NonNull TextView tvAmount3000, @NonNull TextView tvAmount500, @NonNull TextView tvAmount5001,
      @NonNull TextView tvAmountLabel, @NonNull AppCompatTextView tvAmountPayable,
      @NonNull AppCompatTextView tvAmountPayableLabel, @NonNull MaterialTextView tvBuyPrice,
      @NonNull TextView tvError, @NonNull AppCompatTextView tvExclTaxAmount,
      @NonNull AppCompatTextView tvGoldValueLabel, @NonNull TextView tvLiveRateTitle,
      @NonNull AppCompatTextView tvQuantity, @NonNull AppCompatTextView tvQuantityLabel,
      @NonNull TextView tvQuantityOfGold, @NonNull AppCompatTextView tvTax,
      @NonNull TextView tvTimeRemaining, @NonNull TextView tvTimeRemainingOld,
      @NonNull TextView tvTodaysGoldRateBuy, @NonNull TextView tvTodaysGoldRateBuyOld,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.btnBack = btnBack;
    this.btnProceed = btnProceed;
    this.centerLine = centerLine;
    this.clGoldRate = clGoldRate;
    this.clPrice = clPrice;
    this.clRate = clRate;
    this.clSuggestions = clSuggestions;
    this.etAmount = etAmount;
    this.etGrams = etGrams;
    this.frameBuyGold = frameBuyGold;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivGoldRateBar = ivGoldRateBar;
    this.lineSeprator = lineSeprator;
    this.llAll = llAll;
    this.llAmountWeight = llAmountWeight;
    this.llLabel = llLabel;
    this.registrationToolBar = registrationToolBar;
    this.tilAmount = tilAmount;
    this.tilGrams = tilGrams;
    this.tvAmount1000 = tvAmount1000;
    this.tvAmount2000 = tvAmount2000;
    this.tvAmount3000 = tvAmount3000;
    this.tvAmount500 = tvAmount500;
    this.tvAmount5001 = tvAmount5001;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAmountPayable = tvAmountPayable;
    this.tvAmountPayableLabel = tvAmountPayableLabel;
    this.tvBuyPrice = tvBuyPrice;
    this.tvError = tvError;
    this.tvExclTaxAmount = tvExclTaxAmount;
    this.tvGoldValueLabel = tvGoldValueLabel;
    this.tvLiveRateTitle = tvLiveRateTitle;
    this.tvQuantity = tvQuantity;
    this.tvQuantityLabel = tvQuantityLabel;
    this.tvQuantityOfGold = tvQuantityOfGold;
    this.tvTax = tvTax;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvTimeRemainingOld = tvTimeRemainingOld;
    this.tvTodaysGoldRateBuy = tvTodaysGoldRateBuy;
    this.tvTodaysGoldRateBuyOld = tvTodaysGoldRateBuyOld;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Returns the same object as getRootLayout, widened to View for callers that only need a View,
   * such as a fragment's onCreateView.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Returns the root with its concrete type, so LinearLayout methods can be used without a cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from XML get no parent to build
   * layout params and the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentBuyGoldMvpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyGoldMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply layout params without
    // adding the view. Adding it separately below keeps the returned root the inflated view,
    // whereas attaching during inflate would return parent instead.
    View root = inflater.inflate(R.layout.fragment_buy_gold_mvp, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a child is missing the exception is thrown after root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, for example a fragment's existing view. Each
   * lookup searches the root's descendants by id, and the first lookup that fails ends the search.
   */
  @NonNull
  public static FragmentBuyGoldMvpBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so when several views are missing only the first in this order
    // is named. For example, if etGrams and tvError are both absent, the message names etGrams.
    missingId: {
      id = R.id.appCompatTextView;
      // findChildViewById's result is cast to the declared type on assignment, so a view of an
      // unrelated class under this id throws ClassCastException here instead of breaking out.
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.center_line;
      Guideline centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.clGoldRate;
      ConstraintLayout clGoldRate = ViewBindings.findChildViewById(rootView, id);
      if (clGoldRate == null) {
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

      id = R.id.clSuggestions;
      ConstraintLayout clSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (clSuggestions == null) {
        break missingId;
      }

      id = R.id.etAmount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etGrams;
      TextInputEditText etGrams = ViewBindings.findChildViewById(rootView, id);
      if (etGrams == null) {
        break missingId;
      }

      // There is no lookup here because the root itself serves as frameBuyGold. The cast runs only
      // after the first ten lookups have succeeded, so a root that is not a LinearLayout fails at
      // this point and not earlier.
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

      id = R.id.ivGoldRateBar;
      ImageView ivGoldRateBar = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldRateBar == null) {
        break missingId;
      }

      id = R.id.line_seprator;
      View lineSeprator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeprator == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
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

      id = R.id.registrationToolBar;
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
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

      id = R.id.tvAmountPayable;
      AppCompatTextView tvAmountPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPayable == null) {
        break missingId;
      }

      id = R.id.tvAmountPayableLabel;
      AppCompatTextView tvAmountPayableLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPayableLabel == null) {
        break missingId;
      }

      id = R.id.tvBuyPrice;
      MaterialTextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvExclTaxAmount;
      AppCompatTextView tvExclTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvExclTaxAmount == null) {
        break missingId;
      }

      id = R.id.tvGoldValueLabel;
      AppCompatTextView tvGoldValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldValueLabel == null) {
        break missingId;
      }

      id = R.id.tvLiveRateTitle;
      TextView tvLiveRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRateTitle == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvQuantityLabel;
      AppCompatTextView tvQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tvQuantityOfGold;
      TextView tvQuantityOfGold = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityOfGold == null) {
        break missingId;
      }

      id = R.id.tvTax;
      AppCompatTextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tvTimeRemaining;
      TextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      id = R.id.tvTimeRemainingOld;
      TextView tvTimeRemainingOld = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemainingOld == null) {
        break missingId;
      }

      id = R.id.tvTodaysGoldRateBuy;
      TextView tvTodaysGoldRateBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaysGoldRateBuy == null) {
        break missingId;
      }

      id = R.id.tvTodaysGoldRateBuyOld;
      TextView tvTodaysGoldRateBuyOld = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaysGoldRateBuyOld == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast again for the rootView
      // argument, which makes rootView and frameBuyGold the same object.
      return new FragmentBuyGoldMvpBinding((LinearLayout) rootView, appCompatTextView, btnBack,
          btnProceed, centerLine, clGoldRate, clPrice, clRate, clSuggestions, etAmount, etGrams,
          frameBuyGold, ivArrow, ivBack, ivGoldRateBar, lineSeprator, llAll, llAmountWeight, llLabel,
          registrationToolBar, tilAmount, tilGrams, tvAmount1000, tvAmount2000, tvAmount3000,
          tvAmount500, tvAmount5001, tvAmountLabel, tvAmountPayable, tvAmountPayableLabel,
          tvBuyPrice, tvError, tvExclTaxAmount, tvGoldValueLabel, tvLiveRateTitle, tvQuantity,
          tvQuantityLabel, tvQuantityOfGold, tvTax, tvTimeRemaining, tvTimeRemainingOld,
          tvTodaysGoldRateBuy, tvTodaysGoldRateBuyOld, tvToolbarTitle);
    }
    // Turns the id of the first missing view into its resource name for the message, e.g.
    // "aldavia.easypay.com.aepsandroid:id/tvError". getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
