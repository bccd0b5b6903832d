/*
 * Binds the dialog_alert_new layout: two buttons inside a LinearLayout, a LottieAnimationView, a
 * ProgressBar and a message TextView under a ConstraintLayout root. Callers inflate through either
 * overload or pass an existing view to bind. bind checks each of the six ids in order and returns
 * a binding only when all are present. Otherwise it throws an exception naming the first id it
 * could not find.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Immutable holder; the references are fixed when bind creates it.
 */
public final class DialogAlertNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEnable;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final LinearLayout layButton;

  @NonNull
  public final LottieAnimationView lottieApp;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private constructor; bind is the only caller and supplies all six views already found under
   * the root.
   */
  private DialogAlertNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEnable, @NonNull AppCompatButton btnSkip,
      @NonNull LinearLayout layButton, @NonNull LottieAnimationView lottieApp,
      @NonNull ProgressBar progressBar2, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.btnSkip = btnSkip;
    this.layButton = layButton;
    this.lottieApp = lottieApp;
    this.progressBar2 = progressBar2;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the returned root has no parent until the
   * caller adds it.
   */
  @NonNull
  public static DialogAlertNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater only supplies LayoutParams; the view is attached by addView, so
   * bind always receives the inflated ConstraintLayout itself.
   */
  @NonNull
  public static DialogAlertNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because the final cast throws a ClassCastException for
   * any other view type.
   */
  @NonNull
  public static DialogAlertNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order below decides which id is reported. For example, if btnSkip and progressBar2 are
    // both absent, the check for btnSkip breaks first, so the error names btnSkip.
    missingId: {
      id = R.id.btnEnable;
      AppCompatButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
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

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Only reached when none of the six lookups returned null.
      return new DialogAlertNewBinding((ConstraintLayout) rootView, btnEnable, btnSkip, layButton,
          lottieApp, progressBar2, tvMessage);
    }
    // Builds the error text from the resource name of the id that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
