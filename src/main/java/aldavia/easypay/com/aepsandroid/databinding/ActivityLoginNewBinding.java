/*
 * Gives typed access to the views of the activity_login_new layout: one EditText, an
 * AppCompatButton, a ProgressBar, five TextViews, a LinearLayout, a ConstraintLayout, a plain View
 * and an included toolbar. bind checks twelve ids in a fixed order and calls the private
 * constructor only when all are present. The inflate overloads produce the tree and defer to bind.
 * The toolbar include is wrapped in a ToolbarBinding, so its inner views are reached through
 * includeLayoutToolbar.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityLoginNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so any other root class throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLoginField;

  /**
   * Holds the nested ToolbarBinding built from the view under includeLayoutToolbar, not the view
   * itself.
   */
  @NonNull
  public final ToolbarBinding includeLayoutToolbar;

  @NonNull
  public final LinearLayout layMobileNo;

  @NonNull
  public final AppCompatButton loginBtnlogin;

  @NonNull
  public final EditText loginEdtmobile;

  @NonNull
  public final TextView loginTxtforgot;

  @NonNull
  public final ProgressBar pbMobile;

  @NonNull
  public final TextView tvFacingIssue;

  @NonNull
  public final TextView txtInstruction;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtMobileError;

  /**
   * Typed only as View, so whatever class sits under the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private and unchecked. bind is the sole caller and guarantees every argument is non-null.
   */
  private ActivityLoginNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLoginField, @NonNull ToolbarBinding includeLayoutToolbar,
      @NonNull LinearLayout layMobileNo, @NonNull AppCompatButton loginBtnlogin,
      @NonNull EditText loginEdtmobile, @NonNull TextView loginTxtforgot,
      @NonNull ProgressBar pbMobile, @NonNull TextView tvFacingIssue,
      @NonNull TextView txtInstruction, @NonNull TextView txtMobile,
      @NonNull TextView txtMobileError, @NonNull View view) {
    this.rootView = rootView;
    this.constraintLoginField = constraintLoginField;
    this.includeLayoutToolbar = includeLayoutToolbar;
    this.layMobileNo = layMobileNo;
    this.loginBtnlogin = loginBtnlogin;
    this.loginEdtmobile = loginEdtmobile;
    this.loginTxtforgot = loginTxtforgot;
    this.pbMobile = pbMobile;
    this.tvFacingIssue = tvFacingIssue;
    this.txtInstruction = txtInstruction;
    this.txtMobile = txtMobile;
    this.txtMobileError = txtMobileError;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so bind gets the layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    // Needs a non-null parent when attachToParent is true, else addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks here with id holding that lookup. Passing all twelve checks is the
    // only route to the return.
    missingId: {
      id = R.id.constraintLoginField;
      ConstraintLayout constraintLoginField = ViewBindings.findChildViewById(rootView, id);
      if (constraintLoginField == null) {
        break missingId;
      }

      id = R.id.includeLayoutToolbar;
      // Only presence is checked for the include. ToolbarBinding.bind then runs on a known
      // non-null view, before later ids are checked.
      View includeLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeLayoutToolbar = ToolbarBinding.bind(includeLayoutToolbar);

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

      id = R.id.pbMobile;
      ProgressBar pbMobile = ViewBindings.findChildViewById(rootView, id);
      if (pbMobile == null) {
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

      id = R.id.txtMobileError;
      TextView txtMobileError = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileError == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Several are TextViews, so a swap would compile
      // but bind the wrong view.
      return new ActivityLoginNewBinding((RelativeLayout) rootView, constraintLoginField,
          binding_includeLayoutToolbar, layMobileNo, loginBtnlogin, loginEdtmobile, loginTxtforgot,
          pbMobile, tvFacingIssue, txtInstruction, txtMobile, txtMobileError, view);
    }
    // Only reached by a break. The message carries the package:type/entry name of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
