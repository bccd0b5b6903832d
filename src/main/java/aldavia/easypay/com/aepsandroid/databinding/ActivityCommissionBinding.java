/*
 * Gives the commission screen typed access to its two charts, the breakdown list, the filter
 * spinner, the commission text views and an included toolbar, all under a ScrollView root. inflate
 * loads R.layout.activity_commission and passes the root to bind. bind resolves each ID in field
 * order and wraps the toolbar view in a ToolbarBinding. It constructs the binding only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first missing ID.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;
import aldavia.easypay.com.aepsandroid.widgets.ReSelectSpinner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityCommissionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final AppCompatTextView commission;

  @NonNull
  public final LineChart graphChart;

  @NonNull
  public final RecyclerView rvCommissionBreakdown;

  @NonNull
  public final LinearLayout selectionLinear;

  /**
   * Typed as the app's ReSelectSpinner, so the layout element with ID spinnerFilter must be that
   * class or a subclass. Any other spinner type fails the typed lookup with ClassCastException.
   */
  @NonNull
  public final ReSelectSpinner spinnerFilter;

  /**
   * Holds the included toolbar as its own binding rather than as a raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Both field and ID keep the spelling total_commision. The commission text view above is a
   * separate view.
   */
  @NonNull
  public final TextView totalCommision;

  private ActivityCommissionBinding(@NonNull ScrollView rootView, @NonNull BarChart barChart,
      @NonNull AppCompatTextView commission, @NonNull LineChart graphChart,
      @NonNull RecyclerView rvCommissionBreakdown, @NonNull LinearLayout selectionLinear,
      @NonNull ReSelectSpinner spinnerFilter, @NonNull ToolbarBinding toolbar,
      @NonNull TextView totalCommision) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.commission = commission;
    this.graphChart = graphChart;
    this.rvCommissionBreakdown = rvCommissionBreakdown;
    this.selectionLinear = selectionLinear;
    this.spinnerFilter = spinnerFilter;
    this.toolbar = toolbar;
    this.totalCommision = totalCommision;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned root is the layout's own ScrollView. Attaching,
    // if requested, happens next, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommissionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // IDs here mix snake_case and camelCase, such as bar_chart and spinnerFilter. Each one must
      // match the layout's ID exactly.
      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.commission;
      AppCompatTextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.graph_chart;
      LineChart graphChart = ViewBindings.findChildViewById(rootView, id);
      if (graphChart == null) {
        break missingId;
      }

      id = R.id.rv_commission_breakdown;
      RecyclerView rvCommissionBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (rvCommissionBreakdown == null) {
        break missingId;
      }

      id = R.id.selection_linear;
      LinearLayout selectionLinear = ViewBindings.findChildViewById(rootView, id);
      if (selectionLinear == null) {
        break missingId;
      }

      id = R.id.spinnerFilter;
      ReSelectSpinner spinnerFilter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs as soon as the toolbar view is found, before total_commision is
      // looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.total_commision;
      TextView totalCommision = ViewBindings.findChildViewById(rootView, id);
      if (totalCommision == null) {
        break missingId;
      }

      // Casts the root to ScrollView, so a layout whose root is another type fails here rather
      // than at inflate.
      return new ActivityCommissionBinding((ScrollView) rootView, barChart, commission, graphChart,
          rvCommissionBreakdown, selectionLinear, spinnerFilter, binding_toolbar, totalCommision);
    }
    // id holds the ID that failed, because each assignment comes before its lookup. For example,
    // it is R.id.graph_chart when the line chart is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
