/*
 * Turns the dialog_select_transaction_all_filter layout into one object whose final fields hold
 * its twelve required child views, so callers reach them by field rather than by repeated lookups.
 * Callers either use an inflate overload, which inflates the layout and hands the root to bind, or
 * call bind on a root they inflated themselves. bind is the only route to the private constructor,
 * and the first absent id ends binding with a NullPointerException naming that id.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSelectTransactionAllFilterBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose declared RelativeLayout type holds because
   * bind casts the root to that class before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ConstraintLayout constraintLayoutStatus;

  @NonNull
  public final ConstraintLayout contraintLayout;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RecyclerView recyclerviewCategory;

  @NonNull
  public final RecyclerView recyclerviewStatus;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvClearTransactionDateFilter;

  @NonNull
  public final TextView tvTransactionCategory;

  @NonNull
  public final TextView tvTransactionStatus;

  @NonNull
  public final View viewLine;

  private DialogSelectTransactionAllFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnApply, @NonNull ConstraintLayout constraintLayoutStatus,
      @NonNull ConstraintLayout contraintLayout, @NonNull ImageView ivCloseDialog,
      @NonNull RecyclerView recyclerviewCategory, @NonNull RecyclerView recyclerviewStatus,
      @NonNull NestedScrollView scrollview, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvClearTransactionDateFilter, @NonNull TextView tvTransactionCategory,
      @NonNull TextView tvTransactionStatus, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.constraintLayoutStatus = constraintLayoutStatus;
    this.contraintLayout = contraintLayout;
    this.ivCloseDialog = ivCloseDialog;
    this.recyclerviewCategory = recyclerviewCategory;
    this.recyclerviewStatus = recyclerviewStatus;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
    this.tvClearTransactionDateFilter = tvClearTransactionDateFilter;
    this.tvTransactionCategory = tvTransactionCategory;
    this.tvTransactionStatus = tvTransactionStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attach, so the returned root is
   * detached and the caller must add it to a container.
   */
  @NonNull
  public static DialogSelectTransactionAllFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTransactionAllFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent but return the layout root itself, not parent, which is the view bind must receive;
    // attaching is left to the step below.
    View root = inflater.inflate(R.layout.dialog_select_transaction_all_filter, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView in a fixed order and, once all are found, casts rootView to
   * RelativeLayout; a root of another class ends in ClassCastException at that cast.
   */
  @NonNull
  public static DialogSelectTransactionAllFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it still holds the
    // id that was not found.
    missingId: {
      // The order of the checks decides what is reported: if btnApply and viewLine are both
      // absent, the error names only btnApply, because the break happens at the first miss.
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.constraintLayoutStatus;
      ConstraintLayout constraintLayoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutStatus == null) {
        break missingId;
      }

      id = R.id.contraintLayout;
      ConstraintLayout contraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contraintLayout == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.recyclerviewCategory;
      RecyclerView recyclerviewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCategory == null) {
        break missingId;
      }

      id = R.id.recyclerviewStatus;
      RecyclerView recyclerviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewStatus == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvClearTransactionDateFilter;
      TextView tvClearTransactionDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvClearTransactionDateFilter == null) {
        break missingId;
      }

      id = R.id.tvTransactionCategory;
      TextView tvTransactionCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionCategory == null) {
        break missingId;
      }

      id = R.id.tvTransactionStatus;
      TextView tvTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionStatus == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null.
      return new DialogSelectTransactionAllFilterBinding((RelativeLayout) rootView, btnApply,
          constraintLayoutStatus, contraintLayout, ivCloseDialog, recyclerviewCategory,
          recyclerviewStatus, scrollview, toolbar, tvClearTransactionDateFilter,
          tvTransactionCategory, tvTransactionStatus, viewLine);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
