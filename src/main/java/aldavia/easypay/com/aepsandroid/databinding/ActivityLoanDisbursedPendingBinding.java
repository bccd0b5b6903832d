/*
 * Binds the four required child views of the activity_loan_disbursed_pending layout, whose root is
 * a RelativeLayout, into final fields. The inflate methods inflate the layout and pass its root to
 * bind. bind looks up each view in turn and either returns a binding that holds all of them or
 * throws for the first one missing.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityLoanDisbursedPendingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnGoToDashBoard;

  @NonNull
  public final LottieAnimationView ivSuccess;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvHeader;

  /**
   * Only bind calls this constructor, and only after it has found every argument.
   */
  private ActivityLoanDisbursedPendingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnGoToDashBoard, @NonNull LottieAnimationView ivSuccess,
      @NonNull TextView tvBottom, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnGoToDashBoard = btnGoToDashBoard;
    this.ivSuccess = ivSuccess;
    this.tvBottom = tvBottom;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanDisbursedPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanDisbursedPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs. The parent only
    // supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_loan_disbursed_pending, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanDisbursedPendingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view so that its id can be reported.
    int id;
    missingId: {
      id = R.id.btnGoToDashBoard;
      // The view with this id must be a LottieAnimationView; any other class fails the cast on
      // assignment with ClassCastException instead of the missing-view error.
      AppCompatButton btnGoToDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToDashBoard == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      LottieAnimationView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type fails this cast, and only after all
      // four lookups have succeeded.
      return new ActivityLoanDisbursedPendingBinding((RelativeLayout) rootView, btnGoToDashBoard,
          ivSuccess, tvBottom, tvHeader);
    }
    // Reached only through a break, with id set to the first missing view. For example, it is
    // R.id.tvBottom when btnGoToDashBoard and ivSuccess exist but tvBottom does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
