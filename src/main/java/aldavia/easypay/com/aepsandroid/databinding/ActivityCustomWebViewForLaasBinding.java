/*
 * Binds the activity_custom_web_view_for_laas layout to final typed fields: a FrameLayout root
 * holding a toolbar, two text views, a back image and a WebView inside a container. Both inflate
 * methods end in bind, which looks up the six child views by ID in order and throws a
 * NullPointerException naming the first ID it cannot find; otherwise the private constructor
 * stores the references.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCustomWebViewForLaasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final TextView tvNumbering;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final WebView webView;

  /**
   * A child FrameLayout separate from the root, because findChildViewById does not match the root,
   * while rootView comes from a cast.
   */
  @NonNull
  public final FrameLayout weviewcontainer;

  private ActivityCustomWebViewForLaasBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivHomeBack, @NonNull Toolbar registrationToolBar,
      @NonNull TextView tvNumbering, @NonNull TextView tvToolbarTitle, @NonNull WebView webView,
      @NonNull FrameLayout weviewcontainer) {
    this.rootView = rootView;
    this.ivHomeBack = ivHomeBack;
    this.registrationToolBar = registrationToolBar;
    this.tvNumbering = tvNumbering;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webView = webView;
    this.weviewcontainer = weviewcontainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomWebViewForLaasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomWebViewForLaasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the root's LayoutParams come from the XML; attaching is left to the
    // next step, and with attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_custom_web_view_for_laas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomWebViewForLaasBinding bind(@NonNull View rootView) {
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

      id = R.id.tvNumbering;
      TextView tvNumbering = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbering == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.weviewcontainer;
      FrameLayout weviewcontainer = ViewBindings.findChildViewById(rootView, id);
      if (weviewcontainer == null) {
        break missingId;
      }

      // No field here refers to the root except rootView; the FrameLayout cast throws
      // ClassCastException if the inflated root is of another type.
      return new ActivityCustomWebViewForLaasBinding((FrameLayout) rootView, ivHomeBack,
          registrationToolBar, tvNumbering, tvToolbarTitle, webView, weviewcontainer);
    }
    // Reached only by a break, so id holds the first missing ID in lookup order, from ivHomeBack
    // through weviewcontainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
