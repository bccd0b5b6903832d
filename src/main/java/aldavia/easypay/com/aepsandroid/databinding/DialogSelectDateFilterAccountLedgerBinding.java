/*
 * Binds a dialog layout whose root is a ConstraintLayout to its twenty-two child views. These
 * include a RadioGroup with three RadioButtons, a nested ConstraintLayout, two LinearLayouts, four
 * ImageViews and nine TextViews. The two inflate overloads inflate that layout and hand the root
 * to bind, and bind can also be called on a root inflated elsewhere. bind searches for each ID in
 * a fixed order and constructs the binding only once all twenty-two are found, so a half-filled
 * instance cannot exist. On the first failed lookup it throws a NullPointerException naming that
 * ID.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSelectDateFilterAccountLedgerBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  /**
   * A nested ConstraintLayout and a different object from rootView: findChildViewById never
   * matches the root itself, so this ID must belong to a descendant.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutCusomFilter;

  @NonNull
  public final TextView fromLabel;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivFrom;

  @NonNull
  public final ImageView ivTo;

  @NonNull
  public final LinearLayout linearFromDate;

  @NonNull
  public final LinearLayout linearToDate;

  @NonNull
  public final RadioGroup radioGroupFilter;

  /**
   * The three radio buttons are bound independently of radioGroupFilter; which one is checked is
   * neither read nor set here.
   */
  @NonNull
  public final RadioButton rbtnCustom;

  @NonNull
  public final RadioButton rbtnLastMonth;

  @NonNull
  public final RadioButton rbtnTodaysTrans;

  @NonNull
  public final TextView toLabel;

  @NonNull
  public final TextView tvClearTransactionDateFilter;

  /**
   * Each date is split into separate day, month and year TextViews; this class only binds them and
   * does no date parsing or formatting.
   */
  @NonNull
  public final TextView tvFromDay;

  @NonNull
  public final TextView tvFromMonth;

  @NonNull
  public final TextView tvFromYear;

  @NonNull
  public final TextView tvToDay;

  @NonNull
  public final TextView tvToMonth;

  @NonNull
  public final TextView tvToYear;

  @NonNull
  public final View viewLine;

  /**
   * Private; its only caller is bind, after bind has confirmed that every argument is non-null.
   */
  private DialogSelectDateFilterAccountLedgerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnApply, @NonNull ConstraintLayout constraintLayoutCusomFilter,
      @NonNull TextView fromLabel, @NonNull ImageView ivCalendar, @NonNull ImageView ivCloseDialog,
      @NonNull ImageView ivFrom, @NonNull ImageView ivTo, @NonNull LinearLayout linearFromDate,
      @NonNull LinearLayout linearToDate, @NonNull RadioGroup radioGroupFilter,
      @NonNull RadioButton rbtnCustom, @NonNull RadioButton rbtnLastMonth,
      @NonNull RadioButton rbtnTodaysTrans, @NonNull TextView toLabel,
      @NonNull TextView tvClearTransactionDateFilter, @NonNull TextView tvFromDay,
      @NonNull TextView tvFromMonth, @NonNull TextView tvFromYear, @NonNull TextView tvToDay,
      @NonNull TextView tvToMonth, @NonNull TextView tvToYear, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.constraintLayoutCusomFilter = constraintLayoutCusomFilter;
    this.fromLabel = fromLabel;
    this.ivCalendar = ivCalendar;
    this.ivCloseDialog = ivCloseDialog;
    this.ivFrom = ivFrom;
    this.ivTo = ivTo;
    this.linearFromDate = linearFromDate;
    this.linearToDate = linearToDate;
    this.radioGroupFilter = radioGroupFilter;
    this.rbtnCustom = rbtnCustom;
    this.rbtnLastMonth = rbtnLastMonth;
    this.rbtnTodaysTrans = rbtnTodaysTrans;
    this.toLabel = toLabel;
    this.tvClearTransactionDateFilter = tvClearTransactionDateFilter;
    this.tvFromDay = tvFromDay;
    this.tvFromMonth = tvFromMonth;
    this.tvFromYear = tvFromYear;
    this.tvToDay = tvToDay;
    this.tvToMonth = tvToMonth;
    this.tvToYear = tvToYear;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDateFilterAccountLedgerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left detached and has no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateFilterAccountLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout's root
    // rather than the parent; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_select_date_filter_account_ledger, parent, false);
    // With attachToParent true the parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateFilterAccountLedgerBinding bind(@NonNull View rootView) {
    int id;
    // Every step first writes its ID into id and then breaks out on a null result, so when the
    // block exits early id holds exactly the ID that failed. For a layout missing both tvFromMonth
    // and viewLine, tvFromMonth is reported, because it is searched seventeenth and viewLine
    // twenty-second.
    missingId: {
      id = R.id.btnApply;
      // findChildViewById returns null when no descendant carries the ID; if one does but is not
      // an AppCompatButton, the assignment throws ClassCastException instead of reaching the
      // break.
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCusomFilter;
      ConstraintLayout constraintLayoutCusomFilter = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCusomFilter == null) {
        break missingId;
      }

      id = R.id.fromLabel;
      TextView fromLabel = ViewBindings.findChildViewById(rootView, id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ivFrom;
      ImageView ivFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivFrom == null) {
        break missingId;
      }

      id = R.id.ivTo;
      ImageView ivTo = ViewBindings.findChildViewById(rootView, id);
      if (ivTo == null) {
        break missingId;
      }

      id = R.id.linearFromDate;
      LinearLayout linearFromDate = ViewBindings.findChildViewById(rootView, id);
      if (linearFromDate == null) {
        break missingId;
      }

      id = R.id.linearToDate;
      LinearLayout linearToDate = ViewBindings.findChildViewById(rootView, id);
      if (linearToDate == null) {
        break missingId;
      }

      id = R.id.radioGroupFilter;
      RadioGroup radioGroupFilter = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFilter == null) {
        break missingId;
      }

      id = R.id.rbtnCustom;
      RadioButton rbtnCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbtnCustom == null) {
        break missingId;
      }

      id = R.id.rbtnLastMonth;
      RadioButton rbtnLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbtnLastMonth == null) {
        break missingId;
      }

      id = R.id.rbtnTodaysTrans;
      RadioButton rbtnTodaysTrans = ViewBindings.findChildViewById(rootView, id);
      if (rbtnTodaysTrans == null) {
        break missingId;
      }

      id = R.id.toLabel;
      TextView toLabel = ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      id = R.id.tvClearTransactionDateFilter;
      TextView tvClearTransactionDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvClearTransactionDateFilter == null) {
        break missingId;
      }

      id = R.id.tvFromDay;
      TextView tvFromDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDay == null) {
        break missingId;
      }

      id = R.id.tvFromMonth;
      TextView tvFromMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvFromMonth == null) {
        break missingId;
      }

      id = R.id.tvFromYear;
      TextView tvFromYear = ViewBindings.findChildViewById(rootView, id);
      if (tvFromYear == null) {
        break missingId;
      }

      id = R.id.tvToDay;
      TextView tvToDay = ViewBindings.findChildViewById(rootView, id);
      if (tvToDay == null) {
        break missingId;
      }

      id = R.id.tvToMonth;
      TextView tvToMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvToMonth == null) {
        break missingId;
      }

      id = R.id.tvToYear;
      TextView tvToYear = ViewBindings.findChildViewById(rootView, id);
      if (tvToYear == null) {
        break missingId;
      }

      // viewLine is searched last, so it is reported only when every other view exists.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups have succeeded; the cast of rootView assumes a
      // ConstraintLayout root and throws ClassCastException otherwise.
      return new DialogSelectDateFilterAccountLedgerBinding((ConstraintLayout) rootView, btnApply,
          constraintLayoutCusomFilter, fromLabel, ivCalendar, ivCloseDialog, ivFrom, ivTo,
          linearFromDate, linearToDate, radioGroupFilter, rbtnCustom, rbtnLastMonth,
          rbtnTodaysTrans, toLabel, tvClearTransactionDateFilter, tvFromDay, tvFromMonth,
          tvFromYear, tvToDay, tvToMonth, tvToYear, viewLine);
    }
    // getResourceName yields the full package:id/entry name, so a missing tvToYear gives a message
    // ending in id/tvToYear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
