/*
 * Binds a banner row whose root is a RelativeLayout and exposes an AppCompatImageView and a
 * ProgressBar as typed fields, plus the root under a second name. The inflate overloads build
 * R.layout.raw_payu_footer_banners and hand the root to bind. bind looks up the two child IDs and
 * throws, naming the first one it cannot find, so a returned binding always has every field set.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawPayuFooterBannersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBanner;

  /**
   * linearMenu is the root view itself, assigned in bind by a cast, so it and getRoot refer to the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout linearMenu;

  @NonNull
  public final ProgressBar progressLoadImageBanner;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private RawPayuFooterBannersBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBanner, @NonNull RelativeLayout linearMenu,
      @NonNull ProgressBar progressLoadImageBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.linearMenu = linearMenu;
    this.progressLoadImageBanner = progressLoadImageBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawPayuFooterBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawPayuFooterBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.raw_payu_footer_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawPayuFooterBannersBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.imgBanner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after imgBanner has been found.
      RelativeLayout linearMenu = (RelativeLayout) rootView;

      id = R.id.progressLoadImageBanner;
      ProgressBar progressLoadImageBanner = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadImageBanner == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as linearMenu.
      return new RawPayuFooterBannersBinding((RelativeLayout) rootView, imgBanner, linearMenu,
          progressLoadImageBanner);
    }
    // Only imgBanner or progressLoadImageBanner can be named here, since the root is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
