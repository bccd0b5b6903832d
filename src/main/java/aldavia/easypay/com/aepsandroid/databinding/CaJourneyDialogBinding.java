/*
 * Binds the ca_journey_dialog layout to nine typed child fields plus its ConstraintLayout root.
 * inflate builds the views, optionally adds them to a parent, and calls bind. bind resolves every
 * child in a fixed order and stops at the first absent id with a NullPointerException. Only a
 * fully resolved set reaches the private constructor, so every public field of a returned binding
 * is non-null and final.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class CaJourneyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ConstraintLayout clCurlBg;

  /**
   * Typed as LottieAnimationView from the Lottie library, so the layout element with id ivTut must
   * be that class. A plain ImageView there would throw ClassCastException when the lookup result
   * is assigned.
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

  private CaJourneyDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProceed,
      @NonNull ConstraintLayout clCurlBg, @NonNull LottieAnimationView ivTut,
      @NonNull TextView tvAccOpening, @NonNull TextView tvDot1, @NonNull TextView tvDot2,
      @NonNull TextView tvTutorialTitle, @NonNull TextView tvVirtualDebitCard,
      @NonNull TextView tvZeroBalAcc) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.clCurlBg = clCurlBg;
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
  public static CaJourneyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaJourneyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the dialog's own root; a given parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.ca_journey_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaJourneyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Nine lookups run in field order. For example, if btn_proceed, cl_curlBg and ivTut resolve
    // but tvAccOpening does not, id equals R.id.tvAccOpening when the block breaks, the last five
    // views are never searched, and the message names tvAccOpening.
    missingId: {
      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cl_curlBg;
      // This inner ConstraintLayout is a descendant of the root, separate from the root itself,
      // and is found like any other child.
      ConstraintLayout clCurlBg = ViewBindings.findChildViewById(rootView, id);
      if (clCurlBg == null) {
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

      // The cast of rootView needs the layout's top element to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new CaJourneyDialogBinding((ConstraintLayout) rootView, btnProceed, clCurlBg, ivTut,
          tvAccOpening, tvDot1, tvDot2, tvTutorialTitle, tvVirtualDebitCard, tvZeroBalAcc);
    }
    // id holds the first lookup that came back null. getResourceName turns it into a readable name
    // such as "aldavia.easypay.com.aepsandroid:id/ivTut".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
