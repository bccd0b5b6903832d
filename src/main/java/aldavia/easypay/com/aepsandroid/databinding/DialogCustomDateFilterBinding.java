/*
 * Binds the dialog_custom_date_filter layout to fifteen typed child views: an apply button, a
 * nested ConstraintLayout, from/to labels, three images, two LinearLayouts and six day, month and
 * year TextViews. Both inflate overloads create the tree and pass it to bind. bind checks every
 * child in a fixed order and builds the instance only when all fifteen are present. The first
 * absent child ends the search with a NullPointerException naming its id, and getRoot returns the
 * outer ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCustomDateFilterBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout of the layout, distinct from the nested constraintLayoutCusomFilter
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  /**
   * A second ConstraintLayout inside the root. It is found by id among the root's descendants, so
   * the root cannot fill this field even if it shared the id.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutCusomFilter;

  @NonNull
  public final TextView fromLabel;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivFrom;

  @NonNull
  public final ImageView ivTo;

  @NonNull
  public final LinearLayout linearFromDate;

  @NonNull
  public final LinearLayout linearToDate;

  @NonNull
  public final TextView toLabel;

  /**
   * The "from" date is split across three separate TextViews for day, month and year, matched by
   * tvToDay, tvToMonth and tvToYear for the "to" date. A caller updating a date must set all three
   * of its views.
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
   * Private, so only bind creates instances, after all fifteen lookups have succeeded.
   */
  private DialogCustomDateFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull ConstraintLayout constraintLayoutCusomFilter, @NonNull TextView fromLabel,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivFrom, @NonNull ImageView ivTo,
      @NonNull LinearLayout linearFromDate, @NonNull LinearLayout linearToDate,
      @NonNull TextView toLabel, @NonNull TextView tvFromDay, @NonNull TextView tvFromMonth,
      @NonNull TextView tvFromYear, @NonNull TextView tvToDay, @NonNull TextView tvToMonth,
      @NonNull TextView tvToYear) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.constraintLayoutCusomFilter = constraintLayoutCusomFilter;
    this.fromLabel = fromLabel;
    this.ivCalendar = ivCalendar;
    this.ivFrom = ivFrom;
    this.ivTo = ivTo;
    this.linearFromDate = linearFromDate;
    this.linearToDate = linearToDate;
    this.toLabel = toLabel;
    this.tvFromDay = tvFromDay;
    this.tvFromMonth = tvFromMonth;
    this.tvFromYear = tvFromYear;
    this.tvToDay = tvToDay;
    this.tvToMonth = tvToMonth;
    this.tvToYear = tvToYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is this layout's ConstraintLayout; attaching, if
    // wanted, happens once, below.
    View root = inflater.inflate(R.layout.dialog_custom_date_filter, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomDateFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check below skips the return, and id still holds the id that failed. For
    // example, if the seven views from btnApply to linearFromDate are found but linearToDate is
    // absent, the message names linearToDate, and the remaining seven are never looked up.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCusomFilter;
      // Assigning the result to ConstraintLayout means a view of another type with this id fails
      // with ClassCastException rather than counting as absent.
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

      id = R.id.toLabel;
      TextView toLabel = ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      // The three from-date parts are checked day, month, year, so if several are absent,
      // tvFromDay is reported first.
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

      // Argument order must match the constructor's parameters; because many of them share a type,
      // swapping two would still compile and would bind the wrong views.
      return new DialogCustomDateFilterBinding((ConstraintLayout) rootView, btnApply,
          constraintLayoutCusomFilter, fromLabel, ivCalendar, ivFrom, ivTo, linearFromDate,
          linearToDate, toLabel, tvFromDay, tvFromMonth, tvFromYear, tvToDay, tvToMonth, tvToYear);
    }
    // getResourceName gives the package-qualified entry name, so the message shows which of the
    // fifteen ids was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
