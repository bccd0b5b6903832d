/*
 * Binds a ScrollView-rooted layout to typed fields. The inflate overloads create the tree from
 * R.layout.activity_referral_reward and pass it to bind. bind looks up each required child in the
 * order the fields are declared and builds the binding only when all are found. Two fields differ
 * from plain lookups: the view found under how_works is handed to ActivityHowToRedeemBinding.bind,
 * so this binding nests another one, and main is not looked up at all but is the root itself.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to create an instance; each public field is
 * final and refers into the single view tree whose root getRoot returns.
 */
public final class ActivityReferralRewardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ConstraintLayout bottomViewRv;

  @NonNull
  public final LinearLayout businessLoanShare;

  @NonNull
  public final CardView card1;

  @NonNull
  public final LinearLayout creditLineShare;

  @NonNull
  public final LinearLayout currentAccountShare;

  @NonNull
  public final LinearLayout digiGoldShare;

  /**
   * A ConstraintLayout Group has no children of its own; it refers to other views by id, and
   * changing its visibility changes theirs.
   */
  @NonNull
  public final Group group;

  /**
   * A Guideline only positions other views and draws nothing, yet bind still requires it to be
   * present.
   */
  @NonNull
  public final Guideline guideVertical5;

  /**
   * Holds the nested binding that ActivityHowToRedeemBinding.bind builds from the view with id
   * how_works, not that view itself.
   */
  @NonNull
  public final ActivityHowToRedeemBinding howWorks;

  @NonNull
  public final ImageView imgBottomLeft;

  @NonNull
  public final ImageView imgBottomRight;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as rootView: bind assigns it by casting the root, so main and getRoot() return the
   * same ScrollView.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final AppCompatTextView referHow;

  @NonNull
  public final ImageView referImage;

  @NonNull
  public final AppCompatTextView referText;

  @NonNull
  public final AppCompatTextView referalCode;

  @NonNull
  public final TextView referothertext;

  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final AppCompatTextView share;

  /**
   * Declared as plain View, so a view of any class at top_bakcground satisfies the lookup.
   */
  @NonNull
  public final View topBakcground;

  @NonNull
  public final TextView tvDoMore;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final AppCompatTextView whatsapp;

  /**
   * Stores each reference as given; howWorks arrives already wrapped as a binding, and main and
   * rootView arrive as the same object.
   */
  private ActivityReferralRewardBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout bottomView, @NonNull ConstraintLayout bottomViewRv,
      @NonNull LinearLayout businessLoanShare, @NonNull CardView card1,
      @NonNull LinearLayout creditLineShare, @NonNull LinearLayout currentAccountShare,
      @NonNull LinearLayout digiGoldShare, @NonNull Group group, @NonNull Guideline guideVertical5,
      @NonNull ActivityHowToRedeemBinding howWorks, @NonNull ImageView imgBottomLeft,
      @NonNull ImageView imgBottomRight, @NonNull ImageView ivBack, @NonNull ScrollView main,
      @NonNull AppCompatTextView referHow, @NonNull ImageView referImage,
      @NonNull AppCompatTextView referText, @NonNull AppCompatTextView referalCode,
      @NonNull TextView referothertext, @NonNull Toolbar registrationToolBar,
      @NonNull RecyclerView rvOffers, @NonNull AppCompatTextView share,
      @NonNull View topBakcground, @NonNull TextView tvDoMore, @NonNull TextView tvToolbarTitle,
      @NonNull AppCompatTextView whatsapp) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.bottomViewRv = bottomViewRv;
    this.businessLoanShare = businessLoanShare;
    this.card1 = card1;
    this.creditLineShare = creditLineShare;
    this.currentAccountShare = currentAccountShare;
    this.digiGoldShare = digiGoldShare;
    this.group = group;
    this.guideVertical5 = guideVertical5;
    this.howWorks = howWorks;
    this.imgBottomLeft = imgBottomLeft;
    this.imgBottomRight = imgBottomRight;
    this.ivBack = ivBack;
    this.main = main;
    this.referHow = referHow;
    this.referImage = referImage;
    this.referText = referText;
    this.referalCode = referalCode;
    this.referothertext = referothertext;
    this.registrationToolBar = registrationToolBar;
    this.rvOffers = rvOffers;
    this.share = share;
    this.topBakcground = topBakcground;
    this.tvDoMore = tvDoMore;
    this.tvToolbarTitle = tvToolbarTitle;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind needs; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_referral_reward, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralRewardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id names exactly
    // the missing view; the throw after the block is reached only that way.
    missingId: {
      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.bottom_view_rv;
      ConstraintLayout bottomViewRv = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewRv == null) {
        break missingId;
      }

      id = R.id.business_loan_share;
      LinearLayout businessLoanShare = ViewBindings.findChildViewById(rootView, id);
      if (businessLoanShare == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.credit_line_share;
      LinearLayout creditLineShare = ViewBindings.findChildViewById(rootView, id);
      if (creditLineShare == null) {
        break missingId;
      }

      id = R.id.current_account_share;
      LinearLayout currentAccountShare = ViewBindings.findChildViewById(rootView, id);
      if (currentAccountShare == null) {
        break missingId;
      }

      id = R.id.digi_gold_share;
      LinearLayout digiGoldShare = ViewBindings.findChildViewById(rootView, id);
      if (digiGoldShare == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.guide_vertical_5;
      Guideline guideVertical5 = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical5 == null) {
        break missingId;
      }

      id = R.id.how_works;
      // Looked up as a plain View and checked for null here, so a missing how_works is reported
      // under this layout's id before the nested bind runs.
      View howWorks = ViewBindings.findChildViewById(rootView, id);
      if (howWorks == null) {
        break missingId;
      }
      // Any exception from ActivityHowToRedeemBinding.bind propagates out of this method
      // unchanged, since nothing here catches it.
      ActivityHowToRedeemBinding bindingHowWorks = ActivityHowToRedeemBinding.bind(howWorks);

      id = R.id.imgBottomLeft;
      ImageView imgBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomLeft == null) {
        break missingId;
      }

      id = R.id.imgBottomRight;
      ImageView imgBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomRight == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // main needs no lookup: the root is cast directly, and a root of another type throws
      // ClassCastException here, before the remaining lookups run.
      ScrollView main = (ScrollView) rootView;

      id = R.id.refer_how;
      AppCompatTextView referHow = ViewBindings.findChildViewById(rootView, id);
      if (referHow == null) {
        break missingId;
      }

      id = R.id.refer_image;
      ImageView referImage = ViewBindings.findChildViewById(rootView, id);
      if (referImage == null) {
        break missingId;
      }

      id = R.id.refer_text;
      AppCompatTextView referText = ViewBindings.findChildViewById(rootView, id);
      if (referText == null) {
        break missingId;
      }

      id = R.id.referal_code;
      AppCompatTextView referalCode = ViewBindings.findChildViewById(rootView, id);
      if (referalCode == null) {
        break missingId;
      }

      id = R.id.referothertext;
      TextView referothertext = ViewBindings.findChildViewById(rootView, id);
      if (referothertext == null) {
        break missingId;
      }

      id = R.id.registrationToolBar;
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      id = R.id.rvOffers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.top_bakcground;
      View topBakcground = ViewBindings.findChildViewById(rootView, id);
      if (topBakcground == null) {
        break missingId;
      }

      id = R.id.tv_DoMore;
      TextView tvDoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDoMore == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      AppCompatTextView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // rootView and main both come from casting the same root, and bindingHowWorks fills the
      // howWorks position, so this argument order must match the constructor's parameters exactly.
      return new ActivityReferralRewardBinding((ScrollView) rootView, bottomView, bottomViewRv,
          businessLoanShare, card1, creditLineShare, currentAccountShare, digiGoldShare, group,
          guideVertical5, bindingHowWorks, imgBottomLeft, imgBottomRight, ivBack, main, referHow,
          referImage, referText, referalCode, referothertext, registrationToolBar, rvOffers, share,
          topBakcground, tvDoMore, tvToolbarTitle, whatsapp);
    }
    // Turns the numeric id into its resource name; for example, a missing rvOffers gives a name
    // ending in id/rvOffers. Several ids use underscores, such as tv_DoMore and bottom_view, so
    // the message shows the layout id rather than the camel-case field name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the non-null result promised by bind and by both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
