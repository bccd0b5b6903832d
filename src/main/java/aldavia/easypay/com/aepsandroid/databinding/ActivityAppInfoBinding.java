/*
 * Gives typed access to the views of activity_app_info: two text views and a LinearLayout under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind finds all three
 * children in order and builds the binding, or throws an exception naming the first absent id.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * This class contains simple data binding objects for each view.
 * <p>
 * Generated For: activity_app_info.xml
 */
public final class ActivityAppInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copyrightTag;

  @NonNull
  public final LinearLayout linearLayoutAppInfo;

  @NonNull
  public final TextView tvVersionName;

  private ActivityAppInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView copyrightTag, @NonNull LinearLayout linearLayoutAppInfo,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.copyrightTag = copyrightTag;
    this.linearLayoutAppInfo = linearLayoutAppInfo;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout's own root; attaching happens only through
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, even when all three children were
      // found.
      return new ActivityAppInfoBinding((ConstraintLayout) rootView, copyrightTag,
          linearLayoutAppInfo, tvVersionName);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
