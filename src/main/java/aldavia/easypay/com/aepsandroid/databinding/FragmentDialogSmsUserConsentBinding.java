/*
 * Binds the fragment_dialog_sms_user_consent layout's six views (a button, an image, a
 * RelativeLayout and three text views) to public final fields under a ConstraintLayout root.
 * Either inflate overload ends in bind, which looks each view up by id in a fixed order. It calls
 * the private constructor only when every view was found; on the first miss it throws with that
 * view's resource name.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentDialogSmsUserConsentBinding implements ViewBinding {
  /**
   * Layout root handed back by getRoot; bind casts its argument to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final RelativeLayout rlPermissions;

  @NonNull
  public final TextView textApplyInfo;

  @NonNull
  public final TextView tvPermissionHeader;

  @NonNull
  public final TextView tvPhone;

  /**
   * Reached only from bind, so every field is non-null once an instance exists.
   */
  private FragmentDialogSmsUserConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAgree, @NonNull ImageView ivCall,
      @NonNull RelativeLayout rlPermissions, @NonNull TextView textApplyInfo,
      @NonNull TextView tvPermissionHeader, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.ivCall = ivCall;
    this.rlPermissions = rlPermissions;
    this.textApplyInfo = textApplyInfo;
    this.tvPermissionHeader = tvPermissionHeader;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created without a parent's layout params
   * and is not attached anywhere.
   */
  @NonNull
  public static FragmentDialogSmsUserConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSmsUserConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; with true the inflater
    // would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_dialog_sms_user_consent, parent, false);
    // A true flag with a null parent fails on the addView call, so callers must pair true with a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSmsUserConsentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both btnAgree and iv_call are missing, the message
      // reports btnAgree.
      id = R.id.btnAgree;
      MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.rl_permissions;
      RelativeLayout rlPermissions = ViewBindings.findChildViewById(rootView, id);
      if (rlPermissions == null) {
        break missingId;
      }

      id = R.id.textApplyInfo;
      TextView textApplyInfo = ViewBindings.findChildViewById(rootView, id);
      if (textApplyInfo == null) {
        break missingId;
      }

      id = R.id.tv_permission_header;
      TextView tvPermissionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionHeader == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; the cast throws ClassCastException for any other root
      // type.
      return new FragmentDialogSmsUserConsentBinding((ConstraintLayout) rootView, btnAgree, ivCall,
          rlPermissions, textApplyInfo, tvPermissionHeader, tvPhone);
    }
    // Resolves the id to its full resource name for the message; a missing tv_phone, for instance,
    // is reported with a name ending in "id/tv_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
