/*
 * Binds the dialog_confirm_alert layout, a ConstraintLayout root with four TextViews, to fields a
 * caller can reach directly. The inflate overloads create the tree, and bind checks btnConfirmNo,
 * btnConfirmYes, tvConfirmDesc and tvConfirmTitle in that order. It returns an instance only when
 * all four are present, and otherwise throws naming the first one missing.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogConfirmAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView although the name suggests a button; any click behaviour must be set by the
   * caller on this TextView.
   */
  @NonNull
  public final TextView btnConfirmNo;

  @NonNull
  public final TextView btnConfirmYes;

  @NonNull
  public final TextView tvConfirmDesc;

  @NonNull
  public final TextView tvConfirmTitle;

  private DialogConfirmAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirmNo, @NonNull TextView btnConfirmYes,
      @NonNull TextView tvConfirmDesc, @NonNull TextView tvConfirmTitle) {
    this.rootView = rootView;
    this.btnConfirmNo = btnConfirmNo;
    this.btnConfirmYes = btnConfirmYes;
    this.tvConfirmDesc = tvConfirmDesc;
    this.tvConfirmTitle = tvConfirmTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own ConstraintLayout; passing true would
    // make inflate return the parent instead.
    View root = inflater.inflate(R.layout.dialog_confirm_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Because the checks stop at the first null, a layout missing both buttons reports only
    // btnConfirmNo.
    missingId: {
      id = R.id.btnConfirmNo;
      TextView btnConfirmNo = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmNo == null) {
        break missingId;
      }

      id = R.id.btnConfirmYes;
      TextView btnConfirmYes = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmYes == null) {
        break missingId;
      }

      id = R.id.tvConfirmDesc;
      TextView tvConfirmDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDesc == null) {
        break missingId;
      }

      id = R.id.tvConfirmTitle;
      TextView tvConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new DialogConfirmAlertBinding((ConstraintLayout) rootView, btnConfirmNo, btnConfirmYes,
          tvConfirmDesc, tvConfirmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
