/*
 * Exposes the activity_ondc_finance_allissues layout as a ConstraintLayout root plus five typed
 * child views. inflate builds the views and delegates to bind. bind looks up each child in field
 * order and constructs the binding only when all are present. A missing child makes bind throw
 * with that child's resource name, and a built binding just holds final references to the found
 * views.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOndcFinanceAllissuesBinding implements ViewBinding {
  /**
   * The field is private and reachable through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar allIssuesToolbar;

  @NonNull
  public final AppCompatButton imglogo;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final RecyclerView rvAllIssues;

  @NonNull
  public final TextView toolBarTitle;

  private ActivityOndcFinanceAllissuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar allIssuesToolbar, @NonNull AppCompatButton imglogo,
      @NonNull ImageView ivHomeBack, @NonNull RecyclerView rvAllIssues,
      @NonNull TextView toolBarTitle) {
    this.rootView = rootView;
    this.allIssuesToolbar = allIssuesToolbar;
    this.imglogo = imglogo;
    this.ivHomeBack = ivHomeBack;
    this.rvAllIssues = rvAllIssues;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOndcFinanceAllissuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOndcFinanceAllissuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself. That root is what bind must
    // receive, and attaching, if asked for, happens through addView.
    View root = inflater.inflate(R.layout.activity_ondc_finance_allissues, parent, false);
    // The branch uses parent directly, so attachToParent true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOndcFinanceAllissuesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Each lookup first stores its id, so a break leaves the id of the first missing child. For
    // example, a missing imglogo stops the search before ivHomeBack, rvAllIssues and toolBarTitle.
    missingId: {
      id = R.id.allIssuesToolbar;
      Toolbar allIssuesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (allIssuesToolbar == null) {
        break missingId;
      }

      id = R.id.imglogo;
      AppCompatButton imglogo = ViewBindings.findChildViewById(rootView, id);
      if (imglogo == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.rvAllIssues;
      RecyclerView rvAllIssues = ViewBindings.findChildViewById(rootView, id);
      if (rvAllIssues == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException when the layout's root is not a
      // ConstraintLayout, even though all five children were found.
      return new ActivityOndcFinanceAllissuesBinding((ConstraintLayout) rootView, allIssuesToolbar,
          imglogo, ivHomeBack, rvAllIssues, toolBarTitle);
    }
    // The resource name, for example one ending in ":id/allIssuesToolbar", tells which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
