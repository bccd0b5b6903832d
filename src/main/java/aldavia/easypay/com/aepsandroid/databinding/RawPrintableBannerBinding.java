/*
 * Binds the raw_printable_banner layout: a ConstraintLayout root with a card, the banner image,
 * download and share icons, a share row, a progress bar and a title. The inflate overloads create
 * the tree and delegate to bind. bind finds the seven children in a fixed order and constructs the
 * binding only if all are present. Otherwise it reports the first absent id through
 * NullPointerException, so callers can rely on every public field being non-null.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawPrintableBannerBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout only after all seven lookups pass, so a wrong root
   * type surfaces as ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBannerCart;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final ProgressBar progressPoster;

  @NonNull
  public final TextView tvBannerName;

  private RawPrintableBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBannerCart, @NonNull ImageView ivBanner, @NonNull ImageView ivDownload,
      @NonNull ImageView ivShare, @NonNull LinearLayout layoutShare,
      @NonNull ProgressBar progressPoster, @NonNull TextView tvBannerName) {
    this.rootView = rootView;
    this.cvBannerCart = cvBannerCart;
    this.ivBanner = ivBanner;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.layoutShare = layoutShare;
    this.progressPoster = progressPoster;
    this.tvBannerName = tvBannerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawPrintableBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawPrintableBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params. addView then
    // attaches, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_printable_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawPrintableBannerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. If ivShare is missing, cvBannerCart, ivBanner and ivDownload
    // were already found, id is R.id.ivShare at the break, and layoutShare, progressPoster and
    // tvBannerName are never searched. Only one missing id is reported per call, so adding it back
    // can expose the next.
    missingId: {
      id = R.id.cvBannerCart;
      CardView cvBannerCart = ViewBindings.findChildViewById(rootView, id);
      if (cvBannerCart == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.progressPoster;
      ProgressBar progressPoster = ViewBindings.findChildViewById(rootView, id);
      if (progressPoster == null) {
        break missingId;
      }

      id = R.id.tvBannerName;
      TextView tvBannerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerName == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, which is what lets the constructor take
      // all fields as non-null.
      return new RawPrintableBannerBinding((ConstraintLayout) rootView, cvBannerCart, ivBanner,
          ivDownload, ivShare, layoutShare, progressPoster, tvBannerName);
    }
    // Resolves the id left by the failed lookup to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
