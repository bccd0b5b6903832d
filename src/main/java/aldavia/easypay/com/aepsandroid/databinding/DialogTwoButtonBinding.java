/*
 * Binds the dialog_two_button layout to typed fields: each inflate overload builds the view tree
 * and passes its root to bind, which looks up seven child views by id and only then calls the
 * private constructor. A layout lacking any of those ids makes creation fail with a
 * NullPointerException naming the id, so a returned binding never holds a null field. The binding
 * keeps no state beyond its final fields, each set once.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogTwoButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final LinearLayout layButton;

  @NonNull
  public final LottieAnimationView lottieApp;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final AppCompatButton tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final AppCompatButton tvOk;

  /**
   * Private so that bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a view.
   */
  private DialogTwoButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAppLogo,
      @NonNull LinearLayout layButton, @NonNull LottieAnimationView lottieApp,
      @NonNull ProgressBar progressBar2, @NonNull AppCompatButton tvCancel,
      @NonNull TextView tvMessage, @NonNull AppCompatButton tvOk) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.layButton = layButton;
    this.lottieApp = lottieApp;
    this.progressBar2 = progressBar2;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false: the root gets no layout params from a parent and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the call returns the layout's own root rather than parent,
    // while parent still supplies layout params; attaching is done by hand below. With
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_two_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoButtonBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups stop at the first null: if tvCancel were absent, ivAppLogo through progressBar2
    // resolve, id is left at R.id.tvCancel, tvMessage and tvOk are never searched, and the message
    // names tvCancel.
    missingId: {
      id = R.id.ivAppLogo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.layButton;
      LinearLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.lottieApp;
      LottieAnimationView lottieApp = ViewBindings.findChildViewById(rootView, id);
      if (lottieApp == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvOk;
      AppCompatButton tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even though
      // every child was found.
      return new DialogTwoButtonBinding((ConstraintLayout) rootView, ivAppLogo, layButton,
          lottieApp, progressBar2, tvCancel, tvMessage, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
