/*
 * Binds the dialog_select_khata_cust_report layout to typed, non-null references for twenty-one of
 * its views. These are a close icon, a radio group with three radio buttons, from and to date rows
 * split into day, month and year text views, and an apply button. inflate creates the layout and
 * passes it to bind; bind can also be given an already inflated root. It resolves each view by id
 * in a fixed order and either builds the instance with all of them or throws, so no field of a
 * returned binding is null. The fields are final and assigned once, in the private constructor.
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

public final class DialogSelectKhataCustReportBinding implements ViewBinding {
  /**
   * Top view of the layout, hidden behind getRoot; bind casts it to ConstraintLayout, so the
   * layout must use one as its root.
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
   * Looked up by its own id; bind finds the three radio buttons directly, not through this group.
   */
  @NonNull
  public final RadioGroup radioGroupFilter;

  @NonNull
  public final RadioButton rbtnCustom;

  @NonNull
  public final RadioButton rbtnLastMonth;

  @NonNull
  public final RadioButton rbtnTodays;

  @NonNull
  public final TextView toLabel;

  /**
   * Each date is held in three separate text views for day, month and year, each resolved by its
   * own id, so removing any one of the six from the layout makes bind throw.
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
   * Private, so instances come only from bind, which calls this only once every view has been
   * found.
   */
  private DialogSelectKhataCustReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApply, @NonNull ConstraintLayout constraintLayoutCusomFilter,
      @NonNull TextView fromLabel, @NonNull ImageView ivCalendar, @NonNull ImageView ivCloseDialog,
      @NonNull ImageView ivFrom, @NonNull ImageView ivTo, @NonNull LinearLayout linearFromDate,
      @NonNull LinearLayout linearToDate, @NonNull RadioGroup radioGroupFilter,
      @NonNull RadioButton rbtnCustom, @NonNull RadioButton rbtnLastMonth,
      @NonNull RadioButton rbtnTodays, @NonNull TextView toLabel, @NonNull TextView tvFromDay,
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
    this.rbtnTodays = rbtnTodays;
    this.toLabel = toLabel;
    this.tvFromDay = tvFromDay;
    this.tvFromMonth = tvFromMonth;
    this.tvFromYear = tvFromYear;
    this.tvToDay = tvToDay;
    this.tvToMonth = tvToMonth;
    this.tvToYear = tvToYear;
    this.viewLine = viewLine;
  }

  /**
   * Gives back the view handed to bind; through inflate that is the inflated layout root, never
   * the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and nothing attached, so the root's XML layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static DialogSelectKhataCustReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectKhataCustReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout root rather than parent; parent,
    // if given, only shapes the layout parameters, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_select_khata_cust_report, parent, false);
    // Requesting attachment needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so every binding passes the missing-view check.
    return bind(root);
  }

  /**
   * Resolves all 21 views in order and returns a binding only if each exists; the first one absent
   * stops the search. Example: with ivTo missing, the six lookups from btnApply through ivFrom
   * succeed, id stays at R.id.ivTo, the other fourteen lookups are skipped, and the exception
   * names ivTo's id.
   */
  @NonNull
  public static DialogSelectKhataCustReportBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // A break leaves this labeled block with id still holding the view not found, skipping the
    // return and falling through to the throw.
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

      id = R.id.rbtnTodays;
      RadioButton rbtnTodays = ViewBindings.findChildViewById(rootView, id);
      if (rbtnTodays == null) {
        break missingId;
      }

      id = R.id.toLabel;
      TextView toLabel = ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all children
      // were found.
      return new DialogSelectKhataCustReportBinding((ConstraintLayout) rootView, btnApply,
          constraintLayoutCusomFilter, fromLabel, ivCalendar, ivCloseDialog, ivFrom, ivTo,
          linearFromDate, linearToDate, radioGroupFilter, rbtnCustom, rbtnLastMonth, rbtnTodays,
          toLabel, tvFromDay, tvFromMonth, tvFromYear, tvToDay, tvToMonth, tvToYear, viewLine);
    }
    // Reached only by a break; maps the numeric id to its resource name so the message names the
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Absent views surface as an exception here instead of as null fields, which keeps every
    // field's non-null annotation true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
