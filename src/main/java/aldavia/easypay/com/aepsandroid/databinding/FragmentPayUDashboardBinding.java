/*
 * Binds the views of the fragment_pay_u_dashboard layout to typed final fields, so calling code
 * can reach each child without its own lookups. Instances come from inflate, which inflates the
 * layout and hands the tree to bind, or from bind directly for a tree that is already inflated.
 * bind checks each required ID in a fixed order and stops at the first one it cannot find, turning
 * that resource ID into a readable name for the exception message. The private constructor only
 * stores what bind found, and the references never change after that.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;
import aldavia.easypay.com.aepsandroid.activities.payu.common.CircularLoaderView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding makes getRoot the common entry point, returning the top view of the
 * layout.
 */
public final class FragmentPayUDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field name is the camel-case form of its XML ID, for example card_transition1 becomes
   * cardTransition1 and tv_DoMore becomes tvDoMore. Renaming an ID in the layout changes the field
   * name too.
   */
  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final CardView cardTransition1;

  @NonNull
  public final CardView cardTransition2;

  @NonNull
  public final CardView cardTransition3;

  @NonNull
  public final CircularLoaderView circularLoaderView;

  @NonNull
  public final ImageView editProfileIcon;

  @NonNull
  public final CircleImageView ivBankPhoto;

  @NonNull
  public final AppCompatImageView ivContactUs;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final ImageView ivSeamlessPayment;

  @NonNull
  public final TextView lWalletBalance;

  @NonNull
  public final CardView layAddMoney;

  @NonNull
  public final LinearLayout layAddMoney1;

  /**
   * Unlike the other fields, this one is not found by ID. bind assigns the root itself, so layMain
   * and getRoot() refer to the same view.
   */
  @NonNull
  public final FrameLayout layMain;

  @NonNull
  public final RelativeLayout layMainProfile;

  @NonNull
  public final RelativeLayout layNotification;

  @NonNull
  public final LinearLayout layProfile;

  @NonNull
  public final CardView layVideoKYC;

  @NonNull
  public final TextView profileEmail;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profilePhone;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final SwipeRefreshLayout swipToRefreshDash;

  @NonNull
  public final TextView tvDoMore;

  @NonNull
  public final TextView tvInitials;

  @NonNull
  public final TextView txtViewCard;

  @NonNull
  public final TextView txtViewCard1;

  @NonNull
  public final TextView txtWalletBalance;

  @NonNull
  public final TextView validThruDate;

  @NonNull
  public final TextView validThruLabel;

  @NonNull
  public final TextView walletAmount;

  @NonNull
  public final TextView walletBalanceLabel;

  private FragmentPayUDashboardBinding(@NonNull FrameLayout rootView, @NonNull TextView cardNumber,
      @NonNull CardView cardTransition1, @NonNull CardView cardTransition2,
      @NonNull CardView cardTransition3, @NonNull CircularLoaderView circularLoaderView,
      @NonNull ImageView editProfileIcon, @NonNull CircleImageView ivBankPhoto,
      @NonNull AppCompatImageView ivContactUs, @NonNull AppCompatImageView ivHelp,
      @NonNull ImageView ivSeamlessPayment, @NonNull TextView lWalletBalance,
      @NonNull CardView layAddMoney, @NonNull LinearLayout layAddMoney1,
      @NonNull FrameLayout layMain, @NonNull RelativeLayout layMainProfile,
      @NonNull RelativeLayout layNotification, @NonNull LinearLayout layProfile,
      @NonNull CardView layVideoKYC, @NonNull TextView profileEmail, @NonNull TextView profileName,
      @NonNull TextView profilePhone, @NonNull RecyclerView rvOffers,
      @NonNull RecyclerView rvServices, @NonNull SwipeRefreshLayout swipToRefreshDash,
      @NonNull TextView tvDoMore, @NonNull TextView tvInitials, @NonNull TextView txtViewCard,
      @NonNull TextView txtViewCard1, @NonNull TextView txtWalletBalance,
      @NonNull TextView validThruDate, @NonNull TextView validThruLabel,
      @NonNull TextView walletAmount, @NonNull TextView walletBalanceLabel) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.cardTransition1 = cardTransition1;
    this.cardTransition2 = cardTransition2;
    this.cardTransition3 = cardTransition3;
    this.circularLoaderView = circularLoaderView;
    this.editProfileIcon = editProfileIcon;
    this.ivBankPhoto = ivBankPhoto;
    this.ivContactUs = ivContactUs;
    this.ivHelp = ivHelp;
    this.ivSeamlessPayment = ivSeamlessPayment;
    this.lWalletBalance = lWalletBalance;
    this.layAddMoney = layAddMoney;
    this.layAddMoney1 = layAddMoney1;
    this.layMain = layMain;
    this.layMainProfile = layMainProfile;
    this.layNotification = layNotification;
    this.layProfile = layProfile;
    this.layVideoKYC = layVideoKYC;
    this.profileEmail = profileEmail;
    this.profileName = profileName;
    this.profilePhone = profilePhone;
    this.rvOffers = rvOffers;
    this.rvServices = rvServices;
    this.swipToRefreshDash = swipToRefreshDash;
    this.tvDoMore = tvDoMore;
    this.tvInitials = tvInitials;
    this.txtViewCard = txtViewCard;
    this.txtViewCard1 = txtViewCard1;
    this.txtWalletBalance = txtWalletBalance;
    this.validThruDate = validThruDate;
    this.validThruLabel = validThruLabel;
    this.walletAmount = walletAmount;
    this.walletBalanceLabel = walletBalanceLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view bind received, cast to FrameLayout, not a lookup by ID.
    return rootView;
  }

  @NonNull
  public static FragmentPayUDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayUDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater itself never attaches the view. The parent is still
    // passed so the root's layout params are generated from it, and attaching is left to addView
    // below.
    View root = inflater.inflate(R.layout.fragment_pay_u_dashboard, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but with attachToParent true it must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // If the inflated layout lacks any required ID, bind throws here, so inflate can fail as well.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout. Otherwise the layMain cast throws ClassCastException, and it
   * does so only after the first thirteen lookups have succeeded.
   */
  @NonNull
  public static FragmentPayUDashboardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id always holds the ID of the lookup currently under way, so breaking out of the labeled
    // block leaves it naming the view that was not found. For example, if card_transition2 is
    // absent, cardNumber and card_transition1 resolve, id becomes R.id.card_transition2, the
    // lookup returns null, and control jumps past the block to the error path.
    missingId: {
      id = R.id.cardNumber;
      // findChildViewById searches rootView's descendants and returns a generic View type. A view
      // that has the right ID but a different class fails with ClassCastException at this
      // assignment rather than returning null.
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_transition1;
      CardView cardTransition1 = ViewBindings.findChildViewById(rootView, id);
      if (cardTransition1 == null) {
        break missingId;
      }

      id = R.id.card_transition2;
      CardView cardTransition2 = ViewBindings.findChildViewById(rootView, id);
      if (cardTransition2 == null) {
        break missingId;
      }

      id = R.id.card_transition3;
      CardView cardTransition3 = ViewBindings.findChildViewById(rootView, id);
      if (cardTransition3 == null) {
        break missingId;
      }

      id = R.id.circularLoaderView;
      CircularLoaderView circularLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (circularLoaderView == null) {
        break missingId;
      }

      id = R.id.edit_profile_icon;
      ImageView editProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (editProfileIcon == null) {
        break missingId;
      }

      id = R.id.ivBankPhoto;
      CircleImageView ivBankPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivBankPhoto == null) {
        break missingId;
      }

      id = R.id.iv_contact_us;
      AppCompatImageView ivContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ivContactUs == null) {
        break missingId;
      }

      id = R.id.iv_help;
      AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivSeamlessPayment;
      ImageView ivSeamlessPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivSeamlessPayment == null) {
        break missingId;
      }

      id = R.id.lWalletBalance;
      TextView lWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (lWalletBalance == null) {
        break missingId;
      }

      id = R.id.layAddMoney;
      CardView layAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (layAddMoney == null) {
        break missingId;
      }

      id = R.id.layAddMoney1;
      LinearLayout layAddMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (layAddMoney1 == null) {
        break missingId;
      }

      // No lookup is done here; the root serves as layMain. id keeps layAddMoney1's value, which
      // does no harm because no break follows before id is set again.
      FrameLayout layMain = (FrameLayout) rootView;

      id = R.id.layMainProfile;
      RelativeLayout layMainProfile = ViewBindings.findChildViewById(rootView, id);
      if (layMainProfile == null) {
        break missingId;
      }

      id = R.id.layNotification;
      RelativeLayout layNotification = ViewBindings.findChildViewById(rootView, id);
      if (layNotification == null) {
        break missingId;
      }

      id = R.id.layProfile;
      LinearLayout layProfile = ViewBindings.findChildViewById(rootView, id);
      if (layProfile == null) {
        break missingId;
      }

      id = R.id.layVideoKYC;
      CardView layVideoKYC = ViewBindings.findChildViewById(rootView, id);
      if (layVideoKYC == null) {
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

      id = R.id.rvOffers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.rv_services;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.swipToRefreshDash;
      SwipeRefreshLayout swipToRefreshDash = ViewBindings.findChildViewById(rootView, id);
      if (swipToRefreshDash == null) {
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

      id = R.id.txtViewCard;
      TextView txtViewCard = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCard == null) {
        break missingId;
      }

      id = R.id.txtViewCard1;
      TextView txtViewCard1 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCard1 == null) {
        break missingId;
      }

      id = R.id.txtWalletBalance;
      TextView txtWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletBalance == null) {
        break missingId;
      }

      id = R.id.validThruDate;
      TextView validThruDate = ViewBindings.findChildViewById(rootView, id);
      if (validThruDate == null) {
        break missingId;
      }

      id = R.id.validThruLabel;
      TextView validThruLabel = ViewBindings.findChildViewById(rootView, id);
      if (validThruLabel == null) {
        break missingId;
      }

      id = R.id.walletAmount;
      TextView walletAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletAmount == null) {
        break missingId;
      }

      id = R.id.walletBalanceLabel;
      TextView walletBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceLabel == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned views. rootView is passed twice, once as the
      // binding root and once as layMain.
      return new FragmentPayUDashboardBinding((FrameLayout) rootView, cardNumber, cardTransition1,
          cardTransition2, cardTransition3, circularLoaderView, editProfileIcon, ivBankPhoto,
          ivContactUs, ivHelp, ivSeamlessPayment, lWalletBalance, layAddMoney, layAddMoney1, layMain,
          layMainProfile, layNotification, layProfile, layVideoKYC, profileEmail, profileName,
          profilePhone, rvOffers, rvServices, swipToRefreshDash, tvDoMore, tvInitials, txtViewCard,
          txtViewCard1, txtWalletBalance, validThruDate, validThruLabel, walletAmount,
          walletBalanceLabel);
    }
    // getResourceName turns the int ID into a "package:id/entry" name, such as one ending in
    // id/walletAmount. It throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // This reports the absent view as a NullPointerException carrying the resource name, not as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
