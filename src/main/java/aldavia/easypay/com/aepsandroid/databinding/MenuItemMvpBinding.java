/*
 * Typed access to a menu-item layout with a RelativeLayout root holding an image and two text
 * views for a service name and a service description. bind casts the root once to serve as
 * linearMenu, then looks up three children by id in order and throws naming the first missing one.
 * Both inflate overloads end in bind, and the root can also be passed to bind directly.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuItemMvpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private rootView; no separate child is looked up for it.
   */
  @NonNull
  public final RelativeLayout linearMenu;

  @NonNull
  public final ImageView menuitemImg;

  @NonNull
  public final TextView tvServiceDesc;

  @NonNull
  public final TextView tvServiceName;

  private MenuItemMvpBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout linearMenu,
      @NonNull ImageView menuitemImg, @NonNull TextView tvServiceDesc,
      @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.linearMenu = linearMenu;
    this.menuitemImg = menuitemImg;
    this.tvServiceDesc = tvServiceDesc;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemMvpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false and done manually below; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.menu_item_mvp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemMvpBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any id is checked.
      RelativeLayout linearMenu = (RelativeLayout) rootView;

      // Lookups run in order menuitem_img, tvServiceDesc, tvServiceName; if the image and
      // description are both missing, the message names menuitem_img.
      id = R.id.menuitem_img;
      ImageView menuitemImg = ViewBindings.findChildViewById(rootView, id);
      if (menuitemImg == null) {
        break missingId;
      }

      id = R.id.tvServiceDesc;
      TextView tvServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDesc == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      return new MenuItemMvpBinding((RelativeLayout) rootView, linearMenu, menuitemImg,
          tvServiceDesc, tvServiceName);
    }
    // id still holds the id from the step that broke out, giving the resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
