/*
 * Maps the toolbar_transaction layout, a LinearLayout holding a back image, a Toolbar and a title
 * text, to final fields. Inflation and binding are split. inflate builds the tree and attaches it
 * if asked; bind resolves the three ids in a fixed order and either returns the holder or throws
 * naming the first one absent.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarTransactionBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout whose top element is another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final TextView tvToolbarTitle;

  private ToolbarTransactionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeBack,
      @NonNull Toolbar registrationToolBar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivHomeBack = ivHomeBack;
    this.registrationToolBar = registrationToolBar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false returns the layout's own root. addView attaches it
   * afterwards only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ToolbarTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.registrationToolBar;
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarTransactionBinding((LinearLayout) rootView, ivHomeBack, registrationToolBar,
          tvToolbarTitle);
    }
    // Example: if the back image and the Toolbar resolve but tvToolbarTitle does not, id holds
    // R.id.tvToolbarTitle and its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
