/*
 * Exposes the views of activity_view_statements as final fields, built only through static
 * factories. Both inflate overloads inflate the layout detached, optionally add it to parent, and
 * hand the root to bind. bind looks up twelve child views by id in a fixed order and constructs
 * the binding only when all of them are found. A missing view stops the lookup at once and raises
 * NullPointerException naming that id's resource, so no binding is ever returned half-filled.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_view_statements: the today / yesterday / custom period tabs, the filter row
 * with its date range, the statement list and its empty-state text.
 */
public final class ActivityViewStatementsBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot; it is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownloadStatements;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final FrameLayout layFilterDates;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvYest;

  @NonNull
  public final TextView txtFilter;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtToDate;

  /**
   * Private: instances come only from bind, which has already checked each argument for null.
   */
  private ActivityViewStatementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivDownloadStatements,
      @NonNull ImageView ivFilter, @NonNull FrameLayout layFilterDates,
      @NonNull RecyclerView rvTransactions, @NonNull TextView tvCustom, @NonNull TextView tvToday,
      @NonNull TextView tvYest, @NonNull TextView txtFilter, @NonNull TextView txtFromDate,
      @NonNull TextView txtNoData, @NonNull TextView txtToDate) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDownloadStatements = ivDownloadStatements;
    this.ivFilter = ivFilter;
    this.layFilterDates = layFilterDates;
    this.rvTransactions = rvTransactions;
    this.tvCustom = tvCustom;
    this.tvToday = tvToday;
    this.tvYest = tvYest;
    this.txtFilter = txtFilter;
    this.txtFromDate = txtFromDate;
    this.txtNoData = txtNoData;
    this.txtToDate = txtToDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the returned root stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params unless attachToParent is true, in which case it must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_view_statements, parent, false);
    // Attaching by hand after inflating with false keeps root as the layout's own top view.
    // Inflating with true would return parent instead, and bind would then search from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewStatementsBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the first missing view is the one reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it; control
    // reaches that code only through a break.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The id here is R.id.iv_downloadStatements, with an underscore, while the field is
      // ivDownloadStatements; the layout must keep this exact id spelling.
      id = R.id.iv_downloadStatements;
      ImageView ivDownloadStatements = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadStatements == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.layFilterDates;
      FrameLayout layFilterDates = ViewBindings.findChildViewById(rootView, id);
      if (layFilterDates == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      // The found view is cast to the local variable's type, so a view of another class under this
      // id fails with ClassCastException, not with the missing-view error.
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.tvCustom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvYest;
      TextView tvYest = ViewBindings.findChildViewById(rootView, id);
      if (tvYest == null) {
        break missingId;
      }

      id = R.id.txtFilter;
      TextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      id = R.id.txtFromDate;
      TextView txtFromDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtToDate;
      TextView txtToDate = ViewBindings.findChildViewById(rootView, id);
      if (txtToDate == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong type throws ClassCastException here.
      return new ActivityViewStatementsBinding((ConstraintLayout) rootView, ivBack,
          ivDownloadStatements, ivFilter, layFilterDates, rvTransactions, tvCustom, tvToday, tvYest,
          txtFilter, txtFromDate, txtNoData, txtToDate);
    }
    // getResourceName gives the package-qualified name, so a missing txtNoData is reported as
    // aldavia.easypay.com.aepsandroid:id/txtNoData rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view raises this same exception type, whichever inflate or bind call led here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
