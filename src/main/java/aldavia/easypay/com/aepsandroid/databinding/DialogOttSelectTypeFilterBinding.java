/*
 * Binds the dialog_ott_select_type_filter layout, rooted in a ConstraintLayout, to thirteen typed
 * fields. The two inflate methods create the view tree and delegate to bind. bind resolves each
 * child id in a fixed sequence and either builds the binding or throws on the first id it cannot
 * find. Callers then wire listeners and adapters through the public fields, such as the two
 * RecyclerViews, the checkboxes and the apply button.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per bound view, and the whole set is fixed once bind returns.
 */
public final class DialogOttSelectTypeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final CheckBox cbCustomer;

  @NonNull
  public final CheckBox cbSelf;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayoutStatus;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RecyclerView recyclerviewCategory;

  @NonNull
  public final RecyclerView recyclerviewStatus;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvOttClearFilter;

  @NonNull
  public final TextView tvTransactionCategory;

  @NonNull
  public final TextView tvTransactionStatus;

  /**
   * Declared as plain View, so any view class carrying this id in the layout satisfies the lookup
   * without a narrower cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Receives thirteen child views plus the root, all already confirmed non-null by bind.
   */
  private DialogOttSelectTypeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApply, @NonNull CheckBox cbCustomer, @NonNull CheckBox cbSelf,
      @NonNull ConstraintLayout constraintLayout1, @NonNull ConstraintLayout constraintLayoutStatus,
      @NonNull ImageView ivCloseDialog, @NonNull RecyclerView recyclerviewCategory,
      @NonNull RecyclerView recyclerviewStatus, @NonNull NestedScrollView scrollview,
      @NonNull TextView tvOttClearFilter, @NonNull TextView tvTransactionCategory,
      @NonNull TextView tvTransactionStatus, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.cbCustomer = cbCustomer;
    this.cbSelf = cbSelf;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayoutStatus = constraintLayoutStatus;
    this.ivCloseDialog = ivCloseDialog;
    this.recyclerviewCategory = recyclerviewCategory;
    this.recyclerviewStatus = recyclerviewStatus;
    this.scrollview = scrollview;
    this.tvOttClearFilter = tvOttClearFilter;
    this.tvTransactionCategory = tvTransactionCategory;
    this.tvTransactionStatus = tvTransactionStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOttSelectTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOttSelectTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be resolved; attaching is done separately
    // below, which keeps the returned value the layout root.
    View root = inflater.inflate(R.layout.dialog_ott_select_type_filter, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOttSelectTypeFilterBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each step assigns id before its lookup, so at a break id already names the view that was
    // missing.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.cbCustomer;
      // As an example of the exit path, if cbCustomer is absent, btnApply has already been found,
      // id holds R.id.cbCustomer, and control jumps to the getResourceName call below.
      CheckBox cbCustomer = ViewBindings.findChildViewById(rootView, id);
      if (cbCustomer == null) {
        break missingId;
      }

      id = R.id.cbSelf;
      CheckBox cbSelf = ViewBindings.findChildViewById(rootView, id);
      if (cbSelf == null) {
        break missingId;
      }

      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutStatus;
      ConstraintLayout constraintLayoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutStatus == null) {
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
      // The declared type drives the generic cast in findChildViewById, so the layout must supply
      // a NestedScrollView here.
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tvOttClearFilter;
      TextView tvOttClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvOttClearFilter == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogOttSelectTypeFilterBinding((ConstraintLayout) rootView, btnApply, cbCustomer,
          cbSelf, constraintLayout1, constraintLayoutStatus, ivCloseDialog, recyclerviewCategory,
          recyclerviewStatus, scrollview, tvOttClearFilter, tvTransactionCategory,
          tvTransactionStatus, viewLine);
    }
    // Converts the numeric id into its full package:id/name form so the message points to the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
