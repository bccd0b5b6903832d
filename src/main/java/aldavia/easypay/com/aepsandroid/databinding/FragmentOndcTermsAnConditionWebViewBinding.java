/*
 * Exposes the WebView of the fragment_ondc_terms_an_condition_web_view layout together with its
 * FrameLayout root. inflate creates the tree and defers to bind. bind finds the single WebView by
 * id or throws a NullPointerException carrying that id's resource name.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOndcTermsAnConditionWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webViewOndc;

  private FragmentOndcTermsAnConditionWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull WebView webViewOndc) {
    this.rootView = rootView;
    this.webViewOndc = webViewOndc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOndcTermsAnConditionWebViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOndcTermsAnConditionWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the new root, which bind expects; when
    // attachment is requested it is a separate addView call, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ondc_terms_an_condition_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOndcTermsAnConditionWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup the block has one exit: a missing webViewOndc skips the constructor,
    // and the throw below names it.
    missingId: {
      id = R.id.webViewOndc;
      WebView webViewOndc = ViewBindings.findChildViewById(rootView, id);
      if (webViewOndc == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type raises ClassCastException.
      return new FragmentOndcTermsAnConditionWebViewBinding((FrameLayout) rootView, webViewOndc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
