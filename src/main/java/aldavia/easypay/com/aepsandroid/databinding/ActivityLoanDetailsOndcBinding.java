/*
 * Holds direct references to the views of the activity_loan_details_ondc layout, so callers can
 * reach them without repeated lookups. An instance comes only from bind, which is called either
 * directly on an already inflated view or by the two inflate methods after they inflate the
 * layout. bind checks each required view in a fixed order. It either builds the object with all of
 * them or throws for the first one that is absent. After construction the fields are final, and
 * getRoot returns the top-level ConstraintLayout.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is set once in the constructor and is non-null whenever an instance exists,
 * because bind rejects any missing view before it calls the constructor.
 */
public final class ActivityLoanDetailsOndcBinding implements ViewBinding {
  /**
   * Kept private for getRoot; mainCL points at the same object, because bind casts the root view
   * itself for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar DetailsToolbar;

  @NonNull
  public final LinearLayout LYLender;

  @NonNull
  public final LinearLayout LYTitle;

  @NonNull
  public final TextView LoanProvider;

  @NonNull
  public final LinearLayout LyBasicdetails;

  @NonNull
  public final LinearLayout LyKYC;

  @NonNull
  public final AppCompatButton SelectLoanOfferBtn;

  @NonNull
  public final ImageView detailsivHomeBack2;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final LinearLayout lyRecyclerviews;

  /**
   * Same object as rootView: bind casts the root rather than searching for it, because
   * findChildViewById only looks below the root.
   */
  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final TextView ondcAmount;

  @NonNull
  public final TextView ondcRoi;

  @NonNull
  public final TextView ondctenure;

  @NonNull
  public final RecyclerView rvContactDetails;

  @NonNull
  public final RecyclerView rvGroDetails;

  @NonNull
  public final RecyclerView rvLoanDetails;

  @NonNull
  public final TextView tvContDtl;

  @NonNull
  public final TextView tvGroDtl;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvshowTime;

