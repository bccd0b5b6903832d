/*
 * Gives typed, non-null handles to the views of the activity_upi_collect_wait layout, so callers
 * never look children up by id themselves. Either inflate overload builds the layout and passes
 * its root to bind, which finds nine required children in a fixed order and builds the binding
 * only when all of them exist. The root must be a ConstraintLayout, because bind casts it. A
 * missing child makes bind throw at once, so the layout file and this class must keep the same ids
 * and view types.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class ActivityUpiCollectWaitBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, typically for setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView lottieApp;

  @NonNull
  public final Toolbar tbUpiCollectWait;

  @NonNull
  public final TextView textTimerLbl;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvTextTimer;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every view
   * against null.
   */
  private ActivityUpiCollectWaitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRetry, @NonNull ImageView ivBack,
      @NonNull LottieAnimationView lottieApp, @NonNull Toolbar tbUpiCollectWait,
      @NonNull TextView textTimerLbl, @NonNull TextView tvHeader, @NonNull TextView tvInstruction,
      @NonNull TextView tvTextTimer, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivBack = ivBack;
    this.lottieApp = lottieApp;
    this.tbUpiCollectWait = tbUpiCollectWait;
    this.textTimerLbl = textTimerLbl;
    this.tvHeader = tvHeader;
    this.tvInstruction = tvInstruction;
    this.tvTextTimer = tvTextTimer;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpiCollectWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no container to resolve against,
    // which suits an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpiCollectWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent. Attaching
    // is done by hand below, so the returned view is still the root. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_upi_collect_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpiCollectWaitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, carrying
    // the id of the view that failed.
    missingId: {
      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lottieApp;
      LottieAnimationView lottieApp = ViewBindings.findChildViewById(rootView, id);
      if (lottieApp == null) {
        break missingId;
      }

      id = R.id.tb_upiCollectWait;
      Toolbar tbUpiCollectWait = ViewBindings.findChildViewById(rootView, id);
      if (tbUpiCollectWait == null) {
        break missingId;
      }

      id = R.id.textTimerLbl;
      TextView textTimerLbl = ViewBindings.findChildViewById(rootView, id);
      if (textTimerLbl == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_textTimer;
      TextView tvTextTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTimer == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even after
      // every child was found.
      return new ActivityUpiCollectWaitBinding((ConstraintLayout) rootView, btnRetry, ivBack,
          lottieApp, tbUpiCollectWait, textTimerLbl, tvHeader, tvInstruction, tvTextTimer,
          tvToolbarTitle);
    }
    // Example: if tv_header is absent, every earlier lookup succeeds, id is left as
    // R.id.tv_header, and the message ends with that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
