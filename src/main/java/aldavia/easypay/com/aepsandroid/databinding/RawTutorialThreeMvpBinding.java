/*
 * Holds typed references to the views of the raw_tutorial_three_mvp layout: a ConstraintLayout
 * root, a nested ConstraintLayout, a Lottie animation view and six TextViews. Both inflate methods
 * end in bind, and bind can also be called on a view tree that was inflated elsewhere. bind finds
 * each of the eight required children by id in a fixed order and builds the holder only if all are
 * present. Otherwise it throws, naming the first id it could not find.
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

public final class RawTutorialThreeMvpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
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
   * Private, so instances come only from bind, after each child has been found and checked for
   * null.
   */
  private RawTutorialThreeMvpBinding(@NonNull ConstraintLayout rootView,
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
  public static RawTutorialThreeMvpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the new root takes its layout parameters from
   * parent and inflate returns that root rather than parent. It is then attached by hand only when
   * asked. Passing attachToParent true with a null parent makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static RawTutorialThreeMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_tutorial_three_mvp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawTutorialThreeMvpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported.
    int id;
    // id is set before each lookup, so on a break it holds the id that failed; for example, if
    // only tvDot1 and tvZeroBalAcc are absent, the break happens at tvDot1 and that id is
    // reported.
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

      // Casting rootView requires the layout root to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when every child was found.
      return new RawTutorialThreeMvpBinding((ConstraintLayout) rootView, constraintLayout8, ivTut,
          tvAccOpening, tvDot1, tvDot2, tvTutorialTitle, tvVirtualDebitCard, tvZeroBalAcc);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows the view's
    // id name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
