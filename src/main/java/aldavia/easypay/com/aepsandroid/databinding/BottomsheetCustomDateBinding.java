/*
 * Binds the bottomsheet_custom_date layout, a LinearLayout whose single required child is an apply
 * button. The inflate overloads build the tree and pass it to bind, which finds the button or
 * throws with the missing id's resource name.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomsheetCustomDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  /**
   * Private; only bind creates instances, and only after it has found the button.
   */
  private BottomsheetCustomDateBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply) {
    this.rootView = rootView;
    this.btnApply = btnApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCustomDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static BottomsheetCustomDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the inflated LinearLayout as the value bound, rather than the
    // parent.
    View root = inflater.inflate(R.layout.bottomsheet_custom_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCustomDateBinding bind(@NonNull View rootView) {
    // Assigned before the search, so the throw after the block knows which id failed even with
    // only one lookup.
    int id;
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new BottomsheetCustomDateBinding((LinearLayout) rootView, btnApply);
    }
    // Reached only when btnApply is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
