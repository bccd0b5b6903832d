/*
 * Binds the fragment_shop_names layout, a LinearLayout holding a shop name input, a shop type
 * spinner, a title and a next button, to typed final fields. Both inflate overloads finish in
 * bind, which checks each of the four children in turn. It creates the instance only if all of
 * them exist, so a constructed binding never has a null field.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentShopNamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText inputShopName;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final TextView shopNameTitle;

  @NonNull
  public final AppCompatSpinner spinnerShopType;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private FragmentShopNamesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText inputShopName, @NonNull AppCompatButton next,
      @NonNull TextView shopNameTitle, @NonNull AppCompatSpinner spinnerShopType) {
    this.rootView = rootView;
    this.inputShopName = inputShopName;
    this.next = next;
    this.shopNameTitle = shopNameTitle;
    this.spinnerShopType = spinnerShopType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopNamesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_* attributes are ignored, and the returned root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the return value for bind. When
    // attaching is wanted, it is done on the next line instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop_names, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopNamesBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the ID of the missing view.
    int id;
    // Checks run in field order: input_shop_name, next, shop_name_title, spinner_shop_type. The
    // first one missing is the one reported.
    missingId: {
      id = R.id.input_shop_name;
      // A view found under this ID but of another class throws ClassCastException at this
      // assignment instead of breaking out.
      AppCompatEditText inputShopName = ViewBindings.findChildViewById(rootView, id);
      if (inputShopName == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.shop_name_title;
      TextView shopNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTitle == null) {
        break missingId;
      }

      id = R.id.spinner_shop_type;
      AppCompatSpinner spinnerShopType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerShopType == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, otherwise this cast throws after all lookups
      // succeeded.
      return new FragmentShopNamesBinding((LinearLayout) rootView, inputShopName, next,
          shopNameTitle, spinnerShopType);
    }
    // For example, if only spinner_shop_type is absent, the first three lookups pass and id still
    // holds R.id.spinner_shop_type, whose full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
