/*
 * Binds the activity_splash_new layout. inflate builds the tree, and bind finds five required
 * child views by id, then wraps them with the RelativeLayout root. The root is exposed twice,
 * through getRoot and through the activitySplash field, which bind fills with the root itself
 * instead of a lookup. A missing child stops the lookups and throws with that child's resource
 * name.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySplashNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activitySplash;

  @NonNull
  public final TextView copyrightTag;

  @NonNull
  public final LinearLayout linearLayoutAppInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvVersionName;

  private ActivitySplashNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySplash, @NonNull TextView copyrightTag,
      @NonNull LinearLayout linearLayoutAppInfo, @NonNull ProgressBar progressBar,
      @NonNull TextView textView, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.activitySplash = activitySplash;
    this.copyrightTag = copyrightTag;
    this.linearLayoutAppInfo = linearLayoutAppInfo;
    this.progressBar = progressBar;
    this.textView = textView;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; attachment is done by addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup for this field: the root view itself is cast, so a root that is not a
      // RelativeLayout fails with ClassCastException before any child is checked.
      RelativeLayout activitySplash = (RelativeLayout) rootView;
      // Lookups run in this order, and the first missing one breaks out with id set to it. For
      // example, if textView is absent, three lookups succeed and the exception names
      // R.id.textView.
      id = R.id.copyrightTag;
      TextView copyrightTag = ViewBindings.findChildViewById(rootView, id);
      if (copyrightTag == null) {
        break missingId;
      }

      id = R.id.linearLayoutAppInfo;
      LinearLayout linearLayoutAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAppInfo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // rootView and activitySplash refer to the same object here.
      return new ActivitySplashNewBinding((RelativeLayout) rootView, activitySplash, copyrightTag,
          linearLayoutAppInfo, progressBar, textView, tvVersionName);
    }
    // Reached only through a break, so id is the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
