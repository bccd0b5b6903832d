/*
 * Gives typed access to a menu-item layout: a RelativeLayout root holding a LinearLayout, an image
 * and two text views for a service name and a service description. bind looks up four children by
 * id, reuses the root itself as linearMenu, and throws naming the first missing id. Both inflate
 * overloads finish in bind. Every field is final and set once in the private constructor, so a
 * binding always refers to the views found at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lay1;

  /**
   * Same object as rootView; bind fills it from the root itself, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout linearMenu;

  @NonNull
  public final ImageView menuitemImg;

  @NonNull
  public final TextView tvServiceDesc;

  @NonNull
  public final TextView tvServiceName;

  private MenuItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lay1,
      @NonNull RelativeLayout linearMenu, @NonNull ImageView menuitemImg,
      @NonNull TextView tvServiceDesc, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.lay1 = lay1;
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
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false and done manually below; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // lay1 is checked first, so if both lay1 and menuitem_img are missing, the message names
      // lay1.
      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      // The cast comes after the lay1 check, so a root that is not a RelativeLayout and also lacks
      // lay1 reports the missing id instead of a ClassCastException.
      RelativeLayout linearMenu = (RelativeLayout) rootView;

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

      // Reached only after every lookup succeeded; rootView and linearMenu are passed in as the
      // same object.
      return new MenuItemBinding((RelativeLayout) rootView, lay1, linearMenu, menuitemImg,
          tvServiceDesc, tvServiceName);
    }
    // The id from the failing step becomes a resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
