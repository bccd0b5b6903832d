/*
 * Wraps the inflated fragment_arthmate_enach_web_view layout in one holder of typed references to
 * its proceed button, web view and nested success layout. Both inflate methods build the tree and
 * pass it to bind, which resolves every child by ID, so callers never call findViewById
 * themselves.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class FragmentArthmateEnachWebViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  /**
   * Stored as its own binding rather than as a raw view, so the success layout's children are
   * reached through this object.
   */
  @NonNull
  public final LayoutENachSuccessBinding layoutEnachSuccess;

  @NonNull
  public final WebView webView;

  private FragmentArthmateEnachWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull LayoutENachSuccessBinding layoutEnachSuccess,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.layoutEnachSuccess = layoutEnachSuccess;
    this.webView = webView;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentArthmateEnachWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArthmateEnachWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it. The view is added separately below, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_arthmate_enach_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArthmateEnachWebViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving the block early keeps the ID that failed. With
    // webView absent, the thrown message ends in the resource name for R.id.webView.
    missingId: {
      id = R.id.btnProceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.layoutEnachSuccess;
      View layoutEnachSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnachSuccess == null) {
        break missingId;
      }
      LayoutENachSuccessBinding binding_layoutEnachSuccess = LayoutENachSuccessBinding.bind(layoutEnachSuccess);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentArthmateEnachWebViewBinding((ConstraintLayout) rootView, btnProceed,
          binding_layoutEnachSuccess, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
