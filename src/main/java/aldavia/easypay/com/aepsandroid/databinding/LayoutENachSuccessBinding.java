/*
 * Binds the layout_e_nach_success layout, exposing an AppCompatButton and a LottieAnimationView
 * under a RelativeLayout root. inflate creates the view tree and passes it to bind. bind checks
 * btnNext and then ivApplicationStatus. It then either returns a binding or throws
 * NullPointerException naming the absent id.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class LayoutENachSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * A LottieAnimationView found under the id ivApplicationStatus, so it is controlled through the
   * Lottie view's API.
   */
  @NonNull
  public final LottieAnimationView ivApplicationStatus;

  /**
   * Private, so a binding exists only after bind has found both views.
   */
  private LayoutENachSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull LottieAnimationView ivApplicationStatus) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivApplicationStatus = ivApplicationStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutENachSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutENachSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. The explicit addView below does that only
    // when attachToParent is true, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_e_nach_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutENachSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // If btnNext was found but this lookup fails, id now holds R.id.ivApplicationStatus, and
      // that is the name reported.
      id = R.id.ivApplicationStatus;
      LottieAnimationView ivApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicationStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutENachSuccessBinding((RelativeLayout) rootView, btnNext, ivApplicationStatus);
    }
    // Only reached through a break, with id naming the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
