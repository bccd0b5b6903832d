/*
 * Binds the views of the fragment_pay_u_dashboard_intro layout to typed final fields, with a
 * RelativeLayout as the root. inflate inflates the layout and passes the tree to bind, and bind
 * can also be called on a tree that is already inflated. bind looks up 25 child IDs in a fixed
 * order, stops at the first one missing, and reports it by resource name. Several field names
 * match those in the dashboard binding, but each binding looks them up in its own inflated tree,
 * so the objects are never shared.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding makes getRoot return the RelativeLayout root of this layout.
 */
public final class FragmentPayUDashboardIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are camel-case forms of the XML IDs, for example card_icon becomes cardIcon and
   * notification_icon becomes notificationIcon.
   */
  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final CircleImageView ivBankPhoto;

  /**
   * The field types follow the layout, not the names. layTransferToBank is an ImageView, while
   * layTransferToBank1 is a CardView.
   */
  @NonNull
  public final ImageView ivCardToBank;

  /**
   * This is a Lottie animation view from the airbnb library, not a plain ImageView, so Lottie
   * calls can be used on it.
   */
  @NonNull
  public final LottieAnimationView ivFail;

  @NonNull
  public final AppCompatImageView ivHeaderGif;

  @NonNull
  public final LinearLayout layAddMoney1;

  @NonNull
  public final CardView layGif;

  @NonNull
  public final CardView layIntro;

  @NonNull
  public final ConstraintLayout layNeedCash;

  @NonNull
  public final LinearLayout layProfile;

  @NonNull
  public final ImageView layTransferToBank;

  @NonNull
  public final CardView layTransferToBank1;

  @NonNull
  public final CardView layvpHeaderGifs;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView profileEmail;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profilePhone;

  @NonNull
  public final ProgressBar progressLoadImageBanner;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final TextView tvDoMore;

  @NonNull
  public final TextView tvInitials;

  @NonNull
  public final TextView tvMyCoins;

  /**
   * vpFooterGifs and vpHeaderGifs are ViewPager2 instances. Whatever adapter they need is set by
   * calling code, since the binding only stores them.
   */
  @NonNull
  public final ViewPager2 vpFooterGifs;

  @NonNull
  public final ViewPager2 vpHeaderGifs;

  private FragmentPayUDashboardIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cardIcon, @NonNull RecyclerView cardRecyclerView,
      @NonNull CircleImageView ivBankPhoto, @NonNull ImageView ivCardToBank,
      @NonNull LottieAnimationView ivFail, @NonNull AppCompatImageView ivHeaderGif,
      @NonNull LinearLayout layAddMoney1, @NonNull CardView layGif, @NonNull CardView layIntro,
      @NonNull ConstraintLayout layNeedCash, @NonNull LinearLayout layProfile,
      @NonNull ImageView layTransferToBank, @NonNull CardView layTransferToBank1,
      @NonNull CardView layvpHeaderGifs, @NonNull ImageView notificationIcon,
      @NonNull TextView profileEmail, @NonNull TextView profileName, @NonNull TextView profilePhone,
      @NonNull ProgressBar progressLoadImageBanner, @NonNull RecyclerView rvOffers,
      @NonNull TextView tvDoMore, @NonNull TextView tvInitials, @NonNull TextView tvMyCoins,
      @NonNull ViewPager2 vpFooterGifs, @NonNull ViewPager2 vpHeaderGifs) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.cardRecyclerView = cardRecyclerView;
    this.ivBankPhoto = ivBankPhoto;
    this.ivCardToBank = ivCardToBank;
    this.ivFail = ivFail;
    this.ivHeaderGif = ivHeaderGif;
    this.layAddMoney1 = layAddMoney1;
    this.layGif = layGif;
    this.layIntro = layIntro;
    this.layNeedCash = layNeedCash;
    this.layProfile = layProfile;
    this.layTransferToBank = layTransferToBank;
    this.layTransferToBank1 = layTransferToBank1;
    this.layvpHeaderGifs = layvpHeaderGifs;
    this.notificationIcon = notificationIcon;
    this.profileEmail = profileEmail;
    this.profileName = profileName;
    this.profilePhone = profilePhone;
    this.progressLoadImageBanner = progressLoadImageBanner;
    this.rvOffers = rvOffers;
    this.tvDoMore = tvDoMore;
    this.tvInitials = tvInitials;
    this.tvMyCoins = tvMyCoins;
    this.vpFooterGifs = vpFooterGifs;
    this.vpHeaderGifs = vpHeaderGifs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentPayUDashboardIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayUDashboardIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false always goes to the inflater so it never attaches. The parent is passed only to
    // generate layout params, and attaching happens in addView below.
    View root = inflater.inflate(R.layout.fragment_pay_u_dashboard_intro, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException despite
      // the @Nullable parameter.
      parent.addView(root);
    }
    // bind throws if the inflated layout is missing any required ID.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. That cast happens only in the final constructor call, so a
   * wrong root type fails after every lookup has succeeded, with ClassCastException.
   */
  @NonNull
  public static FragmentPayUDashboardIntroBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id tracks the lookup in progress, so on a break it names the missing view. For example, if
    // ivFail is absent, the four earlier IDs resolve, id becomes R.id.ivFail, and control jumps to
    // the error path below.
    missingId: {
      id = R.id.card_icon;
      // The generic result of findChildViewById is cast at assignment, so a view with this ID but
      // another class throws ClassCastException instead of producing null.
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardRecyclerView;
      RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivBankPhoto;
      CircleImageView ivBankPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivBankPhoto == null) {
        break missingId;
      }

      id = R.id.ivCardToBank;
      ImageView ivCardToBank = ViewBindings.findChildViewById(rootView, id);
      if (ivCardToBank == null) {
        break missingId;
      }

      id = R.id.ivFail;
      LottieAnimationView ivFail = ViewBindings.findChildViewById(rootView, id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.ivHeaderGif;
      AppCompatImageView ivHeaderGif = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderGif == null) {
        break missingId;
      }

      id = R.id.layAddMoney1;
      LinearLayout layAddMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (layAddMoney1 == null) {
        break missingId;
      }

      id = R.id.layGif;
      CardView layGif = ViewBindings.findChildViewById(rootView, id);
      if (layGif == null) {
        break missingId;
      }

      id = R.id.layIntro;
      CardView layIntro = ViewBindings.findChildViewById(rootView, id);
      if (layIntro == null) {
        break missingId;
      }

      id = R.id.layNeedCash;
      ConstraintLayout layNeedCash = ViewBindings.findChildViewById(rootView, id);
      if (layNeedCash == null) {
        break missingId;
      }

      id = R.id.layProfile;
      LinearLayout layProfile = ViewBindings.findChildViewById(rootView, id);
      if (layProfile == null) {
        break missingId;
      }

      id = R.id.layTransferToBank;
      ImageView layTransferToBank = ViewBindings.findChildViewById(rootView, id);
      if (layTransferToBank == null) {
        break missingId;
      }

      id = R.id.layTransferToBank1;
      CardView layTransferToBank1 = ViewBindings.findChildViewById(rootView, id);
      if (layTransferToBank1 == null) {
        break missingId;
      }

      id = R.id.layvpHeaderGifs;
      CardView layvpHeaderGifs = ViewBindings.findChildViewById(rootView, id);
      if (layvpHeaderGifs == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.profile_email;
      TextView profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_phone;
      TextView profilePhone = ViewBindings.findChildViewById(rootView, id);
      if (profilePhone == null) {
        break missingId;
      }

      id = R.id.progressLoadImageBanner;
      ProgressBar progressLoadImageBanner = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadImageBanner == null) {
        break missingId;
      }

      id = R.id.rvOffers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.tv_DoMore;
      TextView tvDoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDoMore == null) {
        break missingId;
      }

      id = R.id.tvInitials;
      TextView tvInitials = ViewBindings.findChildViewById(rootView, id);
      if (tvInitials == null) {
        break missingId;
      }

      id = R.id.tvMyCoins;
      TextView tvMyCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCoins == null) {
        break missingId;
      }

      id = R.id.vpFooterGifs;
      ViewPager2 vpFooterGifs = ViewBindings.findChildViewById(rootView, id);
      if (vpFooterGifs == null) {
        break missingId;
      }

      id = R.id.vpHeaderGifs;
      ViewPager2 vpHeaderGifs = ViewBindings.findChildViewById(rootView, id);
      if (vpHeaderGifs == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block.
      return new FragmentPayUDashboardIntroBinding((RelativeLayout) rootView, cardIcon,
          cardRecyclerView, ivBankPhoto, ivCardToBank, ivFail, ivHeaderGif, layAddMoney1, layGif,
          layIntro, layNeedCash, layProfile, layTransferToBank, layTransferToBank1, layvpHeaderGifs,
          notificationIcon, profileEmail, profileName, profilePhone, progressLoadImageBanner,
          rvOffers, tvDoMore, tvInitials, tvMyCoins, vpFooterGifs, vpHeaderGifs);
    }
    // getResourceName resolves the int ID to its "package:id/entry" name for the message, and it
    // throws Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with the resource name, not as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
