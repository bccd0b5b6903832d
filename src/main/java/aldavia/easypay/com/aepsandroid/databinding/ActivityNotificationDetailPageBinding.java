/*
 * Binds the notification detail page layout to typed fields in the same way. inflate builds the
 * tree from R.layout.activity_notification_detail_page and passes its root to bind, which resolves
 * each child by id, in declaration order, before calling the private constructor. The first id not
 * found aborts with a NullPointerException naming it. The included toolbar is exposed as a
 * ToolbarTitleWithBackBinding, and there is no field for the root apart from the one returned by
 * getRoot.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNotificationDetailPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNotificationImage;

  /**
   * A nested binding built from the included toolbar's root view, not the view itself.
   */
  @NonNull
  public final ToolbarTitleWithBackBinding notificationDetailToolbar;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after all six child lookups succeed, so every field is non-null.
   */
  private ActivityNotificationDetailPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNotificationImage,
      @NonNull ToolbarTitleWithBackBinding notificationDetailToolbar, @NonNull ProgressBar pb,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNotificationImage = ivNotificationImage;
    this.notificationDetailToolbar = notificationDetailToolbar;
    this.pb = pb;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately, so the inflater
    // returns the inflated root itself for bind rather than the parent.
    View root = inflater.inflate(R.layout.activity_notification_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_notification_image;
      ImageView ivNotificationImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationImage == null) {
        break missingId;
      }

      id = R.id.notification_detail_toolbar;
      // Only the include's root is checked here; ToolbarTitleWithBackBinding.bind then wraps it.
      View notificationDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailToolbar == null) {
        break missingId;
      }
      ToolbarTitleWithBackBinding binding_notificationDetailToolbar = ToolbarTitleWithBackBinding.bind(notificationDetailToolbar);

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityNotificationDetailPageBinding((ConstraintLayout) rootView,
          ivNotificationImage, binding_notificationDetailToolbar, pb, tvDate, tvDesc, tvTitle);
    }
    // If tv_desc alone is missing, the first four lookups pass, id is left at R.id.tv_desc, and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
