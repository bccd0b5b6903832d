/*
 * Binds the service_item layout, a LinearLayout with an image and a service name text, into typed
 * fields. inflate builds the tree from that layout and ends in bind. bind checks the two children
 * and throws on the first one missing. The root itself doubles as the linearMenu field, so no
 * lookup is done for it.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, because bind casts the root and passes it for both.
   */
  @NonNull
  public final LinearLayout linearMenu;

  @NonNull
  public final ImageView menuitemImg;

  @NonNull
  public final TextView tvServiceName;

  private ServiceItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearMenu,
      @NonNull ImageView menuitemImg, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.linearMenu = linearMenu;
    this.menuitemImg = menuitemImg;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs the root's layout parameters. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id looked up last.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is assigned. A root that is not a
      // LinearLayout therefore fails here with ClassCastException, never with the missing-view
      // message.
      LinearLayout linearMenu = (LinearLayout) rootView;
      // If menuitem_img is absent, the block exits with this id, and the error names it.
      id = R.id.menuitem_img;
      ImageView menuitemImg = ViewBindings.findChildViewById(rootView, id);
      if (menuitemImg == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      return new ServiceItemBinding((LinearLayout) rootView, linearMenu, menuitemImg, tvServiceName);
    }
    // Reached only through a break, and converts the failing id into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
