/*
 * Inflates or wraps the activity_view_biller layout, whose root is a CoordinatorLayout, and keeps
 * typed references to its views plus a nested ToolbarBbpsBinding for an included toolbar. bind
 * searches for each required child by ID in a fixed order; the toolbar view is handed to
 * ToolbarBbpsBinding.bind so its own children are reached through that object. An instance is
 * built only when every search succeeds; otherwise a NullPointerException names the first missing
 * ID.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class ActivityViewBillerBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final View layView;

  @NonNull
  public final RecyclerView rvFetchBillerDetails;

  /**
   * Holds a nested binding rather than a view, so the toolbar's children are reached as
   * toolbar.<field> and its root through the nested object's own getRoot.
   */
  @NonNull
  public final ToolbarBbpsBinding toolbar;

  /**
   * Declared as EditText, so this view accepts input even though its name begins with tv.
   */
  @NonNull
  public final EditText tvAmount;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvBillerTitle;

  @NonNull
  public final TextView tvCustomerName;

  /**
   * Private so that bind, which checks that every argument is non-null, is the only way to create
   * an instance.
   */
  private ActivityViewBillerBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnNext,
      @NonNull RelativeLayout footer, @NonNull View layView,
      @NonNull RecyclerView rvFetchBillerDetails, @NonNull ToolbarBbpsBinding toolbar,
      @NonNull EditText tvAmount, @NonNull TextView tvBillNo, @NonNull TextView tvBillerTitle,
      @NonNull TextView tvCustomerName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.footer = footer;
    this.layView = layView;
    this.rvFetchBillerDetails = rvFetchBillerDetails;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvBillNo = tvBillNo;
    this.tvBillerTitle = tvBillerTitle;
    this.tvCustomerName = tvCustomerName;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewBillerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewBillerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always receives the layout root; the parent, if any, only
    // provides layout params, and attachment follows by hand.
    View root = inflater.inflate(R.layout.activity_view_biller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewBillerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search id is set to the ID being looked up, so a break leaves it naming the
    // first absent view, checked in the order btnNext, footer, layView and onward.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.layView;
      View layView = ViewBindings.findChildViewById(rootView, id);
      if (layView == null) {
        break missingId;
      }

      id = R.id.rvFetchBillerDetails;
      RecyclerView rvFetchBillerDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvFetchBillerDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Searched for as a plain View because its concrete type is not needed here; it is only
      // handed on to the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tvAmount and the later searches, so an exception raised by the nested bind
      // propagates before those IDs are checked.
      ToolbarBbpsBinding binding_toolbar = ToolbarBbpsBinding.bind(toolbar);

      id = R.id.tvAmount;
      EditText tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBillNo;
      TextView tvBillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNo == null) {
        break missingId;
      }

      id = R.id.tvBillerTitle;
      TextView tvBillerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerTitle == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      // Reached only when every search succeeds; the cast throws ClassCastException if the layout
      // root is not a CoordinatorLayout.
      return new ActivityViewBillerBinding((CoordinatorLayout) rootView, btnNext, footer, layView,
          rvFetchBillerDetails, binding_toolbar, tvAmount, tvBillNo, tvBillerTitle, tvCustomerName);
    }
    // getResourceName turns the failing integer ID into its resource name, so the exception text
    // says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