  /**
   * Private, so bind is the only way to get an instance; it stores the arguments as given with no
   * checks of its own and relies on bind having found each one.
   */
  private ActivityLoanDetailsOndcBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar DetailsToolbar, @NonNull LinearLayout LYLender,
      @NonNull LinearLayout LYTitle, @NonNull TextView LoanProvider,
      @NonNull LinearLayout LyBasicdetails, @NonNull LinearLayout LyKYC,
      @NonNull AppCompatButton SelectLoanOfferBtn, @NonNull ImageView detailsivHomeBack2,
      @NonNull ImageView ivLogo, @NonNull LinearLayout ly, @NonNull LinearLayout lyRecyclerviews,
      @NonNull ConstraintLayout mainCL, @NonNull TextView ondcAmount, @NonNull TextView ondcRoi,
      @NonNull TextView ondctenure, @NonNull RecyclerView rvContactDetails,
      @NonNull RecyclerView rvGroDetails, @NonNull RecyclerView rvLoanDetails,
      @NonNull TextView tvContDtl, @NonNull TextView tvGroDtl, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvshowTime) {
    this.rootView = rootView;
    this.DetailsToolbar = DetailsToolbar;
    this.LYLender = LYLender;
    this.LYTitle = LYTitle;
    this.LoanProvider = LoanProvider;
    this.LyBasicdetails = LyBasicdetails;
    this.LyKYC = LyKYC;
    this.SelectLoanOfferBtn = SelectLoanOfferBtn;
    this.detailsivHomeBack2 = detailsivHomeBack2;
    this.ivLogo = ivLogo;
    this.ly = ly;
    this.lyRecyclerviews = lyRecyclerviews;
    this.mainCL = mainCL;
    this.ondcAmount = ondcAmount;
    this.ondcRoi = ondcRoi;
    this.ondctenure = ondctenure;
    this.rvContactDetails = rvContactDetails;
    this.rvGroDetails = rvGroDetails;
    this.rvLoanDetails = rvLoanDetails;
    this.tvContDtl = tvContDtl;
    this.tvGroDtl = tvGroDtl;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvshowTime = tvshowTime;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so the caller gets the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanDetailsOndcBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanDetailsOndcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which is the tree
    // bind must search; the parent is still passed so the inflater can build layout params that
    // fit it.
    View root = inflater.inflate(R.layout.activity_loan_details_ondc, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoanDetailsOndcBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view so that its id can be reported.
    int id;
    // Every failed lookup jumps past the return with id still holding that lookup's resource id;
    // the return is reached only when every lookup has succeeded.
    missingId: {
      id = R.id.DetailsToolbar;
      // findChildViewById searches the descendants of rootView, not rootView itself. The
      // assignment casts the result to the declared type, so a view with this id but of another
      // class throws ClassCastException rather than the missing-view error.
      Toolbar DetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (DetailsToolbar == null) {
        break missingId;
      }

      id = R.id.LY_Lender;
      // Field names drop the id's underscores and capitalize the next letter. For example,
      // R.id.LY_Lender is stored in LYLender and rv_ContactDetails in rvContactDetails.
      LinearLayout LYLender = ViewBindings.findChildViewById(rootView, id);
      if (LYLender == null) {
        break missingId;
      }

      id = R.id.LY_title;
      LinearLayout LYTitle = ViewBindings.findChildViewById(rootView, id);
      if (LYTitle == null) {
        break missingId;
      }

      id = R.id.LoanProvider;
      TextView LoanProvider = ViewBindings.findChildViewById(rootView, id);
      if (LoanProvider == null) {
        break missingId;
      }

      id = R.id.Ly_basicdetails;
      LinearLayout LyBasicdetails = ViewBindings.findChildViewById(rootView, id);
      if (LyBasicdetails == null) {
        break missingId;
      }

      id = R.id.Ly_KYC;
      LinearLayout LyKYC = ViewBindings.findChildViewById(rootView, id);
      if (LyKYC == null) {
        break missingId;
      }

      id = R.id.SelectLoanOfferBtn;
      AppCompatButton SelectLoanOfferBtn = ViewBindings.findChildViewById(rootView, id);
      if (SelectLoanOfferBtn == null) {
        break missingId;
      }

      id = R.id.detailsivHomeBack2;
      ImageView detailsivHomeBack2 = ViewBindings.findChildViewById(rootView, id);
      if (detailsivHomeBack2 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.lyRecyclerviews;
      LinearLayout lyRecyclerviews = ViewBindings.findChildViewById(rootView, id);
      if (lyRecyclerviews == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, and a root that is not a
      // ConstraintLayout throws ClassCastException. id still holds R.id.lyRecyclerviews, but this
      // step can never report it.
      ConstraintLayout mainCL = (ConstraintLayout) rootView;

      id = R.id.ondcAmount;
      TextView ondcAmount = ViewBindings.findChildViewById(rootView, id);
      if (ondcAmount == null) {
        break missingId;
      }

      id = R.id.ondcRoi;
      TextView ondcRoi = ViewBindings.findChildViewById(rootView, id);
      if (ondcRoi == null) {
        break missingId;
      }

      id = R.id.ondctenure;
      TextView ondctenure = ViewBindings.findChildViewById(rootView, id);
      if (ondctenure == null) {
        break missingId;
      }

      id = R.id.rv_ContactDetails;
      RecyclerView rvContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvContactDetails == null) {
        break missingId;
      }

      id = R.id.rv_GroDetails;
      RecyclerView rvGroDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvGroDetails == null) {
        break missingId;
      }

      id = R.id.rv_loanDetails;
      RecyclerView rvLoanDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvLoanDetails == null) {
        break missingId;
      }

      id = R.id.tvContDtl;
      TextView tvContDtl = ViewBindings.findChildViewById(rootView, id);
      if (tvContDtl == null) {
        break missingId;
      }

      id = R.id.tvGroDtl;
      TextView tvGroDtl = ViewBindings.findChildViewById(rootView, id);
      if (tvGroDtl == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvshowTime;
      TextView tvshowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvshowTime == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and mainCL end up as one
      // object.
      return new ActivityLoanDetailsOndcBinding((ConstraintLayout) rootView, DetailsToolbar,
          LYLender, LYTitle, LoanProvider, LyBasicdetails, LyKYC, SelectLoanOfferBtn,
          detailsivHomeBack2, ivLogo, ly, lyRecyclerviews, mainCL, ondcAmount, ondcRoi, ondctenure,
          rvContactDetails, rvGroDetails, rvLoanDetails, tvContDtl, tvGroDtl, tvToolbarTitle,
          tvshowTime);
    }
    // getResourceName gives the full package:type/entry name. For example, if tvGroDtl is the
    // first view absent, the message ends with id/tvGroDtl. Lookups stop at the first miss, so
    // only one id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
