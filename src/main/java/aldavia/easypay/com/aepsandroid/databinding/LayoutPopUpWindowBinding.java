/*
 * Binds the layout_pop_up_window layout, a RelativeLayout holding one message TextView. bind
 * performs the single lookup. Both inflate overloads only build the view tree first, so every path
 * shares the same check and the same failure.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPopUpWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child view kept. Nothing here sets its text.
   */
  @NonNull
  public final TextView tvPopupWindowMsg;

  private LayoutPopUpWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPopupWindowMsg) {
    this.rootView = rootView;
    this.tvPopupWindowMsg = tvPopupWindowMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopUpWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopUpWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the root's layout params and still
    // returns the root, not the parent.
    View root = inflater.inflate(R.layout.layout_pop_up_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopUpWindowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvPopupWindowMsg;
      TextView tvPopupWindowMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupWindowMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if bind gets a view other than a RelativeLayout, even when that
      // view contains tvPopupWindowMsg.
      return new LayoutPopUpWindowBinding((RelativeLayout) rootView, tvPopupWindowMsg);
    }
    // With the message view absent, the exception text is the fixed prefix followed by the full
    // resource name ending in id/tvPopupWindowMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
