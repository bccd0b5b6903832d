/*
 * Binds the successful-dialog layout, whose root is a ConstraintLayout, together with the nested
 * layout under the successLayout id, which it wraps in its own DialogPreviewDetailSuccessBinding.
 * Both inflate paths end in bind, which throws a NullPointerException naming successLayout if that
 * child is absent.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPayUsuccessfullDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Holds a binding, not a view. bind finds the nested layout's root and lets
   * DialogPreviewDetailSuccessBinding.bind resolve the views inside it.
   */
  @NonNull
  public final DialogPreviewDetailSuccessBinding successLayout;

  private ActivityPayUsuccessfullDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull DialogPreviewDetailSuccessBinding successLayout) {
    this.rootView = rootView;
    this.main = main;
    this.successLayout = successLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayUsuccessfullDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayUsuccessfullDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As elsewhere, attachment is done by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_usuccessfull_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayUsuccessfullDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, so a root of another type fails with ClassCastException before any
      // id lookup runs.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.successLayout;
      // Typed as View because only its presence is checked here, and its contents are resolved by
      // the next step.
      View successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }
      DialogPreviewDetailSuccessBinding binding_successLayout = DialogPreviewDetailSuccessBinding.bind(successLayout);

      return new ActivityPayUsuccessfullDialogBinding((ConstraintLayout) rootView, main,
          binding_successLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
