/*
 * Binds the four views of R.layout.activity_ondc_web_view, an ImageView, a Toolbar, a TextView and
 * a WebView, under a ConstraintLayout root. inflate produces the tree and calls bind. bind returns
 * a binding only after it finds every id, and otherwise throws a NullPointerException naming the
 * first id that is missing.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ActivityOndcWebViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final Toolbar toolbarWebview;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * This class only looks up the WebView; any settings or content loading are done by whatever
   * holds the binding.
   */
  @NonNull
  public final WebView webViewOndcAct;

  private ActivityOndcWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeBack, @NonNull Toolbar toolbarWebview,
      @NonNull TextView tvToolbarTitle, @NonNull WebView webViewOndcAct) {
    this.rootView = rootView;
    this.ivHomeBack = ivHomeBack;
    this.toolbarWebview = toolbarWebview;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webViewOndcAct = webViewOndcAct;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityOndcWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and adds the root afterwards only when attachToParent is true, in
   * which case parent must be non-null.
   */
  @NonNull
  public static ActivityOndcWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ondc_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run ivHomeBack, toolbarWebview, tvToolbarTitle, webViewOndcAct in that order; the
   * first null breaks to the error path with id set to that view's id.
   */
  @NonNull
  public static ActivityOndcWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.toolbarWebview;
      Toolbar toolbarWebview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWebview == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.webViewOndcAct;
      WebView webViewOndcAct = ViewBindings.findChildViewById(rootView, id);
      if (webViewOndcAct == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, so a layout with a different root class throws
      // ClassCastException here even though all four views were found.
      return new ActivityOndcWebViewBinding((ConstraintLayout) rootView, ivHomeBack, toolbarWebview,
          tvToolbarTitle, webViewOndcAct);
    }
    // For example, if webViewOndcAct is absent, three lookups succeed and the message ends with
    // id/webViewOndcAct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
