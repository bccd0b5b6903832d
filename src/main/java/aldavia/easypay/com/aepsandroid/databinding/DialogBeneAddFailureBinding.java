/*
 * Holds typed references to the five child views of the dialog_bene_add_failure layout and to its
 * ConstraintLayout root. inflate builds the tree and hands the root to bind. bind finds each child
 * by id in a fixed order and either returns a binding with every field set or throws, naming the
 * first missing id.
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

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null. The fields are final and tied to one inflated tree.
 */
public final class DialogBeneAddFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoToDashboard;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final LottieAnimationView ivStatus;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvInstruction;

  private DialogBeneAddFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoToDashboard, @NonNull Button btnProceed,
      @NonNull LottieAnimationView ivStatus, @NonNull TextView tvHeader,
      @NonNull TextView tvInstruction) {
    this.rootView = rootView;
    this.btnGoToDashboard = btnGoToDashboard;
    this.btnProceed = btnProceed;
    this.ivStatus = ivStatus;
    this.tvHeader = tvHeader;
    this.tvInstruction = tvInstruction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeneAddFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeneAddFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is returned. It is added to parent
    // by hand only when asked, and parent must then be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bene_add_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeneAddFailureBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported. With both btn_proceed and tvHeader absent,
      // the message names btn_proceed.
      id = R.id.btn_goToDashboard;
      Button btnGoToDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToDashboard == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.iv_status;
      // If the view with id iv_status is not a LottieAnimationView, this assignment throws
      // ClassCastException instead of treating the view as missing.
      LottieAnimationView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups have succeeded. A root of the wrong
      // type therefore fails with ClassCastException only when no child is missing.
      return new DialogBeneAddFailureBinding((ConstraintLayout) rootView, btnGoToDashboard,
          btnProceed, ivStatus, tvHeader, tvInstruction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value set just before the lookup that broke out, so the message names
    // exactly that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
