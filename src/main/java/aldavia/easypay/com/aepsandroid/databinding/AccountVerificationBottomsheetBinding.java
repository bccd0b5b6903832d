/*
 * Binds the account verification bottom sheet layout to typed view references. Both inflate
 * overloads turn the layout resource into a view tree and pass it to bind. bind finds seven
 * required child views by id and throws if any one is absent. A successful binding keeps the root
 * and each found view in final fields, so callers reach views through this object instead of
 * repeated lookups.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class AccountVerificationBottomsheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ivStatus;

  @NonNull
  public final ImageView ivStatus1;

  @NonNull
  public final ProgressBar pbGetDetails;

  @NonNull
  public final RelativeLayout rlRedirect;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvRedirect;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * was found.
   */
  private AccountVerificationBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivStatus, @NonNull ImageView ivStatus1,
      @NonNull ProgressBar pbGetDetails, @NonNull RelativeLayout rlRedirect,
      @NonNull TextView tvInstruction, @NonNull TextView tvRedirect, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.ivStatus1 = ivStatus1;
    this.pbGetDetails = pbGetDetails;
    this.rlRedirect = rlRedirect;
    this.tvInstruction = tvInstruction;
    this.tvRedirect = tvRedirect;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountVerificationBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountVerificationBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here; when parent is non-null the inflater still uses it to build the
    // root's layout params, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.account_verification_bottomsheet, parent, false);
    // Asking for attachment with a null parent throws NullPointerException at addView, so a parent
    // is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountVerificationBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block with id still holding the failing id,
    // skipping the constructor; the method returns from inside only when all seven views are
    // found.
    missingId: {
      id = R.id.iv_status;
      LottieAnimationView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_status1;
      ImageView ivStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus1 == null) {
        break missingId;
      }

      id = R.id.pb_getDetails;
      ProgressBar pbGetDetails = ViewBindings.findChildViewById(rootView, id);
      if (pbGetDetails == null) {
        break missingId;
      }

      id = R.id.rl_redirect;
      RelativeLayout rlRedirect = ViewBindings.findChildViewById(rootView, id);
      if (rlRedirect == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tvRedirect;
      TextView tvRedirect = ViewBindings.findChildViewById(rootView, id);
      if (tvRedirect == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; binding another view that
      // merely contains these ids throws ClassCastException here.
      return new AccountVerificationBottomsheetBinding((ConstraintLayout) rootView, ivStatus,
          ivStatus1, pbGetDetails, rlRedirect, tvInstruction, tvRedirect, tvSuccess);
    }
    // Turns the int id into its resource name, so a layout without tvSuccess yields a message
    // ending in "id/tvSuccess" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
