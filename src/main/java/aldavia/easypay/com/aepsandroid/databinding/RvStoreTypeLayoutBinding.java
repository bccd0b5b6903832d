/*
 * Binds the rv_store_type_layout layout, whose root is a CardView containing a radio button and a
 * text view. The root itself is also exposed as lyStoreType, so bind searches for only two
 * children.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RvStoreTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the root returned by getRoot. bind fills it by casting the passed view
   * rather than by an id lookup.
   */
  @NonNull
  public final CardView lyStoreType;

  @NonNull
  public final RadioButton rbStoreType;

  @NonNull
  public final TextView tvStoreType;

  private RvStoreTypeLayoutBinding(@NonNull CardView rootView, @NonNull CardView lyStoreType,
      @NonNull RadioButton rbStoreType, @NonNull TextView tvStoreType) {
    this.rootView = rootView;
    this.lyStoreType = lyStoreType;
    this.rbStoreType = rbStoreType;
    this.tvStoreType = tvStoreType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvStoreTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvStoreTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_store_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvStoreTypeLayoutBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a CardView fails at once with a
    // ClassCastException, before a missing child could be reported.
    CardView lyStoreType = (CardView) rootView;

    int id;
    // A null from either lookup breaks out with id set to that view, so a missing radio button is
    // reported ahead of a missing text view.
    missingId: {
      id = R.id.rbStoreType;
      RadioButton rbStoreType = ViewBindings.findChildViewById(rootView, id);
      if (rbStoreType == null) {
        break missingId;
      }

      id = R.id.tvStoreType;
      TextView tvStoreType = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreType == null) {
        break missingId;
      }

      return new RvStoreTypeLayoutBinding((CardView) rootView, lyStoreType, rbStoreType,
          tvStoreType);
    }
    // Converts the id to its package:type/entry name, so the message ends in id/rbStoreType or
    // id/tvStoreType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
