/*
 * Binds the terms and conditions layout: a toolbar with back image and title, agree and cancel
 * buttons, a progress bar, a no-internet image, a swipe-to-refresh container and a WebView.
 * Inflation builds the tree from the layout resource and hands its root to bind. bind looks up the
 * nine required children in order and constructs the binding only when all are found; otherwise it
 * throws naming the first missing id. The root ConstraintLayout is stored both as rootView and as
 * main.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainTermsAndConditionBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as main, as bind sets both from the view passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar bankDetailsToolBar;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoInternet;

  /**
   * main is not a child of the root but the root itself, so it can never be missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipToRefresh;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final WebView webview;

  private ActivityMainTermsAndConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar bankDetailsToolBar, @NonNull Button btnAgree, @NonNull Button btnCancel,
      @NonNull ImageView ivBack, @NonNull ImageView ivNoInternet, @NonNull ConstraintLayout main,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipToRefresh,
      @NonNull TextView tvToolbarTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.bankDetailsToolBar = bankDetailsToolBar;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.ivBack = ivBack;
    this.ivNoInternet = ivNoInternet;
    this.main = main;
    this.progressBar = progressBar;
    this.swipToRefresh = swipToRefresh;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static ActivityMainTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only determines the root's layout params; the later addView attaches it on request,
   * so the binding still wraps the layout's own root. attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityMainTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_terms_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup runs in field order and the first null skips the rest, so if both btnCancel and
   * webview are absent only btnCancel is reported.
   */
  @NonNull
  public static ActivityMainTermsAndConditionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bankDetailsToolBar;
      Toolbar bankDetailsToolBar = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsToolBar == null) {
        break missingId;
      }

      id = R.id.btnAgree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNoInternet;
      ImageView ivNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInternet == null) {
        break missingId;
      }

      // Taken by casting the root instead of a lookup, so there is no null check here and id keeps
      // the value from the previous step.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipToRefresh;
      SwipeRefreshLayout swipToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipToRefresh == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Every lookup succeeded; rootView and main get the same view, and the cast throws
      // ClassCastException when the root is not a ConstraintLayout.
      return new ActivityMainTermsAndConditionBinding((ConstraintLayout) rootView, bankDetailsToolBar,
          btnAgree, btnCancel, ivBack, ivNoInternet, main, progressBar, swipToRefresh, tvToolbarTitle,
          webview);
    }
    // id is the value assigned just before the failed lookup, e.g. R.id.progressBar, rendered by
    // getResourceName as package:id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
