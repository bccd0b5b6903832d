/*
 * Holds typed references to a ConstraintLayout row with two ImageViews, a ProgressBar and three
 * TextViews, resolved once so callers can set images and text without further lookups. The inflate
 * overloads build R.layout.raw_notification and delegate to bind. bind checks the six IDs in order
 * and constructs the binding only when every view is present. Otherwise it throws, naming the
 * first ID it could not find. No field is written after construction.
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

/**
 * All view fields are final and set only through bind, so a binding never holds a partial set of
 * views.
 */
public final class RawNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNotificationImage;

  @NonNull
  public final ImageView ivNotificationImageUrl;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind's presence checks always run before an instance exists.
   */
  private RawNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNotificationImage, @NonNull ImageView ivNotificationImageUrl,
      @NonNull ProgressBar pb, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNotificationImage = ivNotificationImage;
    this.ivNotificationImageUrl = ivNotificationImageUrl;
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
  public static RawNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand when attachToParent is true, which
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.raw_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawNotificationBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    // Lookups run in this order: iv_notification_image, iv_notification_image_url, pb, tv_date,
    // tv_desc, tv_title. If two are missing, only the earlier one is reported.
    missingId: {
      id = R.id.iv_notification_image;
      ImageView ivNotificationImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationImage == null) {
        break missingId;
      }

      id = R.id.iv_notification_image_url;
      ImageView ivNotificationImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationImageUrl == null) {
        break missingId;
      }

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

      // The root is cast only here, so a root that is not a ConstraintLayout but has all six
      // children throws ClassCastException rather than the missing-view error.
      return new RawNotificationBinding((ConstraintLayout) rootView, ivNotificationImage,
          ivNotificationImageUrl, pb, tvDate, tvDesc, tvTitle);
    }
    // getResourceName turns the integer ID left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
