/*
 * Binds the views of the activity_transaction_limit layout to typed fields, with a LinearLayout as
 * the root. inflate creates the tree and passes it to bind. bind checks the required child IDs in
 * order and throws a NullPointerException naming the first one missing. It reuses the root itself
 * as the main field rather than looking it up. The view under the toolbar ID gets its own
 * ToolbarPayUBinding, so this binding nests that one, and its checks run as part of this bind.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTransactionLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnUpdateLimit;

  @NonNull
  public final ConstraintLayout layMain;

  /**
   * Refers to the same object as the root view, so getRoot() and main are interchangeable.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvTransactionLimit;

  /**
   * A nested binding built from the included toolbar view rather than a plain widget, so its child
   * views are reached through this field.
   */
  @NonNull
  public final ToolbarPayUBinding toolbar;

  private ActivityTransactionLimitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnUpdateLimit,
      @NonNull ConstraintLayout layMain, @NonNull LinearLayout main,
      @NonNull RecyclerView rvTransactionLimit, @NonNull ToolbarPayUBinding toolbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdateLimit = btnUpdateLimit;
    this.layMain = layMain;
    this.main = main;
    this.rvTransactionLimit = rvTransactionLimit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment, if asked for, is done separately
    // so bind still gets this layout's root.
    View root = inflater.inflate(R.layout.activity_transaction_limit, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionLimitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUpdateLimit;
      AppCompatButton btnUpdateLimit = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateLimit == null) {
        break missingId;
      }

      id = R.id.layMain;
      ConstraintLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by lookup, so it can never trigger the missing-ID
      // path; a root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rvTransactionLimit;
      RecyclerView rvTransactionLimit = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionLimit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is known to be non-null; any failure inside the nested
      // bind propagates out of this method unchanged.
      ToolbarPayUBinding binding_toolbar = ToolbarPayUBinding.bind(toolbar);

      return new ActivityTransactionLimitBinding((LinearLayout) rootView, btnCancel, btnUpdateLimit,
          layMain, main, rvTransactionLimit, binding_toolbar);
    }
    // Reached only through a break, with id set to the first lookup that returned null; for
    // example a missing rvTransactionLimit reports that ID even if the toolbar is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
