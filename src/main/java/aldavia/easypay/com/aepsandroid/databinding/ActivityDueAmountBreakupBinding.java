/*
 * Gives typed access to the back icon, the RecyclerView and the toolbar of the
 * activity_due_amount_breakup layout, whose root is a LinearLayout. The inflate overloads inflate
 * the layout and hand its root to bind. bind looks up ivBack, rvAmountDueBreakup and toolbarLoans
 * in that order and returns an instance only when all three exist; otherwise it throws an
 * exception naming the first missing id.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class ActivityDueAmountBreakupBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvAmountDueBreakup;

  /**
   * Typed as the AndroidX appcompat Toolbar, so the view with id toolbarLoans must be that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbarLoans;

  private ActivityDueAmountBreakupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvAmountDueBreakup, @NonNull Toolbar toolbarLoans) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvAmountDueBreakup = rvAmountDueBreakup;
    this.toolbarLoans = toolbarLoans;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityDueAmountBreakupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDueAmountBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_due_amount_breakup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDueAmountBreakupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvAmountDueBreakup;
      RecyclerView rvAmountDueBreakup = ViewBindings.findChildViewById(rootView, id);
      if (rvAmountDueBreakup == null) {
        break missingId;
      }

      id = R.id.toolbarLoans;
      Toolbar toolbarLoans = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLoans == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view of any other class passed to bind throws
      // ClassCastException at this point, after all three children were found.
      return new ActivityDueAmountBreakupBinding((LinearLayout) rootView, ivBack,
          rvAmountDueBreakup, toolbarLoans);
    }
    // Only the first failure is reported: if rvAmountDueBreakup is absent, id holds its value and
    // toolbarLoans is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
