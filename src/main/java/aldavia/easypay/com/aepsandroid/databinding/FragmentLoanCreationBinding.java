/*
 * Wraps the fragment_loan_creation layout, whose root is a RelativeLayout, in an object that holds
 * six child views: a retry button, a Lottie animation view, a LinearLayout and three text views.
 * inflate produces the root view and hands it to bind. bind looks up the six ids in order and
 * builds the object through the private constructor only if all are present. Otherwise it reports
 * the first missing id by resource name.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentLoanCreationBinding implements ViewBinding {

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final LottieAnimationView ivApplicationStatus;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvApplicationMessage;

  @NonNull
  public final TextView tvApplicationStatus;

  @NonNull
  public final TextView tvApplicationStatusMessage;

  /**
   * The RelativeLayout that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Reached only from bind, after every argument has been checked for null, so it assigns without
   * validating.
   */
  private FragmentLoanCreationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull LottieAnimationView ivApplicationStatus,
      @NonNull LinearLayout llRootView, @NonNull TextView tvApplicationMessage,
      @NonNull TextView tvApplicationStatus, @NonNull TextView tvApplicationStatusMessage) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivApplicationStatus = ivApplicationStatus;
    this.llRootView = llRootView;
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
  public static FragmentLoanCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; attachment happens below, and only on
    // request.
    View root = inflater.inflate(R.layout.fragment_loan_creation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanCreationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnRetry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.ivApplicationStatus;
      // The layout element must be a LottieAnimationView or a subclass of it; any other view type
      // causes a ClassCastException on this assignment.
      LottieAnimationView ivApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicationStatus == null) {
        break missingId;
      }

      id = R.id.llRootView;
      LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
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

      // Casting here requires the bound root to be a RelativeLayout; a different root type throws
      // ClassCastException even when all six children were found.
      return new FragmentLoanCreationBinding((RelativeLayout) rootView, btnRetry,
          ivApplicationStatus, llRootView, tvApplicationMessage, tvApplicationStatus,
          tvApplicationStatusMessage);
    }
    // For example, if only tvApplicationStatus is absent, the first three lookups pass, id is left
    // at that id, and the exception message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
