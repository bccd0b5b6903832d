/*
 * Binds a screen layout whose root is a RelativeLayout, giving typed access to its input field,
 * button, text views, progress and animation views, texture view and included toolbar. Instances
 * come from inflate, which inflates the layout and calls bind, or from bind on a tree that already
 * exists. bind resolves views by id one after another and exposes the root both as rootView and as
 * main. It throws a NullPointerException naming the first id it cannot find.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityMobileNumberBinding implements ViewBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout constraintLoginField;

  /**
   * This is a nested binding for an included toolbar layout rather than a view; the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final ToolbarBinding includeLayoutToolbar;

  @NonNull
  public final LottieAnimationView lavLoader;

  @NonNull
  public final LottieAnimationView lavLoader1;

  @NonNull
  public final ConstraintLayout layHeader;

  @NonNull
  public final LinearLayout layMobileNo;

  @NonNull
  public final AppCompatButton loginBtnlogin;

  @NonNull
  public final EditText loginEdtmobile;

  @NonNull
  public final TextView loginTxtforgot;

  /**
   * This refers to the same RelativeLayout as rootView; bind fills both from the root.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar pbMobile;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvFacingIssue;

  @NonNull
  public final TextView txtInstruction;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtMobile1;

  @NonNull
  public final TextView txtMobileError;

  @NonNull
  public final TextView txtTermsConditions;

  /**
   * getRoot returns this field. It is typed as RelativeLayout, and bind casts the root to that
   * type, so any other root type fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The constructor is private: bind is its only caller, and bind passes only views it has checked
   * for null.
   */
  private ActivityMobileNumberBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout constraintLoginField,
      @NonNull ToolbarBinding includeLayoutToolbar, @NonNull LottieAnimationView lavLoader,
      @NonNull LottieAnimationView lavLoader1, @NonNull ConstraintLayout layHeader,
      @NonNull LinearLayout layMobileNo, @NonNull AppCompatButton loginBtnlogin,
      @NonNull EditText loginEdtmobile, @NonNull TextView loginTxtforgot,
      @NonNull RelativeLayout main, @NonNull ProgressBar pbMobile,
      @NonNull TextureView textureView, @NonNull TextView tvFacingIssue,
      @NonNull TextView txtInstruction, @NonNull TextView txtMobile, @NonNull TextView txtMobile1,
      @NonNull TextView txtMobileError, @NonNull TextView txtTermsConditions) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.constraintLoginField = constraintLoginField;
    this.includeLayoutToolbar = includeLayoutToolbar;
    this.lavLoader = lavLoader;
    this.lavLoader1 = lavLoader1;
    this.layHeader = layHeader;
    this.layMobileNo = layMobileNo;
    this.loginBtnlogin = loginBtnlogin;
    this.loginEdtmobile = loginEdtmobile;
    this.loginTxtforgot = loginTxtforgot;
    this.main = main;
    this.pbMobile = pbMobile;
    this.textureView = textureView;
    this.tvFacingIssue = tvFacingIssue;
    this.txtInstruction = txtInstruction;
    this.txtMobile = txtMobile;
    this.txtMobile1 = txtMobile1;
    this.txtMobileError = txtMobileError;
    this.txtTermsConditions = txtTermsConditions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only lends its layout params, and attaching is
    // done below if requested.
    View root = inflater.inflate(R.layout.activity_mobile_number, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileNumberBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; id holds the one that was missing when the block is left.
    int id;
    missingId: {
      // id is assigned before each lookup, so on a break it still holds the id that was not found,
      // and the error path below turns it into a name.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.constraintLoginField;
      ConstraintLayout constraintLoginField = ViewBindings.findChildViewById(rootView, id);
      if (constraintLoginField == null) {
        break missingId;
      }

      id = R.id.includeLayoutToolbar;
      // The include's root is fetched as a plain View and handed to ToolbarBinding.bind next,
      // which resolves the toolbar's own children.
      View includeLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeLayoutToolbar = ToolbarBinding.bind(includeLayoutToolbar);

      // The ids are referenced with underscores, as they are named in the layout, while the fields
      // use camel case.
      id = R.id.lav_loader;
      LottieAnimationView lavLoader = ViewBindings.findChildViewById(rootView, id);
      if (lavLoader == null) {
        break missingId;
      }

      id = R.id.lav_loader1;
      LottieAnimationView lavLoader1 = ViewBindings.findChildViewById(rootView, id);
      if (lavLoader1 == null) {
        break missingId;
      }

      id = R.id.layHeader;
      ConstraintLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.layMobileNo;
      LinearLayout layMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (layMobileNo == null) {
        break missingId;
      }

      id = R.id.login_btnlogin;
      AppCompatButton loginBtnlogin = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnlogin == null) {
        break missingId;
      }

      id = R.id.login_edtmobile;
      EditText loginEdtmobile = ViewBindings.findChildViewById(rootView, id);
      if (loginEdtmobile == null) {
        break missingId;
      }

      id = R.id.login_txtforgot;
      TextView loginTxtforgot = ViewBindings.findChildViewById(rootView, id);
      if (loginTxtforgot == null) {
        break missingId;
      }

      // The root itself is the main element, so it is cast rather than searched for, because
      // findChildViewById only visits descendants. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.pbMobile;
      ProgressBar pbMobile = ViewBindings.findChildViewById(rootView, id);
      if (pbMobile == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tvFacingIssue;
      TextView tvFacingIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvFacingIssue == null) {
        break missingId;
      }

      id = R.id.txtInstruction;
      TextView txtInstruction = ViewBindings.findChildViewById(rootView, id);
      if (txtInstruction == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtMobile1;
      TextView txtMobile1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile1 == null) {
        break missingId;
      }

      id = R.id.txtMobileError;
      TextView txtMobileError = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileError == null) {
        break missingId;
      }

      id = R.id.txtTermsConditions;
      // This is the eighteenth and last lookup; reaching the return below means all eighteen views
      // were found.
      TextView txtTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsConditions == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and again as main, so getRoot() and main return the
      // same object.
      return new ActivityMobileNumberBinding((RelativeLayout) rootView, checkbox,
          constraintLoginField, binding_includeLayoutToolbar, lavLoader, lavLoader1, layHeader,
          layMobileNo, loginBtnlogin, loginEdtmobile, loginTxtforgot, main, pbMobile, textureView,
          tvFacingIssue, txtInstruction, txtMobile, txtMobile1, txtMobileError, txtTermsConditions);
    }
    // Example: if pbMobile is missing while all earlier views exist, id still equals R.id.pbMobile
    // and the message ends with <package>:id/pbMobile.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a binding that has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
