/*
 * Binds the fragment_modify_loan_offer layout to typed fields so callers can reach its views
 * without repeated lookups. Either inflate overload produces the root view and passes it to bind.
 * bind resolves each required child by id and stops at the first one that is absent. Otherwise it
 * builds a holder of final fields whose getRoot returns the inflated RelativeLayout. The layout's
 * root is exposed twice, as the private rootView_ and the public rootView.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentModifyLoanOfferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LottieAnimationView ivLoanOffer;

  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvBankList;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final AppCompatTextView tvEndingRange;

  @NonNull
  public final AppCompatTextView tvLoanOfferLabel;

  @NonNull
  public final AppCompatTextView tvOfferedLoanAmount;

  @NonNull
  public final AppCompatTextView tvSelectTenureEmi;

  @NonNull
  public final AppCompatTextView tvStartingRange;

  private FragmentModifyLoanOfferBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppCompatButton btnConfirm, @NonNull LottieAnimationView ivLoanOffer,
      @NonNull NestedScrollView nv, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvBankList, @NonNull AppCompatSeekBar seekbar,
      @NonNull AppCompatTextView tvEndingRange, @NonNull AppCompatTextView tvLoanOfferLabel,
      @NonNull AppCompatTextView tvOfferedLoanAmount, @NonNull AppCompatTextView tvSelectTenureEmi,
      @NonNull AppCompatTextView tvStartingRange) {
    this.rootView_ = rootView_;
    this.btnConfirm = btnConfirm;
    this.ivLoanOffer = ivLoanOffer;
    this.nv = nv;
    this.rootView = rootView;
    this.rvBankList = rvBankList;
    this.seekbar = seekbar;
    this.tvEndingRange = tvEndingRange;
    this.tvLoanOfferLabel = tvLoanOfferLabel;
    this.tvOfferedLoanAmount = tvOfferedLoanAmount;
    this.tvSelectTenureEmi = tvSelectTenureEmi;
    this.tvStartingRange = tvStartingRange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentModifyLoanOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves the root detached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyLoanOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflated view, not parent, is
    // what bind receives, while parent can still supply layout params. When attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_modify_loan_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyLoanOfferBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in alphabetical field order, so when several views are missing, the one reported
    // is the first in that order.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivLoanOffer;
      LottieAnimationView ivLoanOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivLoanOffer == null) {
        break missingId;
      }

      id = R.id.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // given view. A root that is not a RelativeLayout throws ClassCastException here, but only
      // after btnConfirm, ivLoanOffer and nv were found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rvBankList;
      RecyclerView rvBankList = ViewBindings.findChildViewById(rootView, id);
      if (rvBankList == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvEndingRange;
      AppCompatTextView tvEndingRange = ViewBindings.findChildViewById(rootView, id);
      if (tvEndingRange == null) {
        break missingId;
      }

      id = R.id.tvLoanOfferLabel;
      AppCompatTextView tvLoanOfferLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanOfferLabel == null) {
        break missingId;
      }

      id = R.id.tvOfferedLoanAmount;
      AppCompatTextView tvOfferedLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferedLoanAmount == null) {
        break missingId;
      }

      id = R.id.tvSelectTenureEmi;
      AppCompatTextView tvSelectTenureEmi = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTenureEmi == null) {
        break missingId;
      }

      id = R.id.tvStartingRange;
      AppCompatTextView tvStartingRange = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingRange == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both the getRoot field and the public rootView field.
      return new FragmentModifyLoanOfferBinding(rootView_, btnConfirm, ivLoanOffer,
          nv, rootView_, rvBankList, seekbar, tvEndingRange, tvLoanOfferLabel, tvOfferedLoanAmount,
          tvSelectTenureEmi, tvStartingRange);
    }
    // Example: if only seekbar is absent, id still equals R.id.seekbar when the block is left, and
    // the message carries that resource name, ending in id/seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
