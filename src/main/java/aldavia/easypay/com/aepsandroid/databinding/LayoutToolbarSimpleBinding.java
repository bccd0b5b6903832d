/*
 * Binds the simple toolbar layout to four typed child views under a LinearLayout root. inflate
 * creates the view tree and forwards the root to bind. bind searches each id in a fixed order, and
 * the first one it cannot find ends the search and produces a NullPointerException with that id's
 * resource name. If all four are found, the binding is built with the cast root.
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

@SuppressWarnings("unused")
public final class LayoutToolbarSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final TextView registrationPersonalinfo;

  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final TextView tvToolbarTitle;

  private LayoutToolbarSimpleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeBack,
      @NonNull TextView registrationPersonalinfo, @NonNull Toolbar registrationToolBar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivHomeBack = ivHomeBack;
    this.registrationPersonalinfo = registrationPersonalinfo;
    this.registrationToolBar = registrationToolBar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the layout root is returned for binding;
    // parent only supplies layout params until addView.
    View root = inflater.inflate(R.layout.layout_toolbar_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSimpleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // The order of the checks sets which id is reported. With registrationToolBar and
    // tvToolbarTitle both missing, the message names registrationToolBar.
    missingId: {
      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.registrationPersonalinfo;
      TextView registrationPersonalinfo = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalinfo == null) {
        break missingId;
      }

      id = R.id.registrationToolBar;
      // Toolbar here is the AppCompat widget. The view declared under this id must be that type,
      // or assigning the generic result fails with ClassCastException.
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a missing child is
      // reported ahead of a wrong root type.
      return new LayoutToolbarSimpleBinding((LinearLayout) rootView, ivHomeBack,
          registrationPersonalinfo, registrationToolBar, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
