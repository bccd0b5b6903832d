/*
 * Binds the ondc_bottomsheet_filtre layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind finds thirty-one required views by id in a fixed order and wraps
 * the included annualError layout in its own binding object. It constructs the binding only if
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first absent id, so
 * a constructed binding never holds a null field. Every view field is a descendant of rootView,
 * and none of them changes after construction.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class OndcBottomsheetFiltreBinding {
  /**
   * Private top of the tree, reached through getRootView or getRoot. bind casts the incoming root
   * to ConstraintLayout only at the very end, after all id lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass carrying this id passes the cast in bind.
   */
  @NonNull
  public final TextView OndcetMonthlyIncomeFiltr;

  @NonNull
  public final SeekBar OndcincomeSliderONDCFitr;

  /**
   * This field is a binding, not a view. bind finds the included layout's root under id
   * annualError and wraps it, so the views inside are reached through this object rather than
   * through fields here.
   */
  @NonNull
  public final LayoutErrorTextViewBinding annualError;

  @NonNull
  public final AppCompatButton btnClearFilter;

  @NonNull
  public final AppCompatButton btnUpdateFilter;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout flError;

  @NonNull
  public final LinearLayout llBanks;

  @NonNull
  public final LinearLayout llBanksFilter;

  @NonNull
  public final LinearLayout llEMi;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llInterest;

  @NonNull
  public final LinearLayout llLoan;

  @NonNull
  public final LinearLayout llLoanFilter;

  @NonNull
  public final LinearLayout llParntFilter;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llTenure;

  @NonNull
  public final LinearLayout llhighLLowl;

  @NonNull
  public final RadioButton rbHighLoanAmt;

  @NonNull
  public final RadioButton rbLowLoanAmt;

  @NonNull
  public final RelativeLayout rlseek;

  /**
   * bind only finds this RecyclerView. It sets no adapter or layout manager, so the caller has to
   * supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvBankListFilter;

  @NonNull
  public final TextView tvBanksFiltr;

  @NonNull
  public final TextView tvEmi;

  @NonNull
  public final TextView tvHighestInterest;

  @NonNull
  public final TextView tvHighestLoan;

  @NonNull
  public final TextView tvHighestTenure;

  @NonNull
  public final TextView tvMaxSeekfiltr;

  @NonNull
  public final TextView tvMinSeekfiltr;

  @NonNull
  public final TextView tvfilter;

  /**
   * Declared as a plain View, so bind accepts a view of any class for this id and no cast can fail
   * on it.
   */
  @NonNull
  public final View viewBeloClose;

  /**
   * Returns the same object as getRootView, typed as View.
   */
  @NonNull
  public View getRoot() {
    return (View)getRootView();
  }

  /**
   * Private, so instances come only from bind once every argument has been found. The parameters
   * follow the same order as the lookups there, which keeps the long positional call in bind easy
   * to check.
   */
  private OndcBottomsheetFiltreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView OndcetMonthlyIncomeFiltr, @NonNull SeekBar OndcincomeSliderONDCFitr,
      @NonNull LayoutErrorTextViewBinding annualError, @NonNull AppCompatButton btnClearFilter,
      @NonNull AppCompatButton btnUpdateFilter, @NonNull ImageView closeButton,
      @NonNull FrameLayout flError, @NonNull LinearLayout llBanks,
      @NonNull LinearLayout llBanksFilter, @NonNull LinearLayout llEMi,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llInterest,
      @NonNull LinearLayout llLoan, @NonNull LinearLayout llLoanFilter,
      @NonNull LinearLayout llParntFilter, @NonNull LinearLayout llSecond,
      @NonNull LinearLayout llTenure, @NonNull LinearLayout llhighLLowl,
      @NonNull RadioButton rbHighLoanAmt, @NonNull RadioButton rbLowLoanAmt,
      @NonNull RelativeLayout rlseek, @NonNull RecyclerView rvBankListFilter,
      @NonNull TextView tvBanksFiltr, @NonNull TextView tvEmi,
      @NonNull TextView tvHighestInterest, @NonNull TextView tvHighestLoan,
      @NonNull TextView tvHighestTenure, @NonNull TextView tvMaxSeekfiltr,
      @NonNull TextView tvMinSeekfiltr, @NonNull TextView tvfilter, @NonNull View viewBeloClose) {
    this.rootView = rootView;
    this.OndcetMonthlyIncomeFiltr = OndcetMonthlyIncomeFiltr;
    this.OndcincomeSliderONDCFitr = OndcincomeSliderONDCFitr;
    this.annualError = annualError;
    this.btnClearFilter = btnClearFilter;
    this.btnUpdateFilter = btnUpdateFilter;
    this.closeButton = closeButton;
    this.flError = flError;
    this.llBanks = llBanks;
    this.llBanksFilter = llBanksFilter;
    this.llEMi = llEMi;
    this.llFilter = llFilter;
    this.llInterest = llInterest;
    this.llLoan = llLoan;
    this.llLoanFilter = llLoanFilter;
    this.llParntFilter = llParntFilter;
    this.llSecond = llSecond;
    this.llTenure = llTenure;
    this.llhighLLowl = llhighLLowl;
    this.rbHighLoanAmt = rbHighLoanAmt;
    this.rbLowLoanAmt = rbLowLoanAmt;
    this.rlseek = rlseek;
    this.rvBankListFilter = rvBankListFilter;
    this.tvBanksFiltr = tvBanksFiltr;
    this.tvEmi = tvEmi;
    this.tvHighestInterest = tvHighestInterest;
    this.tvHighestLoan = tvHighestLoan;
    this.tvHighestTenure = tvHighestTenure;
    this.tvMaxSeekfiltr = tvMaxSeekfiltr;
    this.tvMinSeekfiltr = tvMinSeekfiltr;
    this.tvfilter = tvfilter;
    this.viewBeloClose = viewBeloClose;
  }

  /**
   * Returns the root with its ConstraintLayout type, for callers that need layout-specific
   * methods.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach. The root's layout_ attributes then stay without
   * LayoutParams until the view is placed in a parent, for example by a bottom sheet host.
   */
  @NonNull
  public static OndcBottomsheetFiltreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OndcBottomsheetFiltreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides LayoutParams. Attaching is left to the
    // branch below, and the returned root is always the layout's own root view.
    View root = inflater.inflate(R.layout.ondc_bottomsheet_filtre, parent, false);
    if (attachToParent) {
      // Calls addView directly, so a null parent together with attachToParent true fails here
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OndcBottomsheetFiltreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block label and the local String declared after it share the name missingId without
    // clashing, because Java keeps statement labels and variables in separate namespaces.
    missingId: {
      // id is updated before every lookup so that a break leaves it holding the failed id. If a
      // lookup is added or moved, it needs its own assignment, or the message will name the wrong
      // view.
      id = R.id.OndcetMonthlyIncomeFiltr;
      TextView OndcetMonthlyIncomeFiltr = ViewBindings.findChildViewById(rootView, id);
      if (OndcetMonthlyIncomeFiltr == null) {
        break missingId;
      }

      id = R.id.OndcincomeSliderONDCFitr;
      // findChildViewById is generic, so assigning its result to SeekBar inserts a cast. A view
      // with this id but another class throws ClassCastException here; it does not take the
      // missing-id path.
      SeekBar OndcincomeSliderONDCFitr = ViewBindings.findChildViewById(rootView, id);
      if (OndcincomeSliderONDCFitr == null) {
        break missingId;
      }

      id = R.id.annualError;
      // Looked up as a plain View because only its presence is checked here; the typed wrapping
      // happens on the next line.
      View annualError = ViewBindings.findChildViewById(rootView, id);
      if (annualError == null) {
        break missingId;
      }
      // The wrap happens inside the lookup chain, before btnClearFilter and the later ids are
      // checked, so the constructor receives the nested binding rather than the raw view found
      // above.
      LayoutErrorTextViewBinding binding_annualError = LayoutErrorTextViewBinding.bind(annualError);

      id = R.id.btnClearFilter;
      // Same implicit cast as the other typed lookups: a non-AppCompatButton view at this id
      // raises ClassCastException here.
      AppCompatButton btnClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilter == null) {
        break missingId;
      }

      id = R.id.btnUpdateFilter;
      AppCompatButton btnUpdateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateFilter == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.flError;
      FrameLayout flError = ViewBindings.findChildViewById(rootView, id);
      if (flError == null) {
        break missingId;
      }

      id = R.id.llBanks;
      LinearLayout llBanks = ViewBindings.findChildViewById(rootView, id);
      if (llBanks == null) {
        break missingId;
      }

      id = R.id.llBanksFilter;
      LinearLayout llBanksFilter = ViewBindings.findChildViewById(rootView, id);
      if (llBanksFilter == null) {
        break missingId;
      }

      id = R.id.llEMi;
      LinearLayout llEMi = ViewBindings.findChildViewById(rootView, id);
      if (llEMi == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llInterest;
      LinearLayout llInterest = ViewBindings.findChildViewById(rootView, id);
      if (llInterest == null) {
        break missingId;
      }

      id = R.id.llLoan;
      LinearLayout llLoan = ViewBindings.findChildViewById(rootView, id);
      if (llLoan == null) {
        break missingId;
      }

      id = R.id.llLoanFilter;
      LinearLayout llLoanFilter = ViewBindings.findChildViewById(rootView, id);
      if (llLoanFilter == null) {
        break missingId;
      }

      id = R.id.llParntFilter;
      LinearLayout llParntFilter = ViewBindings.findChildViewById(rootView, id);
      if (llParntFilter == null) {
        break missingId;
      }

      id = R.id.llSecond;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.llTenure;
      LinearLayout llTenure = ViewBindings.findChildViewById(rootView, id);
      if (llTenure == null) {
        break missingId;
      }

      id = R.id.llhighLLowl;
      LinearLayout llhighLLowl = ViewBindings.findChildViewById(rootView, id);
      if (llhighLLowl == null) {
        break missingId;
      }

      id = R.id.rbHighLoanAmt;
      // The two radio buttons are bound as separate fields. Nothing in bind groups them or sets a
      // checked state, so their initial state comes from the layout.
      RadioButton rbHighLoanAmt = ViewBindings.findChildViewById(rootView, id);
      if (rbHighLoanAmt == null) {
        break missingId;
      }

      id = R.id.rbLowLoanAmt;
      RadioButton rbLowLoanAmt = ViewBindings.findChildViewById(rootView, id);
      if (rbLowLoanAmt == null) {
        break missingId;
      }

      id = R.id.rlseek;
      RelativeLayout rlseek = ViewBindings.findChildViewById(rootView, id);
      if (rlseek == null) {
        break missingId;
      }

      id = R.id.rvBankListFilter;
      // A view with this id that is not a RecyclerView fails at this assignment with
      // ClassCastException.
      RecyclerView rvBankListFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvBankListFilter == null) {
        break missingId;
      }

      id = R.id.tvBanksFiltr;
      TextView tvBanksFiltr = ViewBindings.findChildViewById(rootView, id);
      if (tvBanksFiltr == null) {
        break missingId;
      }

      id = R.id.tvEmi;
      TextView tvEmi = ViewBindings.findChildViewById(rootView, id);
      if (tvEmi == null) {
        break missingId;
      }

      id = R.id.tvHighestInterest;
      TextView tvHighestInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestInterest == null) {
        break missingId;
      }

      id = R.id.tvHighestLoan;
      TextView tvHighestLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestLoan == null) {
        break missingId;
      }

      id = R.id.tvHighestTenure;
      TextView tvHighestTenure = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestTenure == null) {
        break missingId;
      }

      id = R.id.tvMaxSeekfiltr;
      TextView tvMaxSeekfiltr = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSeekfiltr == null) {
        break missingId;
      }

      id = R.id.tvMinSeekfiltr;
      TextView tvMinSeekfiltr = ViewBindings.findChildViewById(rootView, id);
      if (tvMinSeekfiltr == null) {
        break missingId;
      }

      id = R.id.tvfilter;
      TextView tvfilter = ViewBindings.findChildViewById(rootView, id);
      if (tvfilter == null) {
        break missingId;
      }

      id = R.id.viewBeloClose;
      // The last lookup. With thirty-one checks in order, a layout missing both tvEmi and
      // viewBeloClose reports only tvEmi.
      View viewBeloClose = ViewBindings.findChildViewById(rootView, id);
      if (viewBeloClose == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups found a view. The ConstraintLayout cast runs
      // here, so a wrong root class is reported only when no id is missing.
      return new OndcBottomsheetFiltreBinding((ConstraintLayout) rootView, OndcetMonthlyIncomeFiltr,
          OndcincomeSliderONDCFitr, binding_annualError, btnClearFilter, btnUpdateFilter,
          closeButton, flError, llBanks, llBanksFilter, llEMi, llFilter, llInterest, llLoan,
          llLoanFilter, llParntFilter, llSecond, llTenure, llhighLLowl, rbHighLoanAmt, rbLowLoanAmt,
          rlseek, rvBankListFilter, tvBanksFiltr, tvEmi, tvHighestInterest, tvHighestLoan,
          tvHighestTenure, tvMaxSeekfiltr, tvMinSeekfiltr, tvfilter, viewBeloClose);
    }
    // Reached only through a break. getResourceName gives the package:type/name form of the id, so
    // a missing closeButton yields a message ending in id/closeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
