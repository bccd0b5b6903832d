/*
 * Binds the dialog_tut_capture_face layout, rooted at a ConstraintLayout, to its OK button and a
 * Lottie animation view. inflate builds the tree and delegates to bind, which requires both ids
 * and throws NullPointerException naming the first one absent.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogTutCaptureFaceBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so a root of any other type fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton btnOk;

  public final LottieAnimationView lottieLoading;

  private DialogTutCaptureFaceBinding(ConstraintLayout rootView, AppCompatButton btnOk,
      LottieAnimationView lottieLoading) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.lottieLoading = lottieLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTutCaptureFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTutCaptureFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false keeps the returned view as the layout root while
    // letting its layout attributes become params for that container; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_tut_capture_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutCaptureFaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither field can be null.
      return new DialogTutCaptureFaceBinding((ConstraintLayout) rootView, btnOk, lottieLoading);
    }
    // With btnOk present but lottieLoading missing, id here is lottieLoading's and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
