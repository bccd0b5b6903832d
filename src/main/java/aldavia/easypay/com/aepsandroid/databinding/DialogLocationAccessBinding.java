/*
 * Maps the views of a CardView-rooted dialog layout to typed fields: a frame, a Lottie animation
 * view, and four text views, including one named icCancelLocation. inflate creates the tree and
 * passes its root to bind. bind checks six child IDs one after another and calls the private
 * constructor only after every one is found. The fields are public final and assigned once, so
 * callers may read them directly but cannot swap in other views.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogLocationAccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout framImage;

  /**
   * Typed as TextView despite its prefix, so only TextView calls are available on it without a
   * cast.
   */
  @NonNull
  public final TextView icCancelLocation;

  /**
   * LottieAnimationView comes from the Lottie library. bind only locates it and starts no
   * animation.
   */
  @NonNull
  public final LottieAnimationView lottieSuccess;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTernOn;

  @NonNull
  public final TextView tvTitile;

  private DialogLocationAccessBinding(@NonNull CardView rootView,
      @NonNull FrameLayout framImage, @NonNull TextView icCancelLocation,
      @NonNull LottieAnimationView lottieSuccess, @NonNull TextView tvDesc,
      @NonNull TextView tvTernOn, @NonNull TextView tvTitile) {
    this.rootView = rootView;
    this.framImage = framImage;
    this.icCancelLocation = icCancelLocation;
    this.lottieSuccess = lottieSuccess;
    this.tvDesc = tvDesc;
    this.tvTernOn = tvTernOn;
    this.tvTitile = tvTitile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout root itself. Attaching
    // here would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.dialog_location_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationAccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block lets any failed lookup skip straight to the throw. For a tree missing
    // only tvDesc, framImage, icCancelLocation and lottieSuccess are found, and id is R.id.tvDesc
    // when the break happens.
    missingId: {
      id = R.id.framImage;
      FrameLayout framImage = ViewBindings.findChildViewById(rootView, id);
      if (framImage == null) {
        break missingId;
      }

      id = R.id.icCancelLocation;
      TextView icCancelLocation = ViewBindings.findChildViewById(rootView, id);
      if (icCancelLocation == null) {
        break missingId;
      }

      id = R.id.lottieSuccess;
      LottieAnimationView lottieSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lottieSuccess == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTernOn;
      TextView tvTernOn = ViewBindings.findChildViewById(rootView, id);
      if (tvTernOn == null) {
        break missingId;
      }

      id = R.id.tvTitile;
      TextView tvTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitile == null) {
        break missingId;
      }

      return new DialogLocationAccessBinding((CardView) rootView, framImage, icCancelLocation,
          lottieSuccess, tvDesc, tvTernOn, tvTitile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
