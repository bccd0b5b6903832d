/*
 * Binds the views of the activity_upi_qr_history layout to typed final fields, so callers reach
 * them without calling findViewById themselves. Callers either use one of the two inflate methods,
 * both of which end in bind, or pass an already inflated root straight to bind. bind looks up
 * eighteen child views in a fixed order and stops at the first one that is absent, throwing with
 * that view's resource name. Only when all of them are found does it build the instance. Every
 * field is final, so a binding keeps the same view objects for its whole life.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityUpiQrHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, private and reached only through getRoot. bind casts the root
   * view to ConstraintLayout, so the layout's top view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutQr;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final AppBarLayout layAppBar;

  @NonNull
  public final ConstraintLayout layFilter;

  @NonNull
  public final LinearLayout layTotal;

  @NonNull
  public final LineChart lineChart;

  /**
   * Filled from the view whose id is line_separater. The field name is the camel-case form, so
   * searching the layout for the field name will not find it.
   */
  @NonNull
  public final View lineSeparater;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final ScrollView scrollviewQr;

  @NonNull
  public final Toolbar toolbarUpiqr;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvDateFilter;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTotalCollection;

  @NonNull
  public final TextView tvTotalPayment;

  /**
   * Bound from the id tv_txnHistory, whose spelling differs from this field's name.
   */
  @NonNull
  public final TextView tvTxnHistory;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which passes each view here only after checking
   * that it is non-null.
   */
  private ActivityUpiQrHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutQr, @NonNull ImageView ivHomeBack,
      @NonNull AppBarLayout layAppBar, @NonNull ConstraintLayout layFilter,
      @NonNull LinearLayout layTotal, @NonNull LineChart lineChart, @NonNull View lineSeparater,
      @NonNull RecyclerView rvFilter, @NonNull RecyclerView rvHistory,
      @NonNull ScrollView scrollviewQr, @NonNull Toolbar toolbarUpiqr, @NonNull TextView tvAverage,
      @NonNull TextView tvDateFilter, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvTotalCollection, @NonNull TextView tvTotalPayment,
      @NonNull TextView tvTxnHistory, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraintLayoutQr = constraintLayoutQr;
    this.ivHomeBack = ivHomeBack;
    this.layAppBar = layAppBar;
    this.layFilter = layFilter;
    this.layTotal = layTotal;
    this.lineChart = lineChart;
    this.lineSeparater = lineSeparater;
    this.rvFilter = rvFilter;
    this.rvHistory = rvHistory;
    this.scrollviewQr = scrollviewQr;
    this.toolbarUpiqr = toolbarUpiqr;
    this.tvAverage = tvAverage;
    this.tvDateFilter = tvDateFilter;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTotalCollection = tvTotalCollection;
    this.tvTotalPayment = tvTotalPayment;
    this.tvTxnHistory = tvTxnHistory;
    this.viewLine = viewLine;
  }

  /**
   * Returns the view that was passed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ActivityUpiQrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpiQrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than the parent, which
    // is what bind needs; the parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_upi_qr_history, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and a null parent, the addView
    // call below fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that contains these ids, whether it was inflated by this class or elsewhere.
   */
  @NonNull
  public static ActivityUpiQrHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view's id.
    // Leaving the block this way is the only route to the throw after it.
    missingId: {
      id = R.id.constraintLayoutQr;
      ConstraintLayout constraintLayoutQr = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutQr == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.layAppBar;
      AppBarLayout layAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layAppBar == null) {
        break missingId;
      }

      id = R.id.layFilter;
      ConstraintLayout layFilter = ViewBindings.findChildViewById(rootView, id);
      if (layFilter == null) {
        break missingId;
      }

      id = R.id.layTotal;
      LinearLayout layTotal = ViewBindings.findChildViewById(rootView, id);
      if (layTotal == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.line_separater;
      View lineSeparater = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparater == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.scrollviewQr;
      ScrollView scrollviewQr = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewQr == null) {
        break missingId;
      }

      id = R.id.toolbarUpiqr;
      Toolbar toolbarUpiqr = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUpiqr == null) {
        break missingId;
      }

      id = R.id.tvAverage;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tvDateFilter;
      TextView tvDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFilter == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalCollection;
      TextView tvTotalCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCollection == null) {
        break missingId;
      }

      id = R.id.tvTotalPayment;
      TextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      id = R.id.tv_txnHistory;
      TextView tvTxnHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnHistory == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityUpiQrHistoryBinding((ConstraintLayout) rootView, constraintLayoutQr,
          ivHomeBack, layAppBar, layFilter, layTotal, lineChart, lineSeparater, rvFilter, rvHistory,
          scrollviewQr, toolbarUpiqr, tvAverage, tvDateFilter, tvToolbarTitle, tvTotalCollection,
          tvTotalPayment, tvTxnHistory, viewLine);
    }
    // getResourceName gives the full package:type/entry form of the id. Example: if layFilter is
    // absent, the four lookups before it succeed, the message names the layFilter id, and the
    // thirteen views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
