/*
 * Binds the views of the activity_mpin_login layout to typed fields so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate methods,
 * which hand the new tree to bind, or pass an existing tree straight to bind. bind looks up each
 * required child by resource ID in a fixed order and builds the holder only when every lookup
 * succeeds. The first missing ID aborts with an exception naming that resource, and the finished
 * object only holds view references.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityMpinLoginBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the public field main refers to this same view
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText MpinfirstDigit;

  @NonNull
  public final EditText MpinfourthDigit;

  @NonNull
  public final EditText MpinsecondDigit;

  @NonNull
  public final EditText MpinthirdDigit;

  @NonNull
  public final LottieAnimationView imgMpinLogin;

  @NonNull
  public final LottieAnimationView lavLoader1;

  @NonNull
  public final ConstraintLayout layHeader;

  @NonNull
  public final LinearLayout layMpin;

  @NonNull
  public final AppCompatButton loginBtnlogin;

  /**
   * Not looked up by ID: bind fills it by casting the root itself, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvForgotMpin;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvNameHeading;

  @NonNull
  public final TextView tvNameHeading1;

  @NonNull
  public final VideoView videoView;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityMpinLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText MpinfirstDigit, @NonNull EditText MpinfourthDigit,
      @NonNull EditText MpinsecondDigit, @NonNull EditText MpinthirdDigit,
      @NonNull LottieAnimationView imgMpinLogin, @NonNull LottieAnimationView lavLoader1,
      @NonNull ConstraintLayout layHeader, @NonNull LinearLayout layMpin,
      @NonNull AppCompatButton loginBtnlogin, @NonNull ConstraintLayout main,
      @NonNull TextureView textureView, @NonNull TextView tvForgotMpin, @NonNull TextView tvHeading,
      @NonNull TextView tvNameHeading, @NonNull TextView tvNameHeading1,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.MpinfirstDigit = MpinfirstDigit;
    this.MpinfourthDigit = MpinfourthDigit;
    this.MpinsecondDigit = MpinsecondDigit;
    this.MpinthirdDigit = MpinthirdDigit;
    this.imgMpinLogin = imgMpinLogin;
    this.lavLoader1 = lavLoader1;
    this.layHeader = layHeader;
    this.layMpin = layMpin;
    this.loginBtnlogin = loginBtnlogin;
    this.main = main;
    this.textureView = textureView;
    this.tvForgotMpin = tvForgotMpin;
    this.tvHeading = tvHeading;
    this.tvNameHeading = tvNameHeading;
    this.tvNameHeading1 = tvNameHeading1;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpinLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root is not attached anywhere and the caller must add it,
    // for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, because
    // LayoutInflater.inflate returns the parent rather than the layout's own root when attaching,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.activity_mpin_login, parent, false);
    // A true flag with a null parent makes the addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpinLoginBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, so after a failed lookup it still names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw after it.
    missingId: {
      id = R.id.MpinfirstDigit;
      // The search runs among views below rootView, so a view whose ID matches only the root
      // itself would not be found.
      EditText MpinfirstDigit = ViewBindings.findChildViewById(rootView, id);
      if (MpinfirstDigit == null) {
        break missingId;
      }

      id = R.id.MpinfourthDigit;
      EditText MpinfourthDigit = ViewBindings.findChildViewById(rootView, id);
      if (MpinfourthDigit == null) {
        break missingId;
      }

      id = R.id.MpinsecondDigit;
      EditText MpinsecondDigit = ViewBindings.findChildViewById(rootView, id);
      if (MpinsecondDigit == null) {
        break missingId;
      }

      id = R.id.MpinthirdDigit;
      EditText MpinthirdDigit = ViewBindings.findChildViewById(rootView, id);
      if (MpinthirdDigit == null) {
        break missingId;
      }

      id = R.id.imgMpinLogin;
      LottieAnimationView imgMpinLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgMpinLogin == null) {
        break missingId;
      }

      // Resource IDs keep their layout spelling with underscores, while fields are camel case, so
      // lav_loader1 fills lavLoader1 and login_btnlogin fills loginBtnlogin.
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

      id = R.id.layMpin;
      LinearLayout layMpin = ViewBindings.findChildViewById(rootView, id);
      if (layMpin == null) {
        break missingId;
      }

      id = R.id.login_btnlogin;
      AppCompatButton loginBtnlogin = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnlogin == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-ID exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tvForgotMpin;
      TextView tvForgotMpin = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotMpin == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvNameHeading;
      TextView tvNameHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHeading == null) {
        break missingId;
      }

      id = R.id.tvNameHeading1;
      TextView tvNameHeading1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHeading1 == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all fifteen ID lookups returned non-null views, so every field of the
      // new object is set.
      return new ActivityMpinLoginBinding((ConstraintLayout) rootView, MpinfirstDigit,
          MpinfourthDigit, MpinsecondDigit, MpinthirdDigit, imgMpinLogin, lavLoader1, layHeader,
          layMpin, loginBtnlogin, main, textureView, tvForgotMpin, tvHeading, tvNameHeading,
          tvNameHeading1, videoView);
    }
    // Converts the numeric ID into its full resource name; if videoView were absent, the message
    // would end with the entry name videoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
