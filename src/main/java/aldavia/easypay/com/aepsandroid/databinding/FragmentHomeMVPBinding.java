/*
 * Holds typed references to the views of the home fragment layout, so callers reach them without
 * repeated ID lookups. An instance comes either from inflate, which inflates the layout and hands
 * the new tree to bind, or from bind called on a tree that already exists. bind looks up each
 * required view by ID in a fixed order, wraps the two included sub-layouts in their own binding
 * objects, and then builds the instance or throws with the name of the first ID it could not find.
 * Every field is final and is set once in the private constructor.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;
import aldavia.easypay.com.aepsandroid.widgets.ReSelectSpinner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Instances are immutable holders: no field can be reassigned after construction, so a fresh tree
 * needs a fresh bind call.
 */
public final class FragmentHomeMVPBinding implements ViewBinding {
  /**
   * The tree's root, cast to FrameLayout inside bind and handed back by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Keeps the leading capital of its layout ID, unlike the other fields, so code that uses it must
   * spell it that way.
   */
  @NonNull
  public final LinearLayout LyOndcFinance;

  /**
   * A chart view from the MPAndroidChart library, not a platform widget.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final LinearLayout cardLoan;

  @NonNull
  public final CardView cvSeekho;

  @NonNull
  public final LinearLayout dotsLayoutViewPager;

  /**
   * A classic ViewPager, distinct from the ViewPager2 in viewPager; the two take different adapter
   * types.
   */
  @NonNull
  public final ViewPager imageSliderViewPager;

  @NonNull
  public final ImageView imgBottomLeft1;

  @NonNull
  public final ImageView imgBottomRight;

  /**
   * Bound from the ID img_menu; the field name is the camel-case form of that ID.
   */
  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView ivSingleBanner;

  @NonNull
  public final RelativeLayout layBarGraph;

  @NonNull
  public final RelativeLayout layCard;

  @NonNull
  public final LinearLayout layEmi;

  @NonNull
  public final LinearLayout layLoan;

  @NonNull
  public final RelativeLayout layParentWallet;

  @NonNull
  public final LinearLayout layPassbook;

  @NonNull
  public final RelativeLayout layPassbookData;

  @NonNull
  public final LinearLayout layPayments;

  @NonNull
  public final LinearLayout layRAE;

  @NonNull
  public final RelativeLayout layReferAndEarn;

  @NonNull
  public final LinearLayout layTransactionHistory;

  @NonNull
  public final LinearLayout layTransactionLegend;

  @NonNull
  public final LinearLayout layWalletLimit;

  @NonNull
  public final LinearLayout linearLayoutDots;

  @NonNull
  public final LinearLayout lyMyloan;

  /**
   * Bound from the ID ly_ondc, the camel-case form of that ID.
   */
  @NonNull
  public final LinearLayout lyOndc;

  @NonNull
  public final ImageView pia;

  @NonNull
  public final RecyclerView rvBankig;

  @NonNull
  public final RecyclerView rvLending;

  @NonNull
  public final RecyclerView rvLoan;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final RecyclerView rvOthers;

  @NonNull
  public final RecyclerView rvPassbook;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final RecyclerView rvRAE;

  @NonNull
  public final ScrollView scrollHomeMVP;

  /**
   * Typed as the app's own ReSelectSpinner, so the layout must declare that class, or a subclass,
   * at this ID.
   */
  @NonNull
  public final ReSelectSpinner spinnerFilter;

  @NonNull
  public final SwipeRefreshLayout swipToRefreshHome;

  @NonNull
  public final TextView txtBanking;

  @NonNull
  public final TextView txtLending;

  @NonNull
  public final TextView txtLoan;

  @NonNull
  public final TextView txtNoBarData;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtNoData1;

  @NonNull
  public final TextView txtOffers;

  @NonNull
  public final TextView txtOthers;

  @NonNull
  public final TextView txtRecieved;

  @NonNull
  public final TextView txtRecievedAmount;

  @NonNull
  public final TextView txtSpent;

  @NonNull
  public final TextView txtSpentAmount;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtViewAll;

  @NonNull
  public final TextView txtViewAllPassbook;

  @NonNull
  public final TextView txtViewWallet;

  @NonNull
  public final TextView txtWalletBalance;

  @NonNull
  public final TextView txtondc;

  /**
   * Holds a nested binding rather than a view; reach the included layout's children through it,
   * and its root through its getRoot.
   */
  @NonNull
  public final CustomIntroBankingBinding viewIntroBanking;

