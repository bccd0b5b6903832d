/*
 * Binds the dialog_webview_poster layout, a ConstraintLayout root holding one WebView, to a typed
 * field. inflate builds the tree and passes its root to bind.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class DialogWebviewPosterBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webviewPoster;

  private DialogWebviewPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webviewPoster) {
    this.rootView = rootView;
    this.webviewPoster = webviewPoster;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated without attachment so bind gets the layout's own root view, not the parent;
    // attachment, if asked for, follows.
    View root = inflater.inflate(R.layout.dialog_webview_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewPosterBinding bind(@NonNull View rootView) {
    // With only one required view, bind checks it directly instead of using a labeled block; when
    // it is absent, the message names webviewPoster.
    int id = R.id.webviewPoster;
    WebView webviewPoster = ViewBindings.findChildViewById(rootView, id);
    if (webviewPoster == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when the WebView was found; the cast requires the root to be a
    // ConstraintLayout.
    return new DialogWebviewPosterBinding((ConstraintLayout) rootView, webviewPoster);
  }
}
