/*
 * Binds the dialog_select_date_filter layout to typed, non-null references for twenty-two of its
 * views. These are a close icon, a radio group with three radio buttons, from and to date rows
 * split into day, month and year text views, a clear-filter text and an apply button. Callers
 * either inflate the layout through inflate, which always ends in bind, or pass an already
 * inflated root straight to bind. bind looks each view up by id and either builds the instance
 * with all of them or throws, so a returned binding never holds a null view. The references are
 * final and are set once, in the private constructor.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSelectDateFilterBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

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
   * Looked up by its own id, just like the three radio buttons below; bind does not reach the
   * buttons through this group.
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
  public final TextView toLabel;

  @NonNull
  public final TextView tvClearTransactionDateFilter;

  /**
   * Day, month and year of each end of the range are separate views, each with its own id, so a
   * layout edit that drops any one of these six makes bind throw.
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
   * Private, so an instance can only come from bind, which calls this only after every lookup has
   * returned a view.
   */
  private DialogSelectDateFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull ConstraintLayout constraintLayoutCusomFilter, @NonNull TextView fromLabel,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivCloseDialog, @NonNull ImageView ivFrom,
      @NonNull ImageView ivTo, @NonNull LinearLayout linearFromDate,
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

  /**
   * Returns the view that was passed to bind; through inflate this is the freshly inflated layout
   * root, not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout parameters are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static DialogSelectDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when the caller asks to attach: parent then only
    // supplies layout parameters, and the root is added by hand below, so inflate returns the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_select_date_filter, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view check runs for every binding created.
    return bind(root);
  }

  /**
   * Looks up all 22 views in a fixed order and returns a binding only if each is found; the first
   * missing one ends the search. Example: if the layout lacks tvFromMonth, the sixteen lookups
   * from btnApply through tvFromDay succeed. id is left as R.id.tvFromMonth, the remaining five
   * lookups are skipped, and the exception names that id.
   */
  @NonNull
  public static DialogSelectDateFilterBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each break leaves this labeled block with id still set to the view that was not found,
    // skipping the return and falling through to the throw.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout; any other root type fails here
      // with ClassCastException even when every child was found.
      return new DialogSelectDateFilterBinding((ConstraintLayout) rootView, btnApply,
          constraintLayoutCusomFilter, fromLabel, ivCalendar, ivCloseDialog, ivFrom, ivTo,
          linearFromDate, linearToDate, radioGroupFilter, rbtnCustom, rbtnLastMonth,
          rbtnTodaysTrans, toLabel, tvClearTransactionDateFilter, tvFromDay, tvFromMonth, tvFromYear,
          tvToDay, tvToMonth, tvToYear, viewLine);
    }
    // Reached only through a break; turns the numeric id into its resource name so the message
    // points at the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, which is what lets
    // every field be declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
