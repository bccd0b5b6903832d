/*
 * Binds the fragment_arthmate_loan_status layout: a RelativeLayout root holding a dashboard
 * button, a Lottie status animation, a LinearLayout and a status message. inflate creates the
 * tree, and bind resolves the four children in order, throwing with the name of the first one
 * missing.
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
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentArthmateLoanStatusBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnGoToDashBoard;

  /**
   * A LottieAnimationView, so the status is shown through Lottie animation calls rather than as a
   * plain image.
   */
  @NonNull
  public final LottieAnimationView ivApplicationStatus;

  /**
   * Despite its name, llRootView is found below the root by findChildViewById. It is a separate
   * LinearLayout, not the view getRoot returns.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvApplicationStatusMessage;

  private FragmentArthmateLoanStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnGoToDashBoard,
      @NonNull LottieAnimationView ivApplicationStatus, @NonNull LinearLayout llRootView,
      @NonNull TextView tvApplicationStatusMessage) {
    this.rootView = rootView;
    this.btnGoToDashBoard = btnGoToDashBoard;
    this.ivApplicationStatus = ivApplicationStatus;
    this.llRootView = llRootView;
    this.tvApplicationStatusMessage = tvApplicationStatusMessage;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentArthmateLoanStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArthmateLoanStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so layout params come from parent. With attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_arthmate_loan_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArthmateLoanStatusBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still set to that view's ID. For example, a layout
    // without tvApplicationStatusMessage reaches the throw with id equal to
    // R.id.tvApplicationStatusMessage.
    missingId: {
      id = R.id.btnGoToDashBoard;
      AppCompatButton btnGoToDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToDashBoard == null) {
        break missingId;
      }

      id = R.id.ivApplicationStatus;
      LottieAnimationView ivApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicationStatus == null) {
        break missingId;
      }

      id = R.id.llRootView;
      LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.tvApplicationStatusMessage;
      TextView tvApplicationStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStatusMessage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to hold.
      return new FragmentArthmateLoanStatusBinding((RelativeLayout) rootView, btnGoToDashBoard,
          ivApplicationStatus, llRootView, tvApplicationStatusMessage);
    }
    // getResourceName gives the readable resource name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
