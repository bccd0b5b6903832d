/*
 * Binds the preview details saved bottom sheet, whose root is a ConstraintLayout, to four required
 * views: an AppCompatButton, a close ImageView, a Lottie animation view and a header TextView.
 * inflate creates the tree from R.layout.preview_details_saved_bottomsheet and passes its root to
 * bind. bind looks up the four ids in order and throws on the first one that is missing.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * An {@link ViewBinding} for {@link layout/preview_details_saved_bottomsheet} providing direct
 * access to all of the views of that layout, during inflation.
 */
@SuppressWarnings("unused")
public final class PreviewDetailsSavedBottomsheetBinding implements ViewBinding {
  /**
   * bind casts the received view to ConstraintLayout, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAllow;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * The view with R.id.iv_status must be a LottieAnimationView. Any other class fails with a
   * ClassCastException at its assignment in bind.
   */
  @NonNull
  public final LottieAnimationView ivStatus;

  @NonNull
  public final TextView tvHeaderRegistration;

  /**
   * The constructor is private and reached only from bind, so all four references are known to be
   * non-null.
   */
  private PreviewDetailsSavedBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAllow, @NonNull ImageView ivCloseDialog,
      @NonNull LottieAnimationView ivStatus, @NonNull TextView tvHeaderRegistration) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.ivCloseDialog = ivCloseDialog;
    this.ivStatus = ivStatus;
    this.tvHeaderRegistration = tvHeaderRegistration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewDetailsSavedBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewDetailsSavedBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with attachToRoot false gives the root parent-based LayoutParams and returns
    // the layout root, not parent, for bind. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.preview_details_saved_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewDetailsSavedBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only a failed lookup leaves this block. A complete set of views returns from inside it.
    missingId: {
      id = R.id.btn_allow;
      AppCompatButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_status;
      LottieAnimationView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvHeaderRegistration;
      TextView tvHeaderRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRegistration == null) {
        break missingId;
      }

      // The cast runs only after all four views have been found. It throws ClassCastException for
      // a root that is not a ConstraintLayout.
      return new PreviewDetailsSavedBottomsheetBinding((ConstraintLayout) rootView, btnAllow,
          ivCloseDialog, ivStatus, tvHeaderRegistration);
    }
    // For example, "aldavia.easypay.com.aepsandroid:id/iv_status" when the status animation is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
