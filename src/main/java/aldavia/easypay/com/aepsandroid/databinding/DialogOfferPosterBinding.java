/*
 * Binds the dialog_offer_poster layout's card, a circular close image, a poster image, an
 * animation view and a progress bar to final fields. The views come either from inflate or from an
 * existing root passed to bind. bind checks all five children by ID before it builds the object,
 * so a returned binding has no null field. A missing child stops bind with an exception that names
 * that child's resource.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogOfferPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * Typed as CircleImageView, so the view with this ID must be that class or a subclass; a view of
   * another class fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final CircleImageView ivClosePoster;

  @NonNull
  public final ImageView ivImagePoster;

  @NonNull
  public final LottieAnimationView lottieSuccess;

  @NonNull
  public final ProgressBar progressPoster;

  /**
   * Private; reached only from bind after each child lookup has returned a non-null view.
   */
  private DialogOfferPosterBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull CircleImageView ivClosePoster, @NonNull ImageView ivImagePoster,
      @NonNull LottieAnimationView lottieSuccess, @NonNull ProgressBar progressPoster) {
    this.rootView = rootView;
    this.card = card;
    this.ivClosePoster = ivClosePoster;
    this.ivImagePoster = ivImagePoster;
    this.lottieSuccess = lottieSuccess;
    this.progressPoster = progressPoster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfferPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached, with no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfferPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; addView below attaches it, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_offer_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfferPosterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the failure message can name the missing view.
    int id;
    missingId: {
      // Children are searched in this order and the first null ends the search. For example, with
      // card and ivClosePoster present but ivImagePoster missing, id stays R.id.ivImagePoster, and
      // lottieSuccess and progressPoster are skipped.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivClosePoster;
      CircleImageView ivClosePoster = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePoster == null) {
        break missingId;
      }

      id = R.id.ivImagePoster;
      ImageView ivImagePoster = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePoster == null) {
        break missingId;
      }

      id = R.id.lottieSuccess;
      LottieAnimationView lottieSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lottieSuccess == null) {
        break missingId;
      }

      id = R.id.progressPoster;
      ProgressBar progressPoster = ViewBindings.findChildViewById(rootView, id);
      if (progressPoster == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, so a root of another type throws
      // ClassCastException after the lookups, not before.
      return new DialogOfferPosterBinding((ConstraintLayout) rootView, card, ivClosePoster,
          ivImagePoster, lottieSuccess, progressPoster);
    }
    // Maps the failing ID back to its resource name, so the thrown message identifies the missing
    // child rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
