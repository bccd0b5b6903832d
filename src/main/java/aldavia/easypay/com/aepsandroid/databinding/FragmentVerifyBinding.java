/*
 * Turns the fragment_verify layout into a holder of six typed child views under a ConstraintLayout
 * root. inflate creates the view tree and passes its root to bind. bind finds each child by id in
 * a fixed order and constructs the holder only when all six exist. Otherwise it throws with the
 * resource name of the first missing id, so callers never see a partly filled object.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LYMsg;

  @NonNull
  public final AppCompatButton btnRegisterNext;

  @NonNull
  public final LinearLayout imgHeader;

  @NonNull
  public final LottieAnimationView lottieApp;

  @NonNull
  public final TextView tvMianHeader;

  @NonNull
  public final TextView tvSubHeader;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout LYMsg,
      @NonNull AppCompatButton btnRegisterNext, @NonNull LinearLayout imgHeader,
      @NonNull LottieAnimationView lottieApp, @NonNull TextView tvMianHeader,
      @NonNull TextView tvSubHeader) {
    this.rootView = rootView;
    this.LYMsg = LYMsg;
    this.btnRegisterNext = btnRegisterNext;
    this.imgHeader = imgHeader;
    this.lottieApp = lottieApp;
    this.tvMianHeader = tvMianHeader;
    this.tvSubHeader = tvSubHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching is left to the next step, so
    // that bind receives this layout's ConstraintLayout and not the parent, which the inflater
    // would return if attachToRoot were true.
    View root = inflater.inflate(R.layout.fragment_verify, parent, false);
    // Passing attachToParent as true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // LYMsg is checked first, so if it and any later view are both absent, the error names
      // LYMsg.
      id = R.id.LYMsg;
      LinearLayout LYMsg = ViewBindings.findChildViewById(rootView, id);
      if (LYMsg == null) {
        break missingId;
      }

      id = R.id.btnRegisterNext;
      AppCompatButton btnRegisterNext = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterNext == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      LinearLayout imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.lottieApp;
      // The view under this id must be a LottieAnimationView from the Lottie library. A different
      // widget type throws ClassCastException at this assignment rather than the missing-view
      // message.
      LottieAnimationView lottieApp = ViewBindings.findChildViewById(rootView, id);
      if (lottieApp == null) {
        break missingId;
      }

      id = R.id.tvMianHeader;
      TextView tvMianHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMianHeader == null) {
        break missingId;
      }

      id = R.id.tvSubHeader;
      TextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FragmentVerifyBinding((ConstraintLayout) rootView, LYMsg, btnRegisterNext,
          imgHeader, lottieApp, tvMianHeader, tvSubHeader);
    }
    // getResourceName yields the package:type/entry form, for example a name ending in
    // id/tvSubHeader when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
