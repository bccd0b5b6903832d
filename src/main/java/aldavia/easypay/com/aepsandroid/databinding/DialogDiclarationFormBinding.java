/*
 * Binds the view tree of R.layout.dialog_diclaration_form, rooted at a ConstraintLayout, to one
 * ImageView reference. inflate, with or without a parent, funnels into bind, which either returns
 * a binding whose imageViewDiclaration is set or throws, so callers never see a half-filled
 * instance.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDiclarationFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewDiclaration;

  private DialogDiclarationFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewDiclaration) {
    this.rootView = rootView;
    this.imageViewDiclaration = imageViewDiclaration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiclarationFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiclarationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added afterwards,
    // which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_diclaration_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiclarationFormBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the view that is missing.
    int id;
    // With a single lookup, a break here always means imageViewDiclaration is absent from the
    // tree.
    missingId: {
      id = R.id.imageViewDiclaration;
      ImageView imageViewDiclaration = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDiclaration == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogDiclarationFormBinding((ConstraintLayout) rootView, imageViewDiclaration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
