/*
 * Gives typed access to the newer login preview layout: a DiscreteScrollView picker, two buttons,
 * two linear layouts and three text views. Either inflate overload builds the tree from the layout
 * resource and hands its root to bind. bind finds each of the eight required children in turn and
 * builds the binding only if none is missing; otherwise it throws with the first missing id.
 * Fields are final, and getRoot returns the ConstraintLayout root.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;
import aldavia.easypay.com.aepsandroid.utils.discrete_view.DiscreteScrollView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginPreviewNewBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind requires it to be a ConstraintLayout
   * because it casts the given view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under id item_picker, so the layout id differs from this field name;
   * loginBtnExistingUser and loginBtnNewUser likewise come from login_btnExistingUser and
   * login_btnNewUser.
   */
  @NonNull
  public final DiscreteScrollView itemPicker;

  @NonNull
  public final LinearLayout laySecure;

  @NonNull
  public final LinearLayout layTermsAndConditions;

  @NonNull
  public final AppCompatButton loginBtnExistingUser;

  @NonNull
  public final AppCompatButton loginBtnNewUser;

  @NonNull
  public final TextView tvHeaders;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvSubHeader;

  private ActivityLoginPreviewNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiscreteScrollView itemPicker, @NonNull LinearLayout laySecure,
      @NonNull LinearLayout layTermsAndConditions,
      @NonNull AppCompatButton loginBtnExistingUser, @NonNull AppCompatButton loginBtnNewUser,
      @NonNull TextView tvHeaders, @NonNull TextView tvServiceName, @NonNull TextView tvSubHeader) {
    this.rootView = rootView;
    this.itemPicker = itemPicker;
    this.laySecure = laySecure;
    this.layTermsAndConditions = layTermsAndConditions;
    this.loginBtnExistingUser = loginBtnExistingUser;
    this.loginBtnNewUser = loginBtnNewUser;
    this.tvHeaders = tvHeaders;
    this.tvServiceName = tvServiceName;
    this.tvSubHeader = tvSubHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static ActivityLoginPreviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to derive layout params for the root; the separate
   * addView keeps the returned binding on the layout's root. attachToParent set to true needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityLoginPreviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_preview_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order; at the first null the block is left and later ids are never
   * checked, so only one missing view is reported per call.
   */
  @NonNull
  public static ActivityLoginPreviewNewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_picker;
      DiscreteScrollView itemPicker = ViewBindings.findChildViewById(rootView, id);
      if (itemPicker == null) {
        break missingId;
      }

      id = R.id.laySecure;
      LinearLayout laySecure = ViewBindings.findChildViewById(rootView, id);
      if (laySecure == null) {
        break missingId;
      }

      id = R.id.layTermsAndConditions;
      LinearLayout layTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (layTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.login_btnExistingUser;
      AppCompatButton loginBtnExistingUser = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnExistingUser == null) {
        break missingId;
      }

      id = R.id.login_btnNewUser;
      AppCompatButton loginBtnNewUser = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnNewUser == null) {
        break missingId;
      }

      id = R.id.tvHeaders;
      TextView tvHeaders = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaders == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvSubHeader;
      TextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      // All eight children were found; the root cast throws ClassCastException when the given view
      // is not a ConstraintLayout.
      return new ActivityLoginPreviewNewBinding((ConstraintLayout) rootView, itemPicker, laySecure,
          layTermsAndConditions, loginBtnExistingUser, loginBtnNewUser, tvHeaders, tvServiceName,
          tvSubHeader);
    }
    // id keeps the last assigned value, for example R.id.tvHeaders if that lookup failed, and
    // getResourceName turns it into a readable package:id/tvHeaders name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
