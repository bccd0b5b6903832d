/*
 * Exposes the activity_verify_mpin layout as typed fields: a CoordinatorLayout root, six
 * single-field EditTexts, an animation view, a TextureView, a button and text labels. The inflate
 * methods create the tree, and both end in bind. bind looks up 15 required descendants by id, then
 * reuses the root itself as the main field without a lookup. A missing descendant stops the
 * process with a NullPointerException naming its id, and no binding is built. Each reference is
 * final and set once by the private constructor.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityVerifyMpinBinding implements ViewBinding {
  /**
   * Same object as main and as the view given to bind; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The six digit fields are looked up in alphabetical id order: Six, first, five, fourth, second,
   * third. If MpinSixDigit and MpinfirstDigit are both missing, MpinSixDigit is the one reported.
   */
  @NonNull
  public final EditText MpinSixDigit;

  @NonNull
  public final EditText MpinfirstDigit;

  @NonNull
  public final EditText MpinfiveDigit;

  @NonNull
  public final EditText MpinfourthDigit;

  @NonNull
  public final EditText MpinsecondDigit;

  @NonNull
  public final EditText MpinthirdDigit;

  /**
   * Held as LottieAnimationView, so the layout element with this id must be that class or a
   * subclass, or the lookup's cast fails.
   */
  @NonNull
  public final LottieAnimationView imgMpinLogin;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout layMpin;

  @NonNull
  public final AppCompatButton loginBtnlogin;

  /**
   * The root itself, not a child; it is the same reference as rootView.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvForgotMpin;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvNameHeading;

  @NonNull
  public final TextView tvSetMpin;

  /**
   * Only bind constructs instances, so no field can be null; arguments must stay in field order.
   */
  private ActivityVerifyMpinBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText MpinSixDigit, @NonNull EditText MpinfirstDigit,
      @NonNull EditText MpinfiveDigit, @NonNull EditText MpinfourthDigit,
      @NonNull EditText MpinsecondDigit, @NonNull EditText MpinthirdDigit,
      @NonNull LottieAnimationView imgMpinLogin, @NonNull ImageView ivCloseDialog,
      @NonNull LinearLayout layMpin, @NonNull AppCompatButton loginBtnlogin,
      @NonNull CoordinatorLayout main, @NonNull TextureView textureView,
      @NonNull TextView tvForgotMpin, @NonNull TextView tvHeading,
      @NonNull TextView tvNameHeading, @NonNull TextView tvSetMpin) {
    this.rootView = rootView;
    this.MpinSixDigit = MpinSixDigit;
    this.MpinfirstDigit = MpinfirstDigit;
    this.MpinfiveDigit = MpinfiveDigit;
    this.MpinfourthDigit = MpinfourthDigit;
    this.MpinsecondDigit = MpinsecondDigit;
    this.MpinthirdDigit = MpinthirdDigit;
    this.imgMpinLogin = imgMpinLogin;
    this.ivCloseDialog = ivCloseDialog;
    this.layMpin = layMpin;
    this.loginBtnlogin = loginBtnlogin;
    this.main = main;
    this.textureView = textureView;
    this.tvForgotMpin = tvForgotMpin;
    this.tvHeading = tvHeading;
    this.tvNameHeading = tvNameHeading;
    this.tvSetMpin = tvSetMpin;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyMpinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The top view is always inflated unattached, so the inflater returns the layout root rather
    // than a parent.
    View root = inflater.inflate(R.layout.activity_verify_mpin, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyMpinBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break leaves id holding the failed lookup's id for the message after the block.
    missingId: {
      id = R.id.MpinSixDigit;
      EditText MpinSixDigit = ViewBindings.findChildViewById(rootView, id);
      if (MpinSixDigit == null) {
        break missingId;
      }

      id = R.id.MpinfirstDigit;
      EditText MpinfirstDigit = ViewBindings.findChildViewById(rootView, id);
      if (MpinfirstDigit == null) {
        break missingId;
      }

      id = R.id.MpinfiveDigit;
      EditText MpinfiveDigit = ViewBindings.findChildViewById(rootView, id);
      if (MpinfiveDigit == null) {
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

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.layMpin;
      LinearLayout layMpin = ViewBindings.findChildViewById(rootView, id);
      if (layMpin == null) {
        break missingId;
      }

      // The layout id is login_btnlogin, while the field is loginBtnlogin; search the XML for the
      // underscore form.
      id = R.id.login_btnlogin;
      AppCompatButton loginBtnlogin = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnlogin == null) {
        break missingId;
      }

      // main is taken from the root without an id lookup, so it can never be reported as missing;
      // a root that is not a CoordinatorLayout throws ClassCastException here, before textureView
      // is checked.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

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

      id = R.id.tvSetMpin;
      TextView tvSetMpin = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMpin == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object already stored in main.
      return new ActivityVerifyMpinBinding((CoordinatorLayout) rootView, MpinSixDigit,
          MpinfirstDigit, MpinfiveDigit, MpinfourthDigit, MpinsecondDigit, MpinthirdDigit,
          imgMpinLogin, ivCloseDialog, layMpin, loginBtnlogin, main, textureView, tvForgotMpin,
          tvHeading, tvNameHeading, tvSetMpin);
    }
    // Example: if tvSetMpin is absent, id is R.id.tvSetMpin and the message ends with its
    // "package:id/tvSetMpin" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
