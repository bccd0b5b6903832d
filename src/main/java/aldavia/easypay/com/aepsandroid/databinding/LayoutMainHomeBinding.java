/*
 * Gives typed access to the views of the layout_main_home layout, so callers reach each of its 36
 * required child views through a field instead of looking it up by id. Both inflate methods
 * inflate that layout and then pass its root to bind, and bind is also called directly for a root
 * inflated elsewhere. bind resolves every child by id and passes them to the private constructor.
 * The result is either a fully populated instance or an exception, never a partial one. An
 * instance keeps no state beyond the final view references set once in construction, and getRoot
 * hands back the top ConstraintLayout that contains them all.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.smarteist.autoimageslider.SliderView;

/**
 * Each instance belongs to one inflated view tree; calling bind on another root yields a separate
 * instance with its own references.
 */
public final class LayoutMainHomeBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a ConstraintLayout. It is the only private field and is
   * exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to a descendant of rootView found by id in bind. None is
   * nullable, because bind throws rather than leave any of them unset.
   */
  @NonNull
  public final MaterialButton btnNsdlBranchOpen;

  @NonNull
  public final CardView cardViewSlider;

  @NonNull
  public final ConstraintLayout consViewNsdl;

  @NonNull
  public final ConstraintLayout constraintLayoutNsdl;

  @NonNull
  public final CardView cvGames;

  @NonNull
  public final CardView cvLearn;

  @NonNull
  public final CardView cvNsdlForm;

  @NonNull
  public final CardView cvRewards;

  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final ImageView ivBranch;

  @NonNull
  public final ImageView ivGames;

  @NonNull
  public final ImageView ivLearn;

  @NonNull
  public final ImageView ivNsdlBannerLoad;

  @NonNull
  public final LinearLayout layBbps;

  @NonNull
  public final LinearLayout layPassbook;

  @NonNull
  public final RelativeLayout layPassbookData;

  @NonNull
  public final LinearLayout linearLayoutDots;

  @NonNull
  public final ProgressBar progressBannerLoad;

  @NonNull
  public final ProgressBar progressBannerLoadNsdlBanner;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final RecyclerView rvPassbook;

  @NonNull
  public final ScrollView scrollHomeMVP;

  @NonNull
  public final SliderView sliderViewBanners;

  @NonNull
  public final SwipeRefreshLayout swipToRefreshSHome;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvHeadLine;

  @NonNull
  public final TextView tvLearnAndEarn;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView txtBbps;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtViewAllBBPS;

  @NonNull
  public final TextView txtViewAllPassbook;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, with every view already checked non-null. Argument
   * order must match the call in bind: many parameters share a type, such as the eleven TextViews,
   * so a swap would compile yet wire the wrong view to a field.
   */
  private LayoutMainHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNsdlBranchOpen, @NonNull CardView cardViewSlider,
      @NonNull ConstraintLayout consViewNsdl, @NonNull ConstraintLayout constraintLayoutNsdl,
      @NonNull CardView cvGames, @NonNull CardView cvLearn, @NonNull CardView cvNsdlForm,
      @NonNull CardView cvRewards, @NonNull RecyclerView homeRecycler, @NonNull ImageView ivBranch,
      @NonNull ImageView ivGames, @NonNull ImageView ivLearn, @NonNull ImageView ivNsdlBannerLoad,
      @NonNull LinearLayout layBbps, @NonNull LinearLayout layPassbook,
      @NonNull RelativeLayout layPassbookData, @NonNull LinearLayout linearLayoutDots,
      @NonNull ProgressBar progressBannerLoad,
      @NonNull ProgressBar progressBannerLoadNsdlBanner, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvOffers, @NonNull RecyclerView rvPassbook,
      @NonNull ScrollView scrollHomeMVP, @NonNull SliderView sliderViewBanners,
      @NonNull SwipeRefreshLayout swipToRefreshSHome, @NonNull TextView tvDetails,
      @NonNull TextView tvGame, @NonNull TextView tvHeadLine, @NonNull TextView tvLearnAndEarn,
      @NonNull TextView tvNote, @NonNull TextView tvRewards, @NonNull TextView txtBbps,
      @NonNull TextView txtNoData, @NonNull TextView txtViewAllBBPS,
      @NonNull TextView txtViewAllPassbook, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnNsdlBranchOpen = btnNsdlBranchOpen;
    this.cardViewSlider = cardViewSlider;
    this.consViewNsdl = consViewNsdl;
    this.constraintLayoutNsdl = constraintLayoutNsdl;
    this.cvGames = cvGames;
    this.cvLearn = cvLearn;
    this.cvNsdlForm = cvNsdlForm;
    this.cvRewards = cvRewards;
    this.homeRecycler = homeRecycler;
    this.ivBranch = ivBranch;
    this.ivGames = ivGames;
    this.ivLearn = ivLearn;
    this.ivNsdlBannerLoad = ivNsdlBannerLoad;
    this.layBbps = layBbps;
    this.layPassbook = layPassbook;
    this.layPassbookData = layPassbookData;
    this.linearLayoutDots = linearLayoutDots;
    this.progressBannerLoad = progressBannerLoad;
    this.progressBannerLoadNsdlBanner = progressBannerLoadNsdlBanner;
    this.rvCategory = rvCategory;
    this.rvOffers = rvOffers;
    this.rvPassbook = rvPassbook;
    this.scrollHomeMVP = scrollHomeMVP;
    this.sliderViewBanners = sliderViewBanners;
    this.swipToRefreshSHome = swipToRefreshSHome;
    this.tvDetails = tvDetails;
    this.tvGame = tvGame;
    this.tvHeadLine = tvHeadLine;
    this.tvLearnAndEarn = tvLearnAndEarn;
    this.tvNote = tvNote;
    this.tvRewards = tvRewards;
    this.txtBbps = txtBbps;
    this.txtNoData = txtNoData;
    this.txtViewAllBBPS = txtViewAllBBPS;
    this.txtViewAllPassbook = txtViewAllPassbook;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same object on every call: the top of the inflated tree, which holds every view
   * referenced by the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. attachToRoot
    // false makes inflate return the layout's own root rather than parent, which bind needs, so
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_main_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for a root inflated anywhere, including by the inflate methods above. The root must
   * contain every id checked below, and must itself be a ConstraintLayout, since it is cast when
   * the instance is built.
   */
  @NonNull
  public static LayoutMainHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Every failed check breaks out of this labelled block to the error path after it. The block's
    // only normal exit is the return, so the code following the block runs only when a view is
    // missing.
    missingId: {
      // The order of these checks decides which id is reported when several are absent. If both
      // tv_note and viewPager are missing, only tv_note is named, because its check comes first.
      id = R.id.btnNsdlBranchOpen;
      // findChildViewById searches rootView's descendants for the id and returns null if none
      // matches. Its result is cast to the variable's type, so a view with the right id but the
      // wrong class fails here with a ClassCastException instead of taking the missing-view path.
      MaterialButton btnNsdlBranchOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnNsdlBranchOpen == null) {
        break missingId;
      }

      id = R.id.cardViewSlider;
      CardView cardViewSlider = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSlider == null) {
        break missingId;
      }

      id = R.id.consViewNsdl;
      ConstraintLayout consViewNsdl = ViewBindings.findChildViewById(rootView, id);
      if (consViewNsdl == null) {
        break missingId;
      }

      id = R.id.constraintLayoutNsdl;
      ConstraintLayout constraintLayoutNsdl = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNsdl == null) {
        break missingId;
      }

      // Resource ids and field names can differ in form: R.id.cv_games is stored in cvGames. When
      // searching the layout for a failing view, use the id shown in the exception, not the field
      // name.
      id = R.id.cv_games;
      CardView cvGames = ViewBindings.findChildViewById(rootView, id);
      if (cvGames == null) {
        break missingId;
      }

      id = R.id.cv_learn;
      CardView cvLearn = ViewBindings.findChildViewById(rootView, id);
      if (cvLearn == null) {
        break missingId;
      }

      id = R.id.cvNsdlForm;
      CardView cvNsdlForm = ViewBindings.findChildViewById(rootView, id);
      if (cvNsdlForm == null) {
        break missingId;
      }

      id = R.id.cv_rewards;
      CardView cvRewards = ViewBindings.findChildViewById(rootView, id);
      if (cvRewards == null) {
        break missingId;
      }

      // Likewise, the id home_recycler maps to the field homeRecycler.
      id = R.id.home_recycler;
      RecyclerView homeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeRecycler == null) {
        break missingId;
      }

      id = R.id.ivBranch;
      ImageView ivBranch = ViewBindings.findChildViewById(rootView, id);
      if (ivBranch == null) {
        break missingId;
      }

      id = R.id.iv_games;
      ImageView ivGames = ViewBindings.findChildViewById(rootView, id);
      if (ivGames == null) {
        break missingId;
      }

      id = R.id.iv_learn;
      ImageView ivLearn = ViewBindings.findChildViewById(rootView, id);
      if (ivLearn == null) {
        break missingId;
      }

      id = R.id.ivNsdlBannerLoad;
      ImageView ivNsdlBannerLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivNsdlBannerLoad == null) {
        break missingId;
      }

      id = R.id.layBbps;
      LinearLayout layBbps = ViewBindings.findChildViewById(rootView, id);
      if (layBbps == null) {
        break missingId;
      }

      id = R.id.layPassbook;
      LinearLayout layPassbook = ViewBindings.findChildViewById(rootView, id);
      if (layPassbook == null) {
        break missingId;
      }

      id = R.id.layPassbookData;
      RelativeLayout layPassbookData = ViewBindings.findChildViewById(rootView, id);
      if (layPassbookData == null) {
        break missingId;
      }

      id = R.id.linearLayoutDots;
      LinearLayout linearLayoutDots = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDots == null) {
        break missingId;
      }

      // Both progress bars are required even though their visibility may change at run time. A
      // view that is present but hidden still passes, since only its absence from the tree fails.
      id = R.id.progressBannerLoad;
      ProgressBar progressBannerLoad = ViewBindings.findChildViewById(rootView, id);
      if (progressBannerLoad == null) {
        break missingId;
      }

      id = R.id.progressBannerLoadNsdlBanner;
      ProgressBar progressBannerLoadNsdlBanner = ViewBindings.findChildViewById(rootView, id);
      if (progressBannerLoadNsdlBanner == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvOffers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.rvPassbook;
      RecyclerView rvPassbook = ViewBindings.findChildViewById(rootView, id);
      if (rvPassbook == null) {
        break missingId;
      }

      id = R.id.scrollHomeMVP;
      ScrollView scrollHomeMVP = ViewBindings.findChildViewById(rootView, id);
      if (scrollHomeMVP == null) {
        break missingId;
      }

      id = R.id.sliderViewBanners;
      SliderView sliderViewBanners = ViewBindings.findChildViewById(rootView, id);
      if (sliderViewBanners == null) {
        break missingId;
      }

      // The field keeps the id's spelling, swipToRefreshSHome, so code and layout must both use
      // that exact name.
      id = R.id.swipToRefreshSHome;
      SwipeRefreshLayout swipToRefreshSHome = ViewBindings.findChildViewById(rootView, id);
      if (swipToRefreshSHome == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvGame;
      TextView tvGame = ViewBindings.findChildViewById(rootView, id);
      if (tvGame == null) {
        break missingId;
      }

      id = R.id.tvHeadLine;
      TextView tvHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadLine == null) {
        break missingId;
      }

      id = R.id.tvLearnAndEarn;
      TextView tvLearnAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnAndEarn == null) {
        break missingId;
      }

      // The id tv_note maps to the field tvNote, as tv_rewards maps to tvRewards below.
      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_rewards;
      TextView tvRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      id = R.id.txtBbps;
      TextView txtBbps = ViewBindings.findChildViewById(rootView, id);
      if (txtBbps == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtViewAllBBPS;
      TextView txtViewAllBBPS = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAllBBPS == null) {
        break missingId;
      }

      id = R.id.txtViewAllPassbook;
      TextView txtViewAllPassbook = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAllPassbook == null) {
        break missingId;
      }

      // This is the last check; getting past it means all 36 views were found.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a ConstraintLayout. A root of any other
      // type throws ClassCastException here even though every child was found.
      return new LayoutMainHomeBinding((ConstraintLayout) rootView, btnNsdlBranchOpen,
          cardViewSlider, consViewNsdl, constraintLayoutNsdl, cvGames, cvLearn, cvNsdlForm,
          cvRewards, homeRecycler, ivBranch, ivGames, ivLearn, ivNsdlBannerLoad, layBbps,
          layPassbook, layPassbookData, linearLayoutDots, progressBannerLoad,
          progressBannerLoadNsdlBanner, rvCategory, rvOffers, rvPassbook, scrollHomeMVP,
          sliderViewBanners, swipToRefreshSHome, tvDetails, tvGame, tvHeadLine, tvLearnAndEarn,
          tvNote, tvRewards, txtBbps, txtNoData, txtViewAllBBPS, txtViewAllPassbook, viewPager);
    }
    // getResourceName turns the failing integer id into its full name in the form
    // package:id/entry, for example ending in id/cv_games when that card is absent. This makes the
    // message readable where the raw number would not be.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly bound
    // instance; the failure surfaces at the bind or inflate call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
