/*
 * Wraps one inflated instance of layout activity_add_funds, with a final field for each of
 * nineteen child views and the root ConstraintLayout. Either inflate overload builds the view tree
 * and passes it to bind. bind fetches each child by id in a fixed order and calls the private
 * constructor only when every one exists. The first absent id stops the search and is named in a
 * NullPointerException, so a partly bound object is never returned. Fields are set once and not
 * changed afterwards.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddFundsBinding implements ViewBinding {
  /**
   * The view given to bind, held as a ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddFunds;

  @NonNull
  public final EditText edtAmt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearAmountShortCut;

  @NonNull
  public final LinearLayout llUpiId;

  @NonNull
  public final RelativeLayout rlAmountDetails;

  @NonNull
  public final RelativeLayout rlFragment;

  @NonNull
  public final RelativeLayout rlOffers;

  @NonNull
  public final RelativeLayout rlOffersHeader;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final Toolbar tbActivateAccount;

  @NonNull
  public final TextView tvAmount10000;

  @NonNull
  public final TextView tvAmount20000;

  @NonNull
  public final TextView tvAmount30000;

  @NonNull
  public final TextView tvAmount5000;

  @NonNull
  public final TextView tvGoToDashboard;

  @NonNull
  public final TextView tvOffersHeader;

  @NonNull
  public final TextView tvPayFrom;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private. bind is its only caller and passes each looked-up view in the same order as the
   * parameters, so adding a view means changing the fields, this signature and the call in bind
   * together.
   */
  private ActivityAddFundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddFunds, @NonNull EditText edtAmt, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearAmountShortCut, @NonNull LinearLayout llUpiId,
      @NonNull RelativeLayout rlAmountDetails, @NonNull RelativeLayout rlFragment,
      @NonNull RelativeLayout rlOffers, @NonNull RelativeLayout rlOffersHeader,
      @NonNull RecyclerView rvOffers, @NonNull Toolbar tbActivateAccount,
      @NonNull TextView tvAmount10000, @NonNull TextView tvAmount20000,
      @NonNull TextView tvAmount30000, @NonNull TextView tvAmount5000,
      @NonNull TextView tvGoToDashboard, @NonNull TextView tvOffersHeader,
      @NonNull TextView tvPayFrom, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnAddFunds = btnAddFunds;
    this.edtAmt = edtAmt;
    this.ivBack = ivBack;
    this.linearAmountShortCut = linearAmountShortCut;
    this.llUpiId = llUpiId;
    this.rlAmountDetails = rlAmountDetails;
    this.rlFragment = rlFragment;
    this.rlOffers = rlOffers;
    this.rlOffersHeader = rlOffersHeader;
    this.rvOffers = rvOffers;
    this.tbActivateAccount = tbActivateAccount;
    this.tvAmount10000 = tvAmount10000;
    this.tvAmount20000 = tvAmount20000;
    this.tvAmount30000 = tvAmount30000;
    this.tvAmount5000 = tvAmount5000;
    this.tvGoToDashboard = tvGoToDashboard;
    this.tvOffersHeader = tvOffersHeader;
    this.tvPayFrom = tvPayFrom;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was bound, typed as ConstraintLayout rather than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ActivityAddFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no container layout params and must be placed in
    // the view tree by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to the parent
    // while still returning the root itself, which bind needs. The addView below then does the
    // attaching, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFundsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each break leaves this block for the throw below, and id keeps the value of the lookup that
    // failed. Lookups search only the root's descendants, and a repeated id resolves to the match
    // under the earliest direct child.
    missingId: {
      // Several ids use underscores (btn_addFunds, ll_upiId, rl_Offers, tv_goToDashboard) while
      // the fields are camel case, so field and id names cannot be assumed to match.
      id = R.id.btn_addFunds;
      Button btnAddFunds = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFunds == null) {
        break missingId;
      }

      id = R.id.edtAmt;
      EditText edtAmt = ViewBindings.findChildViewById(rootView, id);
      if (edtAmt == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearAmountShortCut;
      LinearLayout linearAmountShortCut = ViewBindings.findChildViewById(rootView, id);
      if (linearAmountShortCut == null) {
        break missingId;
      }

      id = R.id.ll_upiId;
      LinearLayout llUpiId = ViewBindings.findChildViewById(rootView, id);
      if (llUpiId == null) {
        break missingId;
      }

      id = R.id.rl_amountDetails;
      RelativeLayout rlAmountDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlAmountDetails == null) {
        break missingId;
      }

      id = R.id.rl_fragment;
      RelativeLayout rlFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlFragment == null) {
        break missingId;
      }

      id = R.id.rl_Offers;
      RelativeLayout rlOffers = ViewBindings.findChildViewById(rootView, id);
      if (rlOffers == null) {
        break missingId;
      }

      id = R.id.rl_offersHeader;
      RelativeLayout rlOffersHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlOffersHeader == null) {
        break missingId;
      }

      id = R.id.rv_offers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.tb_activateAccount;
      Toolbar tbActivateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tbActivateAccount == null) {
        break missingId;
      }

      id = R.id.tvAmount10000;
      TextView tvAmount10000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount10000 == null) {
        break missingId;
      }

      id = R.id.tvAmount20000;
      TextView tvAmount20000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount20000 == null) {
        break missingId;
      }

      id = R.id.tvAmount30000;
      TextView tvAmount30000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount30000 == null) {
        break missingId;
      }

      // tvAmount5000 is looked up after tvAmount30000; the order only affects which id is reported
      // when several are absent.
      id = R.id.tvAmount5000;
      TextView tvAmount5000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount5000 == null) {
        break missingId;
      }

      id = R.id.tv_goToDashboard;
      TextView tvGoToDashboard = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToDashboard == null) {
        break missingId;
      }

      id = R.id.tv_offersHeader;
      TextView tvOffersHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersHeader == null) {
        break missingId;
      }

      id = R.id.tv_payFrom;
      TextView tvPayFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFrom == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityAddFundsBinding((ConstraintLayout) rootView, btnAddFunds, edtAmt, ivBack,
          linearAmountShortCut, llUpiId, rlAmountDetails, rlFragment, rlOffers, rlOffersHeader,
          rvOffers, tbActivateAccount, tvAmount10000, tvAmount20000, tvAmount30000, tvAmount5000,
          tvGoToDashboard, tvOffersHeader, tvPayFrom, tvToolbarTitle);
    }
    // For example, if rv_offers is the first id not found, the nine earlier lookups succeed, id
    // holds R.id.rv_offers, and the exception message ends with that id's resource name. Later
    // views are not checked, even if they are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
