/*
 * Binds the mvp_toolbar layout, whose root is a LinearLayout, into a holder exposing two
 * AppCompatButtons, three ImageViews, nested layouts and two TextViews. bind looks up ten children
 * by ID in order and throws for the first one absent. The toolbar field needs no lookup because it
 * is the root itself. The inflate overloads differ only in how the root is placed, and both finish
 * in bind.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MvpToolbarBinding implements ViewBinding {
  /**
   * The same object is also exposed as the public toolbar field; getRoot returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBusiness;

  @NonNull
  public final AppCompatButton btnServices;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final LinearLayout layIcon;

  @NonNull
  public final LinearLayout layProfile;

  @NonNull
  public final RelativeLayout rlBadge;

  /**
   * Refers to the root view rather than a child, so it always equals getRoot() and is never null
   * after bind.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView txtAgentName;

  private MvpToolbarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnBusiness,
      @NonNull AppCompatButton btnServices, @NonNull ImageView imgHelp,
      @NonNull ImageView imgNotification, @NonNull ImageView imgScan, @NonNull LinearLayout layIcon,
      @NonNull LinearLayout layProfile, @NonNull RelativeLayout rlBadge,
      @NonNull LinearLayout toolbar, @NonNull TextView tvBadge, @NonNull TextView txtAgentName) {
    this.rootView = rootView;
    this.btnBusiness = btnBusiness;
    this.btnServices = btnServices;
    this.imgHelp = imgHelp;
    this.imgNotification = imgNotification;
    this.imgScan = imgScan;
    this.layIcon = layIcon;
    this.layProfile = layProfile;
    this.rlBadge = rlBadge;
    this.toolbar = toolbar;
    this.tvBadge = tvBadge;
    this.txtAgentName = txtAgentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvpToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done with addView instead of the inflater's flag. With attachToParent true,
   * parent must not be null or addView throws NullPointerException.
   */
  @NonNull
  public static MvpToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mvp_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvpToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Label target: any failed lookup jumps out with id naming that lookup.
    missingId: {
      id = R.id.btnBusiness;
      AppCompatButton btnBusiness = ViewBindings.findChildViewById(rootView, id);
      if (btnBusiness == null) {
        break missingId;
      }

      id = R.id.btnServices;
      AppCompatButton btnServices = ViewBindings.findChildViewById(rootView, id);
      if (btnServices == null) {
        break missingId;
      }

      id = R.id.imgHelp;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.imgScan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.layIcon;
      LinearLayout layIcon = ViewBindings.findChildViewById(rootView, id);
      if (layIcon == null) {
        break missingId;
      }

      id = R.id.layProfile;
      LinearLayout layProfile = ViewBindings.findChildViewById(rootView, id);
      if (layProfile == null) {
        break missingId;
      }

      // The layout IDs rl_badge and tv_badge use underscores, while the fields are camel-cased as
      // rlBadge and tvBadge. Renaming an ID in XML changes which R.id constant this code needs.
      id = R.id.rl_badge;
      RelativeLayout rlBadge = ViewBindings.findChildViewById(rootView, id);
      if (rlBadge == null) {
        break missingId;
      }

      // No ID check here: the root is cast to LinearLayout, so a root of any other type fails with
      // ClassCastException before the remaining lookups run.
      LinearLayout toolbar = (LinearLayout) rootView;

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.txtAgentName;
      TextView txtAgentName = ViewBindings.findChildViewById(rootView, id);
      if (txtAgentName == null) {
        break missingId;
      }

      return new MvpToolbarBinding((LinearLayout) rootView, btnBusiness, btnServices, imgHelp,
          imgNotification, imgScan, layIcon, layProfile, rlBadge, toolbar, tvBadge, txtAgentName);
    }
    // Example: if imgHelp is missing, the checks for btnBusiness and btnServices pass, id becomes
    // R.id.imgHelp, and the exception message names it; later views are not examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
