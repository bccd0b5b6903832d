/*
 * Holds typed references to the views of the fragment_shimmer_effect layout, whose root is a
 * FrameLayout. Callers either inflate the layout through one of the inflate overloads, which both
 * end in bind, or pass an already inflated root straight to bind. bind looks up every required
 * child by ID and wraps the included user layout in its own LayoutUserAlreadyExistBinding before
 * building the instance. So every public field is set once, is final, and is non-null whenever a
 * binding exists. getRoot returns the same root view, which the fragment uses as its content.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentShimmerEffectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnTryAgain;

  @NonNull
  public final LinearLayout layButton;

  @NonNull
  public final ScrollView layError;

  /**
   * Holds a nested binding instead of a plain view, built from the view found under
   * R.id.layoutUser when bind runs.
   */
  @NonNull
  public final LayoutUserAlreadyExistBinding layoutUser;

  @NonNull
  public final LottieAnimationView lottieApp;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipToRefresh;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after every lookup
   * has succeeded.
   */
  private FragmentShimmerEffectBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnTryAgain, @NonNull LinearLayout layButton,
      @NonNull ScrollView layError, @NonNull LayoutUserAlreadyExistBinding layoutUser,
      @NonNull LottieAnimationView lottieApp, @NonNull ProgressBar progressBar2,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull SwipeRefreshLayout swipToRefresh,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.layButton = layButton;
    this.layError = layError;
    this.layoutUser = layoutUser;
    this.lottieApp = lottieApp;
    this.progressBar2 = progressBar2;
    this.shimmerLayout = shimmerLayout;
    this.swipToRefresh = swipToRefresh;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShimmerEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against any
    // container and the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShimmerEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when the caller wants attaching, because inflating with true
    // would return parent instead of the layout root and bind needs the root itself. Passing
    // parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_shimmer_effect, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShimmerEffectBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the ID of the missing view.
    int id;
    // The lookups run in this fixed order and stop at the first miss, so only the earliest missing
    // view is reported, even if later ones are missing too.
    missingId: {
      id = R.id.btnTryAgain;
      // findChildViewById searches the views below rootView; a view with the right ID but the
      // wrong class fails here with ClassCastException rather than a null.
      AppCompatButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.layButton;
      LinearLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.layError;
      ScrollView layError = ViewBindings.findChildViewById(rootView, id);
      if (layError == null) {
        break missingId;
      }

      id = R.id.layoutUser;
      View layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }
      // The nested bind runs at this point, before lottieApp is looked up, so any exception it
      // throws ends this method before the remaining views are checked.
      LayoutUserAlreadyExistBinding binding_layoutUser = LayoutUserAlreadyExistBinding.bind(layoutUser);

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

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.swipToRefresh;
      SwipeRefreshLayout swipToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipToRefresh == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root class throws
      // ClassCastException here even after every child was found.
      return new FragmentShimmerEffectBinding((FrameLayout) rootView, btnTryAgain, layButton,
          layError, binding_layoutUser, lottieApp, progressBar2, shimmerLayout, swipToRefresh,
          tvMessage);
    }
    // getResourceName returns the ID's full package:type/entry name. For example, if btnTryAgain
    // is found but layButton is not, id still holds R.id.layButton and the message ends with that
    // entry name, id/layButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
