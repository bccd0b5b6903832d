/*
 * Binds the pay_u_service_item layout, a LinearLayout holding a service image and a service-name
 * text, to typed fields. The inflate overloads produce the root view, and bind resolves the two
 * children, building the binding only when both are found.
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

public final class PayUServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearMenu;

  @NonNull
  public final ImageView menuitemImg;

  @NonNull
  public final TextView tvServiceName;

  private PayUServiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearMenu, @NonNull ImageView menuitemImg,
      @NonNull TextView tvServiceName) {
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
  public static PayUServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayUServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. The manual addView
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pay_u_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayUServiceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as linearMenu, taken by cast instead of a lookup, so getRoot() and
      // linearMenu are the same view. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout linearMenu = (LinearLayout) rootView;

      id = R.id.menuitem_img;
      ImageView menuitemImg = ViewBindings.findChildViewById(rootView, id);
      if (menuitemImg == null) {
        break missingId;
      }

      // Reached only if menuitem_img was found. When both IDs are missing, the earlier lookup
      // breaks first and only menuitem_img is reported.
      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      return new PayUServiceItemBinding((LinearLayout) rootView, linearMenu, menuitemImg,
          tvServiceName);
    }
    // The numeric ID left in id from the failed lookup becomes a resource name here, so the
    // NullPointerException message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
