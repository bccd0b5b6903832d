/*
 * Binds the mvp_dashboard_account_summary layout, exposing 28 child views as public final fields
 * alongside the private ConstraintLayout root. inflate inflates the layout without attaching it,
 * optionally adds it to the parent, then calls bind. bind looks up each id in turn and passes all
 * the results to the private constructor in one call. Because the constructor is reached only
 * after every lookup succeeds, no field is ever null, and one absent id aborts the whole binding
 * with an exception naming that id.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MvpDashboardAccountSummaryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShowBalance;

  @NonNull
  public final CardView card1;

  @NonNull
  public final ImageView imgBottomLeft;

  @NonNull
  public final ImageView imgBottomRight;

  @NonNull
  public final RelativeLayout layCurrentAcc;

  @NonNull
  public final LinearLayout layFDName;

  @NonNull
  public final RelativeLayout layFixedDeposit;

  @NonNull
  public final LinearLayout layInvName;

  @NonNull
  public final RelativeLayout layInvestment;

  @NonNull
  public final LinearLayout layName;

  @NonNull
  public final RelativeLayout layParentWallet;

  @NonNull
  public final LinearLayout layPayments;

  @NonNull
  public final LinearLayout layWallet;

  @NonNull
  public final RecyclerView rvPayment1;

  @NonNull
  public final TextView txtFDPayment;

  /**
   * txtFDamount is typed ImageView, as are txtInvamount and txtamount, so the layout views with
   * these ids must be ImageViews. A TextView at any of these ids would fail the typed assignment
   * in bind with ClassCastException.
   */
  @NonNull
  public final ImageView txtFDamount;

  @NonNull
  public final TextView txtHideShow;

  @NonNull
  public final TextView txtInvPayment;

  @NonNull
  public final ImageView txtInvamount;

  @NonNull
  public final TextView txtInvname;

  @NonNull
  public final TextView txtNoData1;

  @NonNull
  public final TextView txtPayment;

  @NonNull
  public final TextView txtWalletBalances1;

  @NonNull
  public final ImageView txtamount;

  @NonNull
  public final TextView txtname;

  /**
   * view1, view2 and view3 are held as plain View, so a widget of any type with these ids
   * satisfies the lookup. Callers can use only View methods on them without casting.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind. Many share a type,
   * so swapping two arguments of the same type would compile and assign the wrong views; keep the
   * three lists aligned when editing.
   */
  private MvpDashboardAccountSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnShowBalance, @NonNull CardView card1, @NonNull ImageView imgBottomLeft,
      @NonNull ImageView imgBottomRight, @NonNull RelativeLayout layCurrentAcc,
      @NonNull LinearLayout layFDName, @NonNull RelativeLayout layFixedDeposit,
      @NonNull LinearLayout layInvName, @NonNull RelativeLayout layInvestment,
      @NonNull LinearLayout layName, @NonNull RelativeLayout layParentWallet,
      @NonNull LinearLayout layPayments, @NonNull LinearLayout layWallet,
      @NonNull RecyclerView rvPayment1, @NonNull TextView txtFDPayment,
      @NonNull ImageView txtFDamount, @NonNull TextView txtHideShow,
      @NonNull TextView txtInvPayment, @NonNull ImageView txtInvamount, @NonNull TextView txtInvname,
      @NonNull TextView txtNoData1, @NonNull TextView txtPayment,
      @NonNull TextView txtWalletBalances1, @NonNull ImageView txtamount, @NonNull TextView txtname,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.btnShowBalance = btnShowBalance;
    this.card1 = card1;
    this.imgBottomLeft = imgBottomLeft;
    this.imgBottomRight = imgBottomRight;
    this.layCurrentAcc = layCurrentAcc;
    this.layFDName = layFDName;
    this.layFixedDeposit = layFixedDeposit;
    this.layInvName = layInvName;
    this.layInvestment = layInvestment;
    this.layName = layName;
    this.layParentWallet = layParentWallet;
    this.layPayments = layPayments;
    this.layWallet = layWallet;
    this.rvPayment1 = rvPayment1;
    this.txtFDPayment = txtFDPayment;
    this.txtFDamount = txtFDamount;
    this.txtHideShow = txtHideShow;
    this.txtInvPayment = txtInvPayment;
    this.txtInvamount = txtInvamount;
    this.txtInvname = txtInvname;
    this.txtNoData1 = txtNoData1;
    this.txtPayment = txtPayment;
    this.txtWalletBalances1 = txtWalletBalances1;
    this.txtamount = txtamount;
    this.txtname = txtname;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance passed to the constructor, which is the root that was inflated or
    // handed to bind.
    return rootView;
  }

  @NonNull
  public static MvpDashboardAccountSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params the XML gives the root are not applied until the
    // caller attaches it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvpDashboardAccountSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the returned View is the layout
    // root itself rather than the parent. bind relies on that, because it casts this root to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.mvp_dashboard_account_summary, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvpDashboardAccountSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from btnShowBalance to view3 in field order, and id is reassigned before each
    // one so that a break leaves it on the failing id. With 28 views, a layout missing only view3
    // still performs all 27 earlier lookups before reporting R.id.view3.
    missingId: {
      id = R.id.btnShowBalance;
      // The lookup result is assigned to the declared local type, so this first step also checks
      // that the view with id btnShowBalance is a Button.
      Button btnShowBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnShowBalance == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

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

      id = R.id.layCurrentAcc;
      RelativeLayout layCurrentAcc = ViewBindings.findChildViewById(rootView, id);
      if (layCurrentAcc == null) {
        break missingId;
      }

      id = R.id.layFDName;
      LinearLayout layFDName = ViewBindings.findChildViewById(rootView, id);
      if (layFDName == null) {
        break missingId;
      }

      id = R.id.layFixedDeposit;
      RelativeLayout layFixedDeposit = ViewBindings.findChildViewById(rootView, id);
      if (layFixedDeposit == null) {
        break missingId;
      }

      id = R.id.layInvName;
      LinearLayout layInvName = ViewBindings.findChildViewById(rootView, id);
      if (layInvName == null) {
        break missingId;
      }

      id = R.id.layInvestment;
      RelativeLayout layInvestment = ViewBindings.findChildViewById(rootView, id);
      if (layInvestment == null) {
        break missingId;
      }

      id = R.id.layName;
      LinearLayout layName = ViewBindings.findChildViewById(rootView, id);
      if (layName == null) {
        break missingId;
      }

      id = R.id.layParentWallet;
      RelativeLayout layParentWallet = ViewBindings.findChildViewById(rootView, id);
      if (layParentWallet == null) {
        break missingId;
      }

      id = R.id.layPayments;
      LinearLayout layPayments = ViewBindings.findChildViewById(rootView, id);
      if (layPayments == null) {
        break missingId;
      }

      id = R.id.layWallet;
      LinearLayout layWallet = ViewBindings.findChildViewById(rootView, id);
      if (layWallet == null) {
        break missingId;
      }

      id = R.id.rvPayment1;
      // rvPayment1 is only located here; the binding leaves its adapter and layout manager unset.
      RecyclerView rvPayment1 = ViewBindings.findChildViewById(rootView, id);
      if (rvPayment1 == null) {
        break missingId;
      }

      id = R.id.txtFDPayment;
      TextView txtFDPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtFDPayment == null) {
        break missingId;
      }

      id = R.id.txtFDamount;
      ImageView txtFDamount = ViewBindings.findChildViewById(rootView, id);
      if (txtFDamount == null) {
        break missingId;
      }

      id = R.id.txtHideShow;
      TextView txtHideShow = ViewBindings.findChildViewById(rootView, id);
      if (txtHideShow == null) {
        break missingId;
      }

      id = R.id.txtInvPayment;
      TextView txtInvPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtInvPayment == null) {
        break missingId;
      }

      id = R.id.txtInvamount;
      ImageView txtInvamount = ViewBindings.findChildViewById(rootView, id);
      if (txtInvamount == null) {
        break missingId;
      }

      id = R.id.txtInvname;
      TextView txtInvname = ViewBindings.findChildViewById(rootView, id);
      if (txtInvname == null) {
        break missingId;
      }

      id = R.id.txtNoData1;
      TextView txtNoData1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData1 == null) {
        break missingId;
      }

      id = R.id.txtPayment;
      TextView txtPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtPayment == null) {
        break missingId;
      }

      id = R.id.txtWalletBalances1;
      TextView txtWalletBalances1 = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletBalances1 == null) {
        break missingId;
      }

      id = R.id.txtamount;
      ImageView txtamount = ViewBindings.findChildViewById(rootView, id);
      if (txtamount == null) {
        break missingId;
      }

      id = R.id.txtname;
      TextView txtname = ViewBindings.findChildViewById(rootView, id);
      if (txtname == null) {
        break missingId;
      }

      // Plain View lookups need no narrower type, so only a missing id, not a type mismatch, can
      // stop them.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null, which is what lets every field carry
      // @NonNull.
      return new MvpDashboardAccountSummaryBinding((ConstraintLayout) rootView, btnShowBalance,
          card1, imgBottomLeft, imgBottomRight, layCurrentAcc, layFDName, layFixedDeposit,
          layInvName, layInvestment, layName, layParentWallet, layPayments, layWallet, rvPayment1,
          txtFDPayment, txtFDamount, txtHideShow, txtInvPayment, txtInvamount, txtInvname,
          txtNoData1, txtPayment, txtWalletBalances1, txtamount, txtname, view1, view2, view3);
    }
    // Builds the message from the resource name of the id that failed. For example, a layout
    // without txtHideShow yields a message ending in id/txtHideShow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
