/*
 * Wraps the inflated fragment_bottomsheet_date_filter_c_a_statement layout, whose views include a
 * radio group of filter choices, from and to date rows split into day, month and year texts, an
 * apply button, a close icon and a clear label. inflate builds the view tree and passes its root
 * to bind, and bind can also be called on a root the caller already holds. bind finds all 23
 * required children in a fixed order and builds the instance only if every one exists. Otherwise
 * it throws. The class keeps no state beyond these final view references and reads or writes
 * nothing in them.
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

public final class FragmentBottomsheetDateFilterCAStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton rather than Button, so the generic lookup in bind accepts only that
   * class or a subclass; a plain Button with this ID would make the assignment throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnApply;

  /**
   * A nested ConstraintLayout separate from rootView; callers can use it to reach the custom-range
   * part of the sheet as one view.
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

  /**
   * The group and each of the four RadioButtons are separate fields, so a caller can read the
   * checked ID from the group or address one button directly.
   */
  @NonNull
  public final RadioGroup radioGroupFilter;

  @NonNull
  public final RadioButton rbtnCustom;

  @NonNull
  public final RadioButton rbtnLastMonth;

  @NonNull
  public final RadioButton rbtnTodaysTrans;

  @NonNull
  public final RadioButton rbtnYesterday;

  @NonNull
  public final TextView toLabel;

  @NonNull
  public final TextView tvClearTransactionDateFilter;

  /**
   * Each date is spread over three TextViews; the binding only holds them, so building a date from
   * their text, or writing one back, is left to callers.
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

  /**
   * Declared as plain View, so a widget of any class with this ID passes the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so the only way to get an instance is bind, which supplies all 23 child views after
   * null-checking each one, plus the cast root.
   */
  private FragmentBottomsheetDateFilterCAStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnApply, @NonNull ConstraintLayout constraintLayoutCusomFilter,
      @NonNull TextView fromLabel, @NonNull ImageView ivCalendar, @NonNull ImageView ivCloseDialog,
      @NonNull ImageView ivFrom, @NonNull ImageView ivTo, @NonNull LinearLayout linearFromDate,
      @NonNull LinearLayout linearToDate, @NonNull RadioGroup radioGroupFilter,
      @NonNull RadioButton rbtnCustom, @NonNull RadioButton rbtnLastMonth,
      @NonNull RadioButton rbtnTodaysTrans, @NonNull RadioButton rbtnYesterday,
      @NonNull TextView toLabel, @NonNull TextView tvClearTransactionDateFilter,
      @NonNull TextView tvFromDay, @NonNull TextView tvFromMonth, @NonNull TextView tvFromYear,
      @NonNull TextView tvToDay, @NonNull TextView tvToMonth, @NonNull TextView tvToYear,
      @NonNull View viewLine) {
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
    this.rbtnYesterday = rbtnYesterday;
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
    // Returns the root ConstraintLayout, the view a fragment or dialog hands to the framework as
    // its content.
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetDateFilterCAStatementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomsheetDateFilterCAStatementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so layout params come from it, but attach stays false so that the
    // return value is the sheet's root, not parent.
    View root = inflater.inflate(R.layout.fragment_bottomsheet_date_filter_c_a_statement, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomsheetDateFilterCAStatementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest is
      // reported; with both ivFrom and tvToYear absent, the message names ivFrom.
      id = R.id.btnApply;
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
      // Each button below is looked up under rootView on its own, not under this group, so a
      // button with a matching ID passes even if it sits outside the group.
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

      id = R.id.rbtnYesterday;
      RadioButton rbtnYesterday = ViewBindings.findChildViewById(rootView, id);
      if (rbtnYesterday == null) {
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

      // Last lookup: getting past this check means all 23 children resolved and the constructor
      // call below is reached.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, since the cast throws ClassCastException for
      // any other root type, even when all children were found.
      return new FragmentBottomsheetDateFilterCAStatementBinding((ConstraintLayout) rootView,
          btnApply, constraintLayoutCusomFilter, fromLabel, ivCalendar, ivCloseDialog, ivFrom,
          ivTo, linearFromDate, linearToDate, radioGroupFilter, rbtnCustom, rbtnLastMonth,
          rbtnTodaysTrans, rbtnYesterday, toLabel, tvClearTransactionDateFilter, tvFromDay,
          tvFromMonth, tvFromYear, tvToDay, tvToMonth, tvToYear, viewLine);
    }
    // Only a break reaches here, so id names the view whose lookup returned null, and the message
    // gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
