/*
 * Binds the dialog_update_app layout: inflate creates the views and hands the root to bind, which
 * resolves five required children by id before building the binding around the ConstraintLayout
 * root. A missing id stops creation with a NullPointerException that names it, so every public
 * field is non-null once an instance exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogUpdateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdateApp;

  @NonNull
  public final LottieAnimationView ivLogo;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvLabelApprovedServices;

  @NonNull
  public final TextView tvLabelWarning;

  /**
   * Each field is assigned once here, so a binding keeps pointing at the views of the one tree it
   * was bound to.
   */
  private DialogUpdateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUpdateApp, @NonNull LottieAnimationView ivLogo,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvLabelApprovedServices,
      @NonNull TextView tvLabelWarning) {
    this.rootView = rootView;
    this.btnUpdateApp = btnUpdateApp;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.tvLabelApprovedServices = tvLabelApprovedServices;
    this.tvLabelWarning = tvLabelWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without parent layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without joining it;
    // addView attaches only when asked, and throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The order decides which id is reported: if both toolbar and tvLabelWarning were absent,
    // toolbar is checked first, so the message names toolbar and tvLabelWarning is never looked
    // up.
    missingId: {
      id = R.id.btnUpdateApp;
      AppCompatButton btnUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateApp == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      LottieAnimationView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLabelApprovedServices;
      TextView tvLabelApprovedServices = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelApprovedServices == null) {
        break missingId;
      }

      id = R.id.tvLabelWarning;
      TextView tvLabelWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWarning == null) {
        break missingId;
      }

      return new DialogUpdateAppBinding((ConstraintLayout) rootView, btnUpdateApp, ivLogo, toolbar,
          tvLabelApprovedServices, tvLabelWarning);
    }
    // Runs only on the failure path; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
