/*
 * Exposes the fifteen child views of a RelativeLayout-rooted dialog layout as typed fields. Among
 * them are a CardView, five ImageViews, a circular close image, a Lottie animation view, four
 * numbered text views and a TickerView. Callers use either inflate overload, which builds the tree
 * and defers to bind, or call bind on an already inflated root. bind resolves fifteen IDs one by
 * one and throws on the first miss, so an instance exists only when the layout contains every
 * view.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.robinhood.ticker.TickerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogMslOfferBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgOffer;

  @NonNull
  public final ImageView imgTimeIcon;

  /**
   * A CircleImageView from a third-party library. bind locates it like the other views and sets
   * nothing on it.
   */
  @NonNull
  public final CircleImageView ivClosePoster;

  @NonNull
  public final LinearLayout layMslBanner;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LottieAnimationView lottieSuccess;

  /**
   * Named relativeLayout but typed ConstraintLayout, so ConstraintLayout calls apply to it. The
   * actual RelativeLayout is the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Typed TickerView, unlike tv1 to tv4, which are plain TextViews.
   */
  @NonNull
  public final TickerView tvAmount;

  /**
   * Typed ImageView despite its tv prefix.
   */
  @NonNull
  public final ImageView tvRS;

  /**
   * Sixteen parameters in field order. bind passes them by position, so reordering one side
   * without the other would silently swap views of the same type, such as img and imgOffer.
   */
  private DialogMslOfferBannerBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull ImageView img, @NonNull ImageView imgOffer, @NonNull ImageView imgTimeIcon,
      @NonNull CircleImageView ivClosePoster, @NonNull LinearLayout layMslBanner,
      @NonNull ImageView line, @NonNull LottieAnimationView lottieSuccess,
      @NonNull ConstraintLayout relativeLayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TickerView tvAmount,
      @NonNull ImageView tvRS) {
    this.rootView = rootView;
    this.card = card;
    this.img = img;
    this.imgOffer = imgOffer;
    this.imgTimeIcon = imgTimeIcon;
    this.ivClosePoster = ivClosePoster;
    this.layMslBanner = layMslBanner;
    this.line = line;
    this.lottieSuccess = lottieSuccess;
    this.relativeLayout = relativeLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAmount = tvAmount;
    this.tvRS = tvRS;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMslOfferBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMslOfferBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the RelativeLayout root itself, and the cast in bind
    // depends on that root type.
    View root = inflater.inflate(R.layout.dialog_msl_offer_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMslOfferBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Fifteen lookups run top to bottom. If only tv3 is missing, eleven succeed first and id is
    // R.id.tv3 at the break, so the message names tv3 even though the later views may exist.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgOffer;
      ImageView imgOffer = ViewBindings.findChildViewById(rootView, id);
      if (imgOffer == null) {
        break missingId;
      }

      id = R.id.imgTimeIcon;
      ImageView imgTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeIcon == null) {
        break missingId;
      }

      id = R.id.ivClosePoster;
      CircleImageView ivClosePoster = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePoster == null) {
        break missingId;
      }

      id = R.id.layMslBanner;
      LinearLayout layMslBanner = ViewBindings.findChildViewById(rootView, id);
      if (layMslBanner == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lottieSuccess;
      LottieAnimationView lottieSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lottieSuccess == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TickerView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvRS;
      ImageView tvRS = ViewBindings.findChildViewById(rootView, id);
      if (tvRS == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches getRoot's declared type. A root of another type fails
      // here with ClassCastException.
      return new DialogMslOfferBannerBinding((RelativeLayout) rootView, card, img, imgOffer,
          imgTimeIcon, ivClosePoster, layMslBanner, line, lottieSuccess, relativeLayout, tv1, tv2,
          tv3, tv4, tvAmount, tvRS);
    }
    // Reached only through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
