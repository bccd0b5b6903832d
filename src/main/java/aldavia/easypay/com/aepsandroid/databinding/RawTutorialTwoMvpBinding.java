/*
 * Binds the raw_tutorial_two_mvp layout to typed fields: a ConstraintLayout root, an inner
 * ConstraintLayout, a Lottie animation view and six TextViews. Callers inflate through either
 * inflate overload, which hands the new root to bind, or call bind directly on an existing root.
 * bind resolves the eight children in declaration order and returns a holder only when none is
 * missing; the first missing id aborts it with an exception that names that id.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class RawTutorialTwoMvpBinding implements ViewBinding {
  /**
   * The layout root, kept private and handed out only through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final LottieAnimationView ivTut;

  @NonNull
  public final TextView tvAccOpening;

  @NonNull
  public final TextView tvDot1;

  @NonNull
  public final TextView tvDot2;

  @NonNull
  public final TextView tvTutorialTitle;

  @NonNull
  public final TextView tvVirtualDebitCard;

  @NonNull
  public final TextView tvZeroBalAcc;

  /**
   * Only reachable from bind, which passes views that have already passed its null checks.
   */
  private RawTutorialTwoMvpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout8, @NonNull LottieAnimationView ivTut,
      @NonNull TextView tvAccOpening, @NonNull TextView tvDot1, @NonNull TextView tvDot2,
      @NonNull TextView tvTutorialTitle, @NonNull TextView tvVirtualDebitCard,
      @NonNull TextView tvZeroBalAcc) {
    this.rootView = rootView;
    this.constraintLayout8 = constraintLayout8;
    this.ivTut = ivTut;
    this.tvAccOpening = tvAccOpening;
    this.tvDot1 = tvDot1;
    this.tvDot2 = tvDot2;
    this.tvTutorialTitle = tvTutorialTitle;
    this.tvVirtualDebitCard = tvVirtualDebitCard;
    this.tvZeroBalAcc = tvZeroBalAcc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawTutorialTwoMvpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is given parent but told not to attach, so layout parameters come from parent while
   * the call still returns the new root. addView then attaches it only on request. A null parent
   * combined with attachToParent true fails at addView with NullPointerException.
   */
  @NonNull
  public static RawTutorialTwoMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_tutorial_two_mvp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawTutorialTwoMvpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported.
    int id;
    // Each step records its id before searching, and the first null jumps out of the block; with
    // tvAccOpening and tvDot2 both missing, id still equals R.id.tvAccOpening at the break.
    missingId: {
      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.ivTut;
      LottieAnimationView ivTut = ViewBindings.findChildViewById(rootView, id);
      if (ivTut == null) {
        break missingId;
      }

      id = R.id.tvAccOpening;
      TextView tvAccOpening = ViewBindings.findChildViewById(rootView, id);
      if (tvAccOpening == null) {
        break missingId;
      }

      id = R.id.tvDot1;
      TextView tvDot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot1 == null) {
        break missingId;
      }

      id = R.id.tvDot2;
      TextView tvDot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot2 == null) {
        break missingId;
      }

      id = R.id.tvTutorialTitle;
      TextView tvTutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialTitle == null) {
        break missingId;
      }

      id = R.id.tvVirtualDebitCard;
      TextView tvVirtualDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualDebitCard == null) {
        break missingId;
      }

      id = R.id.tvZeroBalAcc;
      TextView tvZeroBalAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroBalAcc == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a layout whose root is some other view type fails
      // with ClassCastException at this point.
      return new RawTutorialTwoMvpBinding((ConstraintLayout) rootView, constraintLayout8, ivTut,
          tvAccOpening, tvDot1, tvDot2, tvTutorialTitle, tvVirtualDebitCard, tvZeroBalAcc);
    }
    // The id is converted to its resource name for the message, which is easier to match to the
    // layout than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
