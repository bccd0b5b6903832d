/*
 * Binds the raw_tutorial_four_mvp layout: a ConstraintLayout root, a nested ConstraintLayout, a
 * Lottie animation view and six text views. inflate builds the tree and passes its root to bind,
 * which checks each of the eight children in declaration order. The first absent child ends the
 * search and is reported by resource name in a NullPointerException. Only when all are present is
 * the holder built, with the root cast to ConstraintLayout.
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

public final class RawTutorialFourMvpBinding implements ViewBinding {
  /**
   * Distinct from constraintLayout8: the root is never looked up by ID, while that inner layout is
   * a required child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  /**
   * Typed as the Lottie library's animation view, so the layout must declare that class or a
   * subclass under ivTut.
   */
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
   * Arguments follow field order, and bind passes them the same way. Adding a view means updating
   * the field, this signature and the call in bind together.
   */
  private RawTutorialFourMvpBinding(@NonNull ConstraintLayout rootView,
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
  public static RawTutorialFourMvpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawTutorialFourMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. Attaching happens on the
    // next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_tutorial_four_mvp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawTutorialFourMvpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.ivTut;
      // The generic result is cast to LottieAnimationView on assignment, so a different view class
      // here throws ClassCastException instead of taking the missing-ID path.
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

      // By this point all eight lookups have returned non-null, which backs the NonNull
      // annotations on every field.
      return new RawTutorialFourMvpBinding((ConstraintLayout) rootView, constraintLayout8, ivTut,
          tvAccOpening, tvDot1, tvDot2, tvTutorialTitle, tvVirtualDebitCard, tvZeroBalAcc);
    }
    // Example: with tvDot1 present but tvDot2 missing, id equals R.id.tvDot2, the three later
    // lookups are skipped, and that name becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
