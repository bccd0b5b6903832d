/*
 * Binds the dialog_upi_cancel_upi layout to five typed views under a ConstraintLayout root:
 * inflate builds the tree, bind finds each child by id, and the private constructor stores them. A
 * missing id aborts with a NullPointerException naming it, so a returned binding has every field
 * set.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUpiCancelUpiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final ConstraintLayout constraintLayoutCancelNote;

  @NonNull
  public final TextView tvSureCancelNote;

  @NonNull
  public final TextView tvSureNote;

  /**
   * Only bind calls this, and only with non-null views.
   */
  private DialogUpiCancelUpiBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnNo, @NonNull ConstraintLayout constraintLayoutCancelNote,
      @NonNull TextView tvSureCancelNote, @NonNull TextView tvSureNote) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNo = btnNo;
    this.constraintLayoutCancelNote = constraintLayoutCancelNote;
    this.tvSureCancelNote = tvSureCancelNote;
    this.tvSureNote = tvSureNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpiCancelUpiBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpiCancelUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root, not parent; addView below attaches it only
    // when asked, and a null parent with attachToParent true makes that call throw.
    View root = inflater.inflate(R.layout.dialog_upi_cancel_upi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpiCancelUpiBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // With tvSureNote absent, btnCancel, btnNo, constraintLayoutCancelNote and tvSureCancelNote
    // are found first, then the block is left with id at R.id.tvSureNote and no binding is built.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCancelNote;
      // The nested ConstraintLayout is looked up like the others; because the return type is
      // generic, a different view class under this id throws ClassCastException.
      ConstraintLayout constraintLayoutCancelNote = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCancelNote == null) {
        break missingId;
      }

      id = R.id.tvSureCancelNote;
      TextView tvSureCancelNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSureCancelNote == null) {
        break missingId;
      }

      id = R.id.tvSureNote;
      TextView tvSureNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSureNote == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root class throws ClassCastException here.
      return new DialogUpiCancelUpiBinding((ConstraintLayout) rootView, btnCancel, btnNo,
          constraintLayoutCancelNote, tvSureCancelNote, tvSureNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
