/*
 * Inflates or wraps the activity_video_kyc layout and keeps typed references to its root
 * ConstraintLayout and twelve child views, including a ProgressBar, a MaterialButton and a
 * constraint Group. Both inflate overloads end in bind, which searches for each required child by
 * ID in a fixed order and constructs the object only when every search succeeds, throwing
 * otherwise. The fields are final and set once, so a binding always points at the tree it was
 * built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ActivityVideoKycBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnVideoKyc;

  @NonNull
  public final ConstraintLayout cvVideoKyc;

  /**
   * A constraint Group is searched for like any other child, so a layout that lacks it fails
   * binding just as a missing button would.
   */
  @NonNull
  public final Group gp;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final ProgressBar progressVideoKyc;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetail1;

  @NonNull
  public final TextView tvLblTop;

  @NonNull
  public final TextView tvPleaseWait;

  @NonNull
  public final TextView tvTitleVideo;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private so that bind, which has verified every argument is present, is the only place an
   * instance is created.
   */
  private ActivityVideoKycBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnVideoKyc, @NonNull ConstraintLayout cvVideoKyc,
      @NonNull Group gp, @NonNull ImageView ivHomeBack, @NonNull ProgressBar progressVideoKyc,
      @NonNull TextView textView2, @NonNull TextView tvDetail, @NonNull TextView tvDetail1,
      @NonNull TextView tvLblTop, @NonNull TextView tvPleaseWait, @NonNull TextView tvTitleVideo,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnVideoKyc = btnVideoKyc;
    this.cvVideoKyc = cvVideoKyc;
    this.gp = gp;
    this.ivHomeBack = ivHomeBack;
    this.progressVideoKyc = progressVideoKyc;
    this.textView2 = textView2;
    this.tvDetail = tvDetail;
    this.tvDetail1 = tvDetail1;
    this.tvLblTop = tvLblTop;
    this.tvPleaseWait = tvPleaseWait;
    this.tvTitleVideo = tvTitleVideo;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoKycBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller gets a free-standing root that has
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is the layout root, which is what bind
    // expects; the parent only supplies layout params, and attaching happens afterwards if
    // requested.
    View root = inflater.inflate(R.layout.activity_video_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoKycBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so when a search returns null the break exits with id
    // holding that view's ID. A layout missing both gp and tvToolbarTitle reports gp, because it
    // is checked first.
    missingId: {
      id = R.id.btnVideoKyc;
      MaterialButton btnVideoKyc = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoKyc == null) {
        break missingId;
      }

      id = R.id.cvVideoKyc;
      ConstraintLayout cvVideoKyc = ViewBindings.findChildViewById(rootView, id);
      if (cvVideoKyc == null) {
        break missingId;
      }

      id = R.id.gp;
      Group gp = ViewBindings.findChildViewById(rootView, id);
      if (gp == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.progressVideoKyc;
      ProgressBar progressVideoKyc = ViewBindings.findChildViewById(rootView, id);
      if (progressVideoKyc == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDetail1;
      TextView tvDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail1 == null) {
        break missingId;
      }

      id = R.id.tvLblTop;
      TextView tvLblTop = ViewBindings.findChildViewById(rootView, id);
      if (tvLblTop == null) {
        break missingId;
      }

      id = R.id.tvPleaseWait;
      TextView tvPleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseWait == null) {
        break missingId;
      }

      id = R.id.tvTitleVideo;
      TextView tvTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideo == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Runs only when all twelve searches have succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityVideoKycBinding((ConstraintLayout) rootView, btnVideoKyc, cvVideoKyc, gp,
          ivHomeBack, progressVideoKyc, textView2, tvDetail, tvDetail1, tvLblTop, tvPleaseWait,
          tvTitleVideo, tvToolbarTitle);
    }
    // Converts the failing integer ID into its resource name so the exception text identifies
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
