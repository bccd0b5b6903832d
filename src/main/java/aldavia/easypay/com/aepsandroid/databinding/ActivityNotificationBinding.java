/*
 * Binds the notification screen's inflated layout to typed fields. The inflate methods build the
 * view tree from R.layout.activity_notification and pass its root to bind. bind looks up each
 * required child by id and hands them all to the private constructor. Lookups run in a fixed order
 * and stop at the first absent id, which becomes a NullPointerException naming that id, so a
 * returned instance never holds a null field. The included toolbar is exposed as its own
 * ToolbarBinding, and the root doubles as the main field.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * The layout root; bind stores the same object here and in main, so the two fields always refer
   * to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layFilter;

  @NonNull
  public final LinearLayout layFilterView;

  @NonNull
  public final LinearLayout linearNodata;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Holds a ToolbarBinding wrapped around the included toolbar's root, not the raw view, so its
   * children are reached through that binding.
   */
  @NonNull
  public final ToolbarBinding notificationToolbar;

  @NonNull
  public final ProgressBar progressBarNotification;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtOffers;

  @NonNull
  public final TextView txtPayments;

  @NonNull
  public final View vAll;

  @NonNull
  public final View vOffers;

  @NonNull
  public final View vPayments;

  /**
   * Private: instances come only from bind, which calls this once every lookup has succeeded.
   */
  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layFilter, @NonNull LinearLayout layFilterView,
      @NonNull LinearLayout linearNodata, @NonNull ConstraintLayout main,
      @NonNull ToolbarBinding notificationToolbar, @NonNull ProgressBar progressBarNotification,
      @NonNull RecyclerView rvNotification, @NonNull TextView txtAll, @NonNull TextView txtNoData,
      @NonNull TextView txtOffers, @NonNull TextView txtPayments, @NonNull View vAll,
      @NonNull View vOffers, @NonNull View vPayments) {
    this.rootView = rootView;
    this.layFilter = layFilter;
    this.layFilterView = layFilterView;
    this.linearNodata = linearNodata;
    this.main = main;
    this.notificationToolbar = notificationToolbar;
    this.progressBarNotification = progressBarNotification;
    this.rvNotification = rvNotification;
    this.txtAll = txtAll;
    this.txtNoData = txtNoData;
    this.txtOffers = txtOffers;
    this.txtPayments = txtPayments;
    this.vAll = vAll;
    this.vOffers = vOffers;
    this.vPayments = vPayments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so the parent only supplies
    // layout params during inflation.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layFilter;
      LinearLayout layFilter = ViewBindings.findChildViewById(rootView, id);
      if (layFilter == null) {
        break missingId;
      }

      id = R.id.layFilterView;
      LinearLayout layFilterView = ViewBindings.findChildViewById(rootView, id);
      if (layFilterView == null) {
        break missingId;
      }

      id = R.id.linearNodata;
      LinearLayout linearNodata = ViewBindings.findChildViewById(rootView, id);
      if (linearNodata == null) {
        break missingId;
      }

      // No lookup is needed because main is the root itself, cast directly. A root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.notification_toolbar;
      // Looked up as a plain View and then wrapped by ToolbarBinding.bind on the next step; only
      // the include's root is checked here.
      View notificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_notificationToolbar = ToolbarBinding.bind(notificationToolbar);

      id = R.id.progressBarNotification;
      ProgressBar progressBarNotification = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNotification == null) {
        break missingId;
      }

      id = R.id.rv_notification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.txtAll;
      TextView txtAll = ViewBindings.findChildViewById(rootView, id);
      if (txtAll == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtOffers;
      TextView txtOffers = ViewBindings.findChildViewById(rootView, id);
      if (txtOffers == null) {
        break missingId;
      }

      id = R.id.txtPayments;
      TextView txtPayments = ViewBindings.findChildViewById(rootView, id);
      if (txtPayments == null) {
        break missingId;
      }

      id = R.id.vAll;
      View vAll = ViewBindings.findChildViewById(rootView, id);
      if (vAll == null) {
        break missingId;
      }

      id = R.id.vOffers;
      View vOffers = ViewBindings.findChildViewById(rootView, id);
      if (vOffers == null) {
        break missingId;
      }

      id = R.id.vPayments;
      View vPayments = ViewBindings.findChildViewById(rootView, id);
      if (vPayments == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((ConstraintLayout) rootView, layFilter, layFilterView,
          linearNodata, main, binding_notificationToolbar, progressBarNotification, rvNotification,
          txtAll, txtNoData, txtOffers, txtPayments, vAll, vOffers, vPayments);
    }
    // Reached only through a break, with id holding the first absent id in lookup order. For
    // example, if both txtAll and vAll are missing, the message names txtAll in getResourceName's
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
