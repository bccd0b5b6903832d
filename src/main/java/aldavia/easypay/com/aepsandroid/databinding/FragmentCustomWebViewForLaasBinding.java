/*
 * Gives typed references to the root frame and six child views of a web view screen with a
 * toolbar, image, title texts and a frame container. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and builds the holder only when all six are found.
 * One absent child stops construction with an exception naming its id, so no field is null once an
 * instance exists.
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

public final class FragmentCustomWebViewForLaasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView currentWebView;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final TextView tvNumbering;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final FrameLayout weviewcontainer;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentCustomWebViewForLaasBinding(@NonNull FrameLayout rootView,
      @NonNull WebView currentWebView, @NonNull ImageView ivHomeBack,
      @NonNull Toolbar registrationToolBar, @NonNull TextView tvNumbering,
      @NonNull TextView tvToolbarTitle, @NonNull FrameLayout weviewcontainer) {
    this.rootView = rootView;
    this.currentWebView = currentWebView;
    this.ivHomeBack = ivHomeBack;
    this.registrationToolBar = registrationToolBar;
    this.tvNumbering = tvNumbering;
    this.tvToolbarTitle = tvToolbarTitle;
    this.weviewcontainer = weviewcontainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomWebViewForLaasBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is left detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomWebViewForLaasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params. Attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_custom_web_view_for_laas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomWebViewForLaasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id names the failed view. For example,
    // if currentWebView is found but ivHomeBack is not, id holds R.id.ivHomeBack.
    missingId: {
      id = R.id.currentWebView;
      WebView currentWebView = ViewBindings.findChildViewById(rootView, id);
      if (currentWebView == null) {
        break missingId;
      }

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

      id = R.id.weviewcontainer;
      FrameLayout weviewcontainer = ViewBindings.findChildViewById(rootView, id);
      if (weviewcontainer == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails on this cast with a ClassCastException, not the
      // missing-view error.
      return new FragmentCustomWebViewForLaasBinding((FrameLayout) rootView, currentWebView,
          ivHomeBack, registrationToolBar, tvNumbering, tvToolbarTitle, weviewcontainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
