/*
 * Binds the BBPS footer layout, a LinearLayout root that holds a logo ImageView and an AndroidX
 * Toolbar. The inflate overloads create the tree from the layout resource and optionally add it to
 * a parent, then rely on bind. bind turns the first missing child into a NullPointerException that
 * carries that child's resource name. The finished object only stores references, so every field
 * is non-null once construction succeeds.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BbpsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imglogo;

  @NonNull
  public final Toolbar registrationToolBar;

  private BbpsFooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imglogo,
      @NonNull Toolbar registrationToolBar) {
    this.rootView = rootView;
    this.imglogo = imglogo;
    this.registrationToolBar = registrationToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbpsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The view gets default layout parameters
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbpsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbps_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbpsFooterBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.imglogo;
      ImageView imglogo = ViewBindings.findChildViewById(rootView, id);
      if (imglogo == null) {
        break missingId;
      }

      id = R.id.registrationToolBar;
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      // Reached only when both lookups found a view. The cast here assumes that the layout's root
      // element is a LinearLayout.
      return new BbpsFooterBinding((LinearLayout) rootView, imglogo, registrationToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
