/*
 * Holds typed references to seven children of the fragment_generating_offer_status layout, whose
 * root is a RelativeLayout. They include a Lottie LottieAnimationView and a nested LinearLayout.
 * Inflation always goes through bind, which looks children up one at a time and constructs the
 * binding only when every one exists. The first missing child stops the search and is reported by
 * resource name in a NullPointerException, so the private constructor receives only non-null
 * views.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentGeneratingOfferStatusBinding implements ViewBinding {
  /**
   * This is the outer root returned by getRoot. It is distinct from llRootView, which is a
   * LinearLayout found among its children.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns the looked-up view straight to this type, so a view of another class under this
   * id fails there with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivApplicationStatus;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvApplicationMessage;

  @NonNull
  public final TextView tvApplicationStatus;

  @NonNull
  public final TextView tvApplicationStatusMessage;

  /**
   * Private; bind is the only caller and hands over views it has already null-checked.
   */
  private FragmentGeneratingOfferStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView ivApplicationStatus, @NonNull AppCompatImageView ivLogo,
      @NonNull LinearLayout llRootView, @NonNull TextView tvAdditionalInfo,
      @NonNull TextView tvApplicationMessage, @NonNull TextView tvApplicationStatus,
      @NonNull TextView tvApplicationStatusMessage) {
    this.rootView = rootView;
    this.ivApplicationStatus = ivApplicationStatus;
    this.ivLogo = ivLogo;
    this.llRootView = llRootView;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvApplicationMessage = tvApplicationMessage;
    this.tvApplicationStatus = tvApplicationStatus;
    this.tvApplicationStatusMessage = tvApplicationStatusMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneratingOfferStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated against parent only to get layout params and is never attached by the
   * inflater. Attaching happens once, through addView, and that call needs parent to be non-null.
   */
  @NonNull
  public static FragmentGeneratingOfferStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_generating_offer_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attaching comes first, a missing child throws only after the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Lookup order matches the constructor parameters, with ivApplicationStatus first and
   * tvApplicationStatusMessage last. With several children missing, the message names the earliest
   * one in that order.
   */
  @NonNull
  public static FragmentGeneratingOfferStatusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ivApplicationStatus;
      LottieAnimationView ivApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicationStatus == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // findChildViewById searches the children of rootView, so llRootView must be a descendant;
      // the root itself does not match this id.
      id = R.id.llRootView;
      LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.tvAdditionalInfo;
      TextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvApplicationMessage;
      TextView tvApplicationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationMessage == null) {
        break missingId;
      }

      id = R.id.tvApplicationStatus;
      TextView tvApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStatus == null) {
        break missingId;
      }

      id = R.id.tvApplicationStatusMessage;
      TextView tvApplicationStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStatusMessage == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. A different root type passed to bind fails here,
      // after all lookups have succeeded.
      return new FragmentGeneratingOfferStatusBinding((RelativeLayout) rootView,
          ivApplicationStatus, ivLogo, llRootView, tvAdditionalInfo, tvApplicationMessage,
          tvApplicationStatus, tvApplicationStatusMessage);
    }
    // Converts the id of the first missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
