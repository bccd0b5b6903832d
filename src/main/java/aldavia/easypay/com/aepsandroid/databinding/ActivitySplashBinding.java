/*
 * Binds the activity_splash layout through view binding. inflate produces the view tree, and bind
 * looks up each of fifteen required child views by id and wraps them, with the ConstraintLayout
 * root, in one immutable holder. Callers reach the views through the public final fields and the
 * tree through getRoot. Lookup stops at the first absent view and reports it by resource name, so
 * a returned binding always has every field non-null.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copyrightTag;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LottieAnimationView imageLogo1;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout laySecure;

  @NonNull
  public final LinearLayout layVersion;

  @NonNull
  public final LinearLayout linearLayoutAppInfo;

  @NonNull
  public final LinearLayout loginError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button splashBtlogin;

  @NonNull
  public final VideoView splashVideoView;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBg;

  /**
   * Private so that instances come only from bind, which has already found every argument.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView copyrightTag,
      @NonNull ImageView imageLogo, @NonNull LottieAnimationView imageLogo1,
      @NonNull ImageView imgView, @NonNull LinearLayout laySecure, @NonNull LinearLayout layVersion,
      @NonNull LinearLayout linearLayoutAppInfo, @NonNull LinearLayout loginError,
      @NonNull ProgressBar progressBar, @NonNull Button splashBtlogin,
      @NonNull VideoView splashVideoView, @NonNull TextView tvVersionName,
      @NonNull TextView txtVersion, @NonNull View view, @NonNull View viewBg) {
    this.rootView = rootView;
    this.copyrightTag = copyrightTag;
    this.imageLogo = imageLogo;
    this.imageLogo1 = imageLogo1;
    this.imgView = imgView;
    this.laySecure = laySecure;
    this.layVersion = layVersion;
    this.linearLayoutAppInfo = linearLayoutAppInfo;
    this.loginError = loginError;
    this.progressBar = progressBar;
    this.splashBtlogin = splashBtlogin;
    this.splashVideoView = splashVideoView;
    this.tvVersionName = tvVersionName;
    this.txtVersion = txtVersion;
    this.view = view;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against, and the
    // result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent supplies only layout
    // params and the view is then added by hand. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the one that was
    // missing.
    int id;
    // Each lookup runs in this fixed order; the first null result breaks out of the labeled block
    // and skips the constructor. For example, if login_error is absent, seven lookups succeed, id
    // becomes R.id.login_error, and the exception below names it.
    missingId: {
      id = R.id.copyrightTag;
      TextView copyrightTag = ViewBindings.findChildViewById(rootView, id);
      if (copyrightTag == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      // The found view is assigned to the declared type without a check, so a view of another
      // class under this id fails with ClassCastException.
      id = R.id.imageLogo1;
      LottieAnimationView imageLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo1 == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.laySecure;
      LinearLayout laySecure = ViewBindings.findChildViewById(rootView, id);
      if (laySecure == null) {
        break missingId;
      }

      id = R.id.layVersion;
      LinearLayout layVersion = ViewBindings.findChildViewById(rootView, id);
      if (layVersion == null) {
        break missingId;
      }

      id = R.id.linearLayoutAppInfo;
      LinearLayout linearLayoutAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAppInfo == null) {
        break missingId;
      }

      id = R.id.login_error;
      LinearLayout loginError = ViewBindings.findChildViewById(rootView, id);
      if (loginError == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splash_btlogin;
      Button splashBtlogin = ViewBindings.findChildViewById(rootView, id);
      if (splashBtlogin == null) {
        break missingId;
      }

      id = R.id.splashVideoView;
      VideoView splashVideoView = ViewBindings.findChildViewById(rootView, id);
      if (splashVideoView == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.view;
      // The field named view is a plain View, so any widget type carrying this id is accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ActivitySplashBinding((ConstraintLayout) rootView, copyrightTag, imageLogo,
          imageLogo1, imgView, laySecure, layVersion, linearLayoutAppInfo, loginError, progressBar,
          splashBtlogin, splashVideoView, tvVersionName, txtVersion, view, viewBg);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
