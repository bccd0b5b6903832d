/*
 * Gives typed access to the views of the activity_ott layout, rooted in a ConstraintLayout: a
 * toolbar area, a progress bar, a tab strip and a pager view. inflate creates the tree and passes
 * it to bind; bind finds each required child by id in a fixed order and builds the instance
 * through the private constructor. A missing child stops the process with a NullPointerException
 * that names its resource. The fields are final, so an instance keeps the same views for its whole
 * life.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;
import aldavia.easypay.com.aepsandroid.common.CustomUnswipablePagerView;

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

import com.google.android.material.tabs.TabLayout;

public final class ActivityOttBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with any other root type raises
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayoutOtt;

  @NonNull
  public final ConstraintLayout constraintLayoutTabView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBarOtt;

  @NonNull
  public final TabLayout tablayoutOtt;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvToolbarWalletAmount;

  @NonNull
  public final TextView tvToolbarWalletAmountLabel;

  /**
   * The pager's declared type is the project's own class. The view at viewPager_ott must be an
   * instance of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomUnswipablePagerView viewPagerOtt;

  private ActivityOttBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayoutOtt,
      @NonNull ConstraintLayout constraintLayoutTabView, @NonNull ImageView ivBack,
      @NonNull ProgressBar progressBarOtt, @NonNull TabLayout tablayoutOtt,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvToolbarWalletAmount,
      @NonNull TextView tvToolbarWalletAmountLabel,
      @NonNull CustomUnswipablePagerView viewPagerOtt) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayoutOtt = constraintLayoutOtt;
    this.constraintLayoutTabView = constraintLayoutTabView;
    this.ivBack = ivBack;
    this.progressBarOtt = progressBarOtt;
    this.tablayoutOtt = tablayoutOtt;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvToolbarWalletAmount = tvToolbarWalletAmount;
    this.tvToolbarWalletAmountLabel = tvToolbarWalletAmountLabel;
    this.viewPagerOtt = viewPagerOtt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_ott, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOttBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break from this block skips the constructor and falls to the throw below, with id still
    // set to the view that was not found.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      // Resource ids that contain underscores, such as constraintLayout_ott, become camel-case
      // field names like constraintLayoutOtt. Searching the layout for a field name can miss the
      // id it came from.
      id = R.id.constraintLayout_ott;
      ConstraintLayout constraintLayoutOtt = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOtt == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTabView;
      ConstraintLayout constraintLayoutTabView = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTabView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progressBar_ott;
      ProgressBar progressBarOtt = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOtt == null) {
        break missingId;
      }

      id = R.id.tablayout_ott;
      TabLayout tablayoutOtt = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutOtt == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarWalletAmount;
      TextView tvToolbarWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarWalletAmount == null) {
        break missingId;
      }

      id = R.id.tvToolbarWalletAmountLabel;
      TextView tvToolbarWalletAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarWalletAmountLabel == null) {
        break missingId;
      }

      id = R.id.viewPager_ott;
      // Last lookup; once it passes, every field has a non-null view.
      CustomUnswipablePagerView viewPagerOtt = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOtt == null) {
        break missingId;
      }

      // Only reached when all ten child lookups succeeded.
      return new ActivityOttBinding((ConstraintLayout) rootView, constraintLayout3,
          constraintLayoutOtt, constraintLayoutTabView, ivBack, progressBarOtt, tablayoutOtt,
          tvToolbarTitle, tvToolbarWalletAmount, tvToolbarWalletAmountLabel, viewPagerOtt);
    }
    // Example: if tablayout_ott is absent, id still holds R.id.tablayout_ott. The message ends
    // with its full resource name, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
