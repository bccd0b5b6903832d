/*
 * Wraps an inflated list-row layout whose root is a LinearLayout holding a radio button, giving
 * final, typed references to both. Both inflate overloads end in bind, and callers that already
 * have the row view can call bind directly. The root doubles as the list field, so getRoot and
 * list return the same object.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListToSelectBottomsheetRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final RadioButton radioItem;

  private ListToSelectBottomsheetRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout list, @NonNull RadioButton radioItem) {
    this.rootView = rootView;
    this.list = list;
    this.radioItem = radioItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListToSelectBottomsheetRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListToSelectBottomsheetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params, and attaching
    // is done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_to_select_bottomsheet_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListToSelectBottomsheetRowBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    LinearLayout list = (LinearLayout) rootView;

    int id;
    missingId: {
      // id holds the resource being looked up, so if radio_item is absent the exception after the
      // block can name it.
      id = R.id.radio_item;
      RadioButton radioItem = ViewBindings.findChildViewById(rootView, id);
      if (radioItem == null) {
        break missingId;
      }

      // Reached only when radio_item was found; rootView is cast again here, though it is the same
      // object already held as list.
      return new ListToSelectBottomsheetRowBinding((LinearLayout) rootView, list, radioItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
