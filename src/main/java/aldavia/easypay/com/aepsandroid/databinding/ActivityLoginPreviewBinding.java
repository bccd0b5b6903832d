/*
 * Wraps the login preview layout so callers reach its two buttons, logo, three cards and three
 * linear layouts through typed final fields instead of repeated id lookups. Both inflate overloads
 * turn the layout resource into a view tree and pass its root to bind. bind looks up each required
 * child in a fixed order and calls the private constructor only when all nine are present. Fields
 * are final, and getRoot returns the ConstraintLayout at the top of the tree.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginPreviewBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot; bind casts the view it is given to
   * this type, so the layout's outermost view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnSignup;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final CardView layMPIN;

  @NonNull
  public final CardView layMobile;

  @NonNull
  public final LinearLayout laySecure;

  @NonNull
  public final LinearLayout layTab;

  @NonNull
  public final LinearLayout layTermsAndConditions;

  @NonNull
  public final CardView layWhatsapp;

  private ActivityLoginPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnSignup,
      @NonNull ImageView imageLogo, @NonNull CardView layMPIN, @NonNull CardView layMobile,
      @NonNull LinearLayout laySecure, @NonNull LinearLayout layTab,
      @NonNull LinearLayout layTermsAndConditions, @NonNull CardView layWhatsapp) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.imageLogo = imageLogo;
    this.layMPIN = layMPIN;
    this.layMobile = layMobile;
    this.laySecure = laySecure;
    this.layTab = layTab;
    this.layTermsAndConditions = layTermsAndConditions;
    this.layWhatsapp = layWhatsapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is attached to
   * nothing.
   */
  @NonNull
  public static ActivityLoginPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params match that parent; attaching
   * happens separately so the binding always wraps the layout's own root, not the parent. A caller
   * passing true for attachToParent must also pass a non-null parent.
   */
  @NonNull
  public static ActivityLoginPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in field order and the search stops at the first absent one, so a tree
   * lacking both btnSignup and layTab reports only btnSignup.
   */
  @NonNull
  public static ActivityLoginPreviewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSignup;
      AppCompatButton btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.layMPIN;
      CardView layMPIN = ViewBindings.findChildViewById(rootView, id);
      if (layMPIN == null) {
        break missingId;
      }

      id = R.id.layMobile;
      CardView layMobile = ViewBindings.findChildViewById(rootView, id);
      if (layMobile == null) {
        break missingId;
      }

      id = R.id.laySecure;
      LinearLayout laySecure = ViewBindings.findChildViewById(rootView, id);
      if (laySecure == null) {
        break missingId;
      }

      id = R.id.layTab;
      LinearLayout layTab = ViewBindings.findChildViewById(rootView, id);
      if (layTab == null) {
        break missingId;
      }

      id = R.id.layTermsAndConditions;
      LinearLayout layTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (layTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.layWhatsapp;
      CardView layWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (layWhatsapp == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivityLoginPreviewBinding((ConstraintLayout) rootView, btnLogin, btnSignup,
          imageLogo, layMPIN, layMobile, laySecure, layTab, layTermsAndConditions, layWhatsapp);
    }
    // id still holds the value set just before the failed lookup, so if layMobile was absent the
    // message ends with a name of the form package:id/layMobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
