/*
 * Binds the activity_payu_pdf_viewer layout, rooted in a LinearLayout, to typed fields. inflate
 * builds the tree, and bind resolves layMain, pdfWebView and the toolbar, failing with a
 * NullPointerException that names the first ID it cannot find. main is the root itself, and the
 * toolbar is wrapped in a ToolbarPayUBinding.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPayuPdfViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layMain;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final WebView pdfWebView;

  @NonNull
  public final ToolbarPayUBinding toolbar;

  private ActivityPayuPdfViewerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layMain, @NonNull LinearLayout main, @NonNull WebView pdfWebView,
      @NonNull ToolbarPayUBinding toolbar) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.main = main;
    this.pdfWebView = pdfWebView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayuPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the layout file are not applied, and the
    // caller must add getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayuPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payu_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayuPdfViewerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and breaks out on the first one missing.
    int id;
    missingId: {
      id = R.id.layMain;
      ConstraintLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      // Not looked up: main is the root cast to LinearLayout, so it is the same object getRoot()
      // returns and needs no null check.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.pdfWebView;
      WebView pdfWebView = ViewBindings.findChildViewById(rootView, id);
      if (pdfWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built here, before the constructor runs, so a complete
      // ActivityPayuPdfViewerBinding always carries a resolved toolbar binding.
      ToolbarPayUBinding toolbarBinding = ToolbarPayUBinding.bind(toolbar);

      return new ActivityPayuPdfViewerBinding((LinearLayout) rootView, layMain, main, pdfWebView,
          toolbarBinding);
    }
    // Reached only through a break, with id still holding the ID of the failed lookup, so the
    // message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
