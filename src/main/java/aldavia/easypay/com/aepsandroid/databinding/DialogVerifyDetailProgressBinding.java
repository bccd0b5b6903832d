/*
 * Binds the dialog_verify_detail_progress layout, a CardView root with a Lottie animation view and
 * a title text view, to typed fields. inflate builds the tree and passes its root to bind. bind
 * looks up both ids in order and throws with the first missing one, so every instance holds both
 * views.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogVerifyDetailProgressBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView tvProgressTitle;

  private DialogVerifyDetailProgressBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView lottieLoading, @NonNull TextView tvProgressTitle) {
    this.rootView = rootView;
    this.lottieLoading = lottieLoading;
    this.tvProgressTitle = tvProgressTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyDetailProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyDetailProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens on the next lines so that
    // bind still receives the CardView root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_verify_detail_progress, parent, false);
    // If this is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyDetailProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If lottieLoading is found but tvProgressTitle is not, the block exits with id set to
    // R.id.tvProgressTitle, and the exception names that view.
    missingId: {
      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.tvProgressTitle;
      TextView tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new DialogVerifyDetailProgressBinding((CardView) rootView, lottieLoading,
          tvProgressTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