  /**
   * Like viewIntroBanking, a nested binding for an included layout, built by
   * CustomIntroViewBinding.bind.
   */
  @NonNull
  public final CustomIntroViewBinding viewIntroViewpager;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to create an instance. Many parameters share a type, for
   * example the twenty-one TextViews, so a swap between the order here and the call in bind would
   * still compile and silently put the wrong views in the wrong fields.
   */
  private FragmentHomeMVPBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout LyOndcFinance, @NonNull BarChart barChart,
      @NonNull CardView cardImage, @NonNull LinearLayout cardLoan, @NonNull CardView cvSeekho,
      @NonNull LinearLayout dotsLayoutViewPager, @NonNull ViewPager imageSliderViewPager,
      @NonNull ImageView imgBottomLeft1, @NonNull ImageView imgBottomRight,
      @NonNull ImageView imgMenu, @NonNull ImageView ivSingleBanner,
      @NonNull RelativeLayout layBarGraph, @NonNull RelativeLayout layCard,
      @NonNull LinearLayout layEmi, @NonNull LinearLayout layLoan,
      @NonNull RelativeLayout layParentWallet, @NonNull LinearLayout layPassbook,
      @NonNull RelativeLayout layPassbookData, @NonNull LinearLayout layPayments,
      @NonNull LinearLayout layRAE, @NonNull RelativeLayout layReferAndEarn,
      @NonNull LinearLayout layTransactionHistory, @NonNull LinearLayout layTransactionLegend,
      @NonNull LinearLayout layWalletLimit, @NonNull LinearLayout linearLayoutDots,
      @NonNull LinearLayout lyMyloan, @NonNull LinearLayout lyOndc, @NonNull ImageView pia,
      @NonNull RecyclerView rvBankig, @NonNull RecyclerView rvLending, @NonNull RecyclerView rvLoan,
      @NonNull RecyclerView rvOffers, @NonNull RecyclerView rvOthers,
      @NonNull RecyclerView rvPassbook, @NonNull RecyclerView rvPayment,
      @NonNull RecyclerView rvRAE, @NonNull ScrollView scrollHomeMVP,
      @NonNull ReSelectSpinner spinnerFilter, @NonNull SwipeRefreshLayout swipToRefreshHome,
      @NonNull TextView txtBanking, @NonNull TextView txtLending, @NonNull TextView txtLoan,
      @NonNull TextView txtNoBarData, @NonNull TextView txtNoData, @NonNull TextView txtNoData1,
      @NonNull TextView txtOffers, @NonNull TextView txtOthers, @NonNull TextView txtRecieved,
      @NonNull TextView txtRecievedAmount, @NonNull TextView txtSpent,
      @NonNull TextView txtSpentAmount, @NonNull TextView txtTitle, @NonNull TextView txtViewAll,
      @NonNull TextView txtViewAllPassbook, @NonNull TextView txtViewWallet,
      @NonNull TextView txtWalletBalance, @NonNull TextView txtondc,
      @NonNull CustomIntroBankingBinding viewIntroBanking,
      @NonNull CustomIntroViewBinding viewIntroViewpager, @NonNull ViewPager2 viewPager) {
    // Plain assignments with no checks, because bind has already confirmed that each argument is
    // non-null.
    this.rootView = rootView;
    this.LyOndcFinance = LyOndcFinance;
    this.barChart = barChart;
    this.cardImage = cardImage;
    this.cardLoan = cardLoan;
    this.cvSeekho = cvSeekho;
    this.dotsLayoutViewPager = dotsLayoutViewPager;
    this.imageSliderViewPager = imageSliderViewPager;
    this.imgBottomLeft1 = imgBottomLeft1;
    this.imgBottomRight = imgBottomRight;
    this.imgMenu = imgMenu;
    this.ivSingleBanner = ivSingleBanner;
    this.layBarGraph = layBarGraph;
    this.layCard = layCard;
    this.layEmi = layEmi;
    this.layLoan = layLoan;
    this.layParentWallet = layParentWallet;
    this.layPassbook = layPassbook;
    this.layPassbookData = layPassbookData;
    this.layPayments = layPayments;
    this.layRAE = layRAE;
    this.layReferAndEarn = layReferAndEarn;
    this.layTransactionHistory = layTransactionHistory;
    this.layTransactionLegend = layTransactionLegend;
    this.layWalletLimit = layWalletLimit;
    this.linearLayoutDots = linearLayoutDots;
    this.lyMyloan = lyMyloan;
    this.lyOndc = lyOndc;
    this.pia = pia;
    this.rvBankig = rvBankig;
    this.rvLending = rvLending;
    this.rvLoan = rvLoan;
    this.rvOffers = rvOffers;
    this.rvOthers = rvOthers;
    this.rvPassbook = rvPassbook;
    this.rvPayment = rvPayment;
    this.rvRAE = rvRAE;
    this.scrollHomeMVP = scrollHomeMVP;
    this.spinnerFilter = spinnerFilter;
    this.swipToRefreshHome = swipToRefreshHome;
    this.txtBanking = txtBanking;
    this.txtLending = txtLending;
    this.txtLoan = txtLoan;
    this.txtNoBarData = txtNoBarData;
    this.txtNoData = txtNoData;
    this.txtNoData1 = txtNoData1;
    this.txtOffers = txtOffers;
    this.txtOthers = txtOthers;
    this.txtRecieved = txtRecieved;
    this.txtRecievedAmount = txtRecievedAmount;
    this.txtSpent = txtSpent;
    this.txtSpentAmount = txtSpentAmount;
    this.txtTitle = txtTitle;
    this.txtViewAll = txtViewAll;
    this.txtViewAllPassbook = txtViewAllPassbook;
    this.txtViewWallet = txtViewWallet;
    this.txtWalletBalance = txtWalletBalance;
    this.txtondc = txtondc;
    this.viewIntroBanking = viewIntroBanking;
    this.viewIntroViewpager = viewIntroViewpager;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout, so callers get the root without
   * a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the layout's root params are resolved without a parent,
   * and the returned tree stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentHomeMVPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to resolve the root's layout params during inflation. Attaching is
   * done by hand afterwards, so the value returned is always the inflated root and never the
   * parent.
   */
  @NonNull
  public static FragmentHomeMVPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because LayoutInflater.inflate returns the parent rather than the
    // new root when asked to attach.
    View root = inflater.inflate(R.layout.fragment_home_m_v_p, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown while the root
    // is already in the parent.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout. Every lookup below must succeed before the
   * FrameLayout cast is tried, so a wrong root fails with the missing-view message, or with a
   * ClassCastException once all lookups pass.
   */
  @NonNull
  public static FragmentHomeMVPBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return, falling through to
    // the throw below. At that point id still holds the ID that failed; for example, if only
    // imageSliderViewPager is absent, the error names that ID.
    missingId: {
      // findChildViewById searches below rootView and returns null when no view has the ID. The
      // generic result is cast at the assignment, so a view of the wrong class at this ID throws
      // ClassCastException rather than reporting a missing view.
      id = R.id.LyOndcFinance;
      LinearLayout LyOndcFinance = ViewBindings.findChildViewById(rootView, id);
      if (LyOndcFinance == null) {
        break missingId;
      }

      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardLoan;
      LinearLayout cardLoan = ViewBindings.findChildViewById(rootView, id);
      if (cardLoan == null) {
        break missingId;
      }

      id = R.id.cvSeekho;
      CardView cvSeekho = ViewBindings.findChildViewById(rootView, id);
      if (cvSeekho == null) {
        break missingId;
      }

      id = R.id.dotsLayoutViewPager;
      LinearLayout dotsLayoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayoutViewPager == null) {
        break missingId;
      }

      id = R.id.imageSliderViewPager;
      ViewPager imageSliderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderViewPager == null) {
        break missingId;
      }

      id = R.id.imgBottomLeft1;
      ImageView imgBottomLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomLeft1 == null) {
        break missingId;
      }

      id = R.id.imgBottomRight;
      ImageView imgBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomRight == null) {
        break missingId;
      }

      // The ID here uses an underscore while the field does not; renaming the ID in the layout
      // means changing this reference too.
      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.ivSingleBanner;
      ImageView ivSingleBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleBanner == null) {
        break missingId;
      }

      id = R.id.layBarGraph;
      RelativeLayout layBarGraph = ViewBindings.findChildViewById(rootView, id);
      if (layBarGraph == null) {
        break missingId;
      }

      id = R.id.layCard;
      RelativeLayout layCard = ViewBindings.findChildViewById(rootView, id);
      if (layCard == null) {
        break missingId;
      }

      id = R.id.layEmi;
      LinearLayout layEmi = ViewBindings.findChildViewById(rootView, id);
      if (layEmi == null) {
        break missingId;
      }

      id = R.id.layLoan;
      LinearLayout layLoan = ViewBindings.findChildViewById(rootView, id);
      if (layLoan == null) {
        break missingId;
      }

      id = R.id.layParentWallet;
      RelativeLayout layParentWallet = ViewBindings.findChildViewById(rootView, id);
      if (layParentWallet == null) {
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

      id = R.id.layPayments;
      LinearLayout layPayments = ViewBindings.findChildViewById(rootView, id);
      if (layPayments == null) {
        break missingId;
      }

      id = R.id.layRAE;
      LinearLayout layRAE = ViewBindings.findChildViewById(rootView, id);
      if (layRAE == null) {
        break missingId;
      }

      id = R.id.layReferAndEarn;
      RelativeLayout layReferAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (layReferAndEarn == null) {
        break missingId;
      }

      id = R.id.layTransactionHistory;
      LinearLayout layTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (layTransactionHistory == null) {
        break missingId;
      }

      id = R.id.layTransactionLegend;
      LinearLayout layTransactionLegend = ViewBindings.findChildViewById(rootView, id);
      if (layTransactionLegend == null) {
        break missingId;
      }

      id = R.id.layWalletLimit;
      LinearLayout layWalletLimit = ViewBindings.findChildViewById(rootView, id);
      if (layWalletLimit == null) {
        break missingId;
      }

      id = R.id.linearLayoutDots;
      LinearLayout linearLayoutDots = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDots == null) {
        break missingId;
      }

      id = R.id.lyMyloan;
      LinearLayout lyMyloan = ViewBindings.findChildViewById(rootView, id);
      if (lyMyloan == null) {
        break missingId;
      }

      // Another ID in underscore form (ly_ondc) that is mapped onto a camel-case local.
      id = R.id.ly_ondc;
      LinearLayout lyOndc = ViewBindings.findChildViewById(rootView, id);
      if (lyOndc == null) {
        break missingId;
      }

      id = R.id.pia;
      ImageView pia = ViewBindings.findChildViewById(rootView, id);
      if (pia == null) {
        break missingId;
      }

      id = R.id.rvBankig;
      RecyclerView rvBankig = ViewBindings.findChildViewById(rootView, id);
      if (rvBankig == null) {
        break missingId;
      }

      id = R.id.rvLending;
      RecyclerView rvLending = ViewBindings.findChildViewById(rootView, id);
      if (rvLending == null) {
        break missingId;
      }

      id = R.id.rvLoan;
      RecyclerView rvLoan = ViewBindings.findChildViewById(rootView, id);
      if (rvLoan == null) {
        break missingId;
      }

      id = R.id.rvOffers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.rvOthers;
      RecyclerView rvOthers = ViewBindings.findChildViewById(rootView, id);
      if (rvOthers == null) {
        break missingId;
      }

      id = R.id.rvPassbook;
      RecyclerView rvPassbook = ViewBindings.findChildViewById(rootView, id);
      if (rvPassbook == null) {
        break missingId;
      }

      id = R.id.rvPayment;
      RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvPayment == null) {
        break missingId;
      }

      id = R.id.rvRAE;
      RecyclerView rvRAE = ViewBindings.findChildViewById(rootView, id);
      if (rvRAE == null) {
        break missingId;
      }

      id = R.id.scrollHomeMVP;
      ScrollView scrollHomeMVP = ViewBindings.findChildViewById(rootView, id);
      if (scrollHomeMVP == null) {
        break missingId;
      }

      // A plain Spinner at this ID would pass the null check but fail the cast to ReSelectSpinner
      // at the assignment.
      id = R.id.spinnerFilter;
      ReSelectSpinner spinnerFilter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilter == null) {
        break missingId;
      }

      id = R.id.swipToRefreshHome;
      SwipeRefreshLayout swipToRefreshHome = ViewBindings.findChildViewById(rootView, id);
      if (swipToRefreshHome == null) {
        break missingId;
      }

      id = R.id.txtBanking;
      TextView txtBanking = ViewBindings.findChildViewById(rootView, id);
      if (txtBanking == null) {
        break missingId;
      }

      id = R.id.txtLending;
      TextView txtLending = ViewBindings.findChildViewById(rootView, id);
      if (txtLending == null) {
        break missingId;
      }

      id = R.id.txtLoan;
      TextView txtLoan = ViewBindings.findChildViewById(rootView, id);
      if (txtLoan == null) {
        break missingId;
      }

      id = R.id.txtNoBarData;
      TextView txtNoBarData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoBarData == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtNoData1;
      TextView txtNoData1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData1 == null) {
        break missingId;
      }

      id = R.id.txtOffers;
      TextView txtOffers = ViewBindings.findChildViewById(rootView, id);
      if (txtOffers == null) {
        break missingId;
      }

      id = R.id.txtOthers;
      TextView txtOthers = ViewBindings.findChildViewById(rootView, id);
      if (txtOthers == null) {
        break missingId;
      }

      id = R.id.txtRecieved;
      TextView txtRecieved = ViewBindings.findChildViewById(rootView, id);
      if (txtRecieved == null) {
        break missingId;
      }

      id = R.id.txtRecievedAmount;
      TextView txtRecievedAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtRecievedAmount == null) {
        break missingId;
      }

      id = R.id.txtSpent;
      TextView txtSpent = ViewBindings.findChildViewById(rootView, id);
      if (txtSpent == null) {
        break missingId;
      }

      id = R.id.txtSpentAmount;
      TextView txtSpentAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSpentAmount == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtViewAll;
      TextView txtViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAll == null) {
        break missingId;
      }

      id = R.id.txtViewAllPassbook;
      TextView txtViewAllPassbook = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAllPassbook == null) {
        break missingId;
      }

      id = R.id.txtViewWallet;
      TextView txtViewWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtViewWallet == null) {
        break missingId;
      }

      id = R.id.txtWalletBalance;
      TextView txtWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletBalance == null) {
        break missingId;
      }

      id = R.id.txtondc;
      TextView txtondc = ViewBindings.findChildViewById(rootView, id);
      if (txtondc == null) {
        break missingId;
      }

      // The included layout is found as a plain View, because only its nested binding knows its
      // concrete root type.
      id = R.id.view_intro_banking;
      View viewIntroBanking = ViewBindings.findChildViewById(rootView, id);
      if (viewIntroBanking == null) {
        break missingId;
      }
      // Runs only after the null check, since the nested bind takes a non-null root. A view
      // missing inside the included layout is reported by that nested bind, not by this method's
      // message.
      CustomIntroBankingBinding binding_viewIntroBanking = CustomIntroBankingBinding.bind(viewIntroBanking);

      id = R.id.view_intro_viewpager;
      View viewIntroViewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewIntroViewpager == null) {
        break missingId;
      }
      // Same pattern as the banking include. The nested binding is stored in place of the raw View
      // it came from.
      CustomIntroViewBinding binding_viewIntroViewpager = CustomIntroViewBinding.bind(viewIntroViewpager);

      // The last lookup. viewPager is a ViewPager2, separate from the ViewPager found at
      // imageSliderViewPager.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The FrameLayout cast is done only here, after every lookup has passed. The argument order
      // must stay in step with the constructor's parameter list.
      return new FragmentHomeMVPBinding((FrameLayout) rootView, LyOndcFinance, barChart, cardImage,
          cardLoan, cvSeekho, dotsLayoutViewPager, imageSliderViewPager, imgBottomLeft1,
          imgBottomRight, imgMenu, ivSingleBanner, layBarGraph, layCard, layEmi, layLoan,
          layParentWallet, layPassbook, layPassbookData, layPayments, layRAE, layReferAndEarn,
          layTransactionHistory, layTransactionLegend, layWalletLimit, linearLayoutDots, lyMyloan,
          lyOndc, pia, rvBankig, rvLending, rvLoan, rvOffers, rvOthers, rvPassbook, rvPayment,
          rvRAE, scrollHomeMVP, spinnerFilter, swipToRefreshHome, txtBanking, txtLending, txtLoan,
          txtNoBarData, txtNoData, txtNoData1, txtOffers, txtOthers, txtRecieved, txtRecievedAmount,
          txtSpent, txtSpentAmount, txtTitle, txtViewAll, txtViewAllPassbook, txtViewWallet,
          txtWalletBalance, txtondc, binding_viewIntroBanking, binding_viewIntroViewpager, viewPager);
    }
    // Turns the numeric ID into its full resource name, in the form package:type/entry, so the
    // message names the view. getResourceName itself throws Resources.NotFoundException if the ID
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers that want to catch it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
