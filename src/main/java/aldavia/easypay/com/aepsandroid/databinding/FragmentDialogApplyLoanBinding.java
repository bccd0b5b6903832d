/*
 * Binds the views of the fragment_dialog_apply_loan layout (a MaterialButton, an ImageView, a
 * LottieAnimationView and two TextViews under a ConstraintLayout root) to public final fields.
 * Both inflate overloads end in bind, which looks each view up by id before the private
 * constructor runs. An instance is therefore built only when all five views were found; otherwise
 * bind throws, naming the first absent id.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class FragmentDialogApplyLoanBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is typed ConstraintLayout because bind casts the view it
   * receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lottieSuccess;

  @NonNull
  public final TextView textApplyInfo;

  @NonNull
  public final TextView tvLblInfoInsurance;

  private FragmentDialogApplyLoanBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAgree, @NonNull ImageView ivClose,
      @NonNull LottieAnimationView lottieSuccess, @NonNull TextView textApplyInfo,
      @NonNull TextView tvLblInfoInsurance) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.ivClose = ivClose;
    this.lottieSuccess = lottieSuccess;
    this.textApplyInfo = textApplyInfo;
    this.tvLblInfoInsurance = tvLblInfoInsurance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentDialogApplyLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogApplyLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attachToRoot is false
    // so this call returns the layout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_dialog_apply_loan, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogApplyLoanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.btnAgree;
      MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lottieSuccess;
      LottieAnimationView lottieSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lottieSuccess == null) {
        break missingId;
      }

      id = R.id.textApplyInfo;
      TextView textApplyInfo = ViewBindings.findChildViewById(rootView, id);
      if (textApplyInfo == null) {
        break missingId;
      }

      id = R.id.tvLblInfoInsurance;
      TextView tvLblInfoInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvLblInfoInsurance == null) {
        break missingId;
      }

      // The cast means rootView must be this layout's ConstraintLayout root; any other root type
      // fails here with ClassCastException.
      return new FragmentDialogApplyLoanBinding((ConstraintLayout) rootView, btnAgree, ivClose,
          lottieSuccess, textApplyInfo, tvLblInfoInsurance);
    }
    // getResourceName turns the numeric id into its full "package:id/name" form; if btnAgree is
    // found but ivClose is not, the message ends in "id/ivClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
