/*
 * Gives typed access to the views of the activity_login layout: two EditTexts, a TextInputLayout,
 * a ConstraintLayout Group, two AppCompatButtons, several TextViews, a ProgressBar, a plain View
 * and an included toolbar. inflate builds the tree and passes its root to bind. bind looks up
 * eighteen ids in a fixed order, stops at the first absent one, and otherwise passes everything to
 * the private constructor. The included toolbar is not stored as a plain view but wrapped in its
 * own ToolbarBinding, so its inner views are reached through includeLayoutToolbar.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Top-level view, returned by getRoot. bind casts its argument to RelativeLayout, so a root of
   * another class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnLoginWithOtp;

  @NonNull
  public final ConstraintLayout constraintLoginField;

  /**
   * A ConstraintLayout helper rather than a content view, yet bind still requires it like any
   * other id.
   */
  @NonNull
  public final Group groupInputPassword;

  /**
   * Typed as the nested ToolbarBinding, not a View. Its root is the view found under the
   * includeLayoutToolbar id.
   */
  @NonNull
  public final ToolbarBinding includeLayoutToolbar;

  @NonNull
  public final LinearLayout layMobileNo;

  /**
   * Filled from login_btnlogin. Underscored ids become camel-case fields, as with the other login_
   * fields below.
   */
  @NonNull
  public final AppCompatButton loginBtnlogin;

  @NonNull
  public final EditText loginEdtmobile;

  @NonNull
  public final EditText loginEdtpassword;

  @NonNull
  public final TextInputLayout loginLayoutpwd;

  @NonNull
  public final TextView loginTxtforgot;

  @NonNull
  public final ProgressBar pbMobile;

  @NonNull
  public final TextView tvFacingIssue;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtMobileError;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtPasswordError;

  /**
   * Plain View for the id view. The assignment casts only to View, so any view class under that id
   * passes.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to get an instance. It stores each argument unchecked,
   * relying on bind's null checks.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnLoginWithOtp, @NonNull ConstraintLayout constraintLoginField,
      @NonNull Group groupInputPassword, @NonNull ToolbarBinding includeLayoutToolbar,
      @NonNull LinearLayout layMobileNo, @NonNull AppCompatButton loginBtnlogin,
      @NonNull EditText loginEdtmobile, @NonNull EditText loginEdtpassword,
      @NonNull TextInputLayout loginLayoutpwd, @NonNull TextView loginTxtforgot,
      @NonNull ProgressBar pbMobile, @NonNull TextView tvFacingIssue, @NonNull TextView tvOr,
      @NonNull TextView txtMobile, @NonNull TextView txtMobileError, @NonNull TextView txtPassword,
      @NonNull TextView txtPasswordError, @NonNull View view) {
    this.rootView = rootView;
    this.btnLoginWithOtp = btnLoginWithOtp;
    this.constraintLoginField = constraintLoginField;
    this.groupInputPassword = groupInputPassword;
    this.includeLayoutToolbar = includeLayoutToolbar;
    this.layMobileNo = layMobileNo;
    this.loginBtnlogin = loginBtnlogin;
    this.loginEdtmobile = loginEdtmobile;
    this.loginEdtpassword = loginEdtpassword;
    this.loginLayoutpwd = loginLayoutpwd;
    this.loginTxtforgot = loginTxtforgot;
    this.pbMobile = pbMobile;
    this.tvFacingIssue = tvFacingIssue;
    this.tvOr = tvOr;
    this.txtMobile = txtMobile;
    this.txtMobileError = txtMobileError;
    this.txtPassword = txtPassword;
    this.txtPasswordError = txtPasswordError;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent for layout params and no attaching.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the layout's own root. The parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException. Attaching
    // happens before bind, so a failing bind still leaves the root in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break leaves this block with id set to the lookup that failed. Only a full pass of all
    // eighteen checks reaches the constructor.
    missingId: {
      // Lookup order decides which id is reported when several are absent: only the first failing
      // one is named.
      id = R.id.btnLoginWithOtp;
      AppCompatButton btnLoginWithOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWithOtp == null) {
        break missingId;
      }

      id = R.id.constraintLoginField;
      ConstraintLayout constraintLoginField = ViewBindings.findChildViewById(rootView, id);
      if (constraintLoginField == null) {
        break missingId;
      }

      id = R.id.groupInputPassword;
      Group groupInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (groupInputPassword == null) {
        break missingId;
      }

      id = R.id.includeLayoutToolbar;
      // Found as a plain View because only its presence is checked here. ToolbarBinding.bind runs
      // on the next line, after this check, so it is never given null.
      View includeLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutToolbar == null) {
        break missingId;
      }
      // The nested binding is built mid-sequence, before the remaining ids are checked. If a later
      // view is missing, it is discarded along with the rest.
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

      id = R.id.login_edtpassword;
      EditText loginEdtpassword = ViewBindings.findChildViewById(rootView, id);
      if (loginEdtpassword == null) {
        break missingId;
      }

      id = R.id.login_layoutpwd;
      TextInputLayout loginLayoutpwd = ViewBindings.findChildViewById(rootView, id);
      if (loginLayoutpwd == null) {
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

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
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

      id = R.id.txtPassword;
      TextView txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtPasswordError;
      TextView txtPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordError == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Many parameters share TextView or EditText types, so swapped arguments would compile yet
      // bind the wrong views. The order must follow the constructor's.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLoginWithOtp,
          constraintLoginField, groupInputPassword, binding_includeLayoutToolbar, layMobileNo,
          loginBtnlogin, loginEdtmobile, loginEdtpassword, loginLayoutpwd, loginTxtforgot, pbMobile,
          tvFacingIssue, tvOr, txtMobile, txtMobileError, txtPassword, txtPasswordError, view);
    }
    // getResourceName gives the package:type/entry name of the first missing id, for example one
    // ending in id/login_edtpassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
