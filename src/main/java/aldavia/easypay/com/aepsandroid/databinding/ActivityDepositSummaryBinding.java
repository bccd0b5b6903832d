/*
 * Binds the twenty-three required views of the activity_deposit_summary layout to typed public
 * fields. The two inflate overloads inflate that layout and pass its root to bind. bind can also
 * be called directly on a root inflated elsewhere. bind checks the IDs one by one in a fixed order
 * and throws at the first view it cannot find. Only when all are present does it call the private
 * constructor, which fills the final fields. Every instance is therefore complete, and getRoot
 * hands back the CoordinatorLayout the views were found under.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * As a ViewBinding implementation, the layout root is reachable through getRoot by code that only
 * knows the interface.
 */
public final class ActivityDepositSummaryBinding implements ViewBinding {
  /**
   * Private and set once; callers reach it through getRoot, which returns it already typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field that follows is the view located by bind under the corresponding layout ID;
   * all are final, so a binding always refers to the same views it was built with.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnproceed;

  @NonNull
  public final AppCompatCheckBox checkBoxRight;

  @NonNull
  public final ConstraintLayout constraintTransactionStatus;

  @NonNull
  public final FrameLayout fragmentTransition;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTransactionStatus;

  @NonNull
  public final LinearLayout layAmount;

  @NonNull
  public final LinearLayout layBank;

  @NonNull
  public final LinearLayout layMobile;

  @NonNull
  public final LinearLayout layname;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final ConstraintLayout layoutDeposit;

  @NonNull
  public final LinearLayout linearProceed;

  @NonNull
  public final LinearLayout linearTransactionStatus;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBank;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView wallet;

  @NonNull
  public final TextView walletAmt;

  /**
   * Only bind calls this constructor, and only after confirming each of the twenty-three views is
   * non-null, so no field can start out null.
   */
  private ActivityDepositSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnproceed,
      @NonNull AppCompatCheckBox checkBoxRight,
      @NonNull ConstraintLayout constraintTransactionStatus,
      @NonNull FrameLayout fragmentTransition, @NonNull ImageView ivBack,
      @NonNull ImageView ivTransactionStatus, @NonNull LinearLayout layAmount,
      @NonNull LinearLayout layBank, @NonNull LinearLayout layMobile, @NonNull LinearLayout layname,
      @NonNull LinearLayout layout1, @NonNull ConstraintLayout layoutDeposit,
      @NonNull LinearLayout linearProceed, @NonNull LinearLayout linearTransactionStatus,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView txtAmount,
      @NonNull TextView txtBank, @NonNull TextView txtMobile, @NonNull TextView txtName,
      @NonNull TextView wallet, @NonNull TextView walletAmt) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnproceed = btnproceed;
    this.checkBoxRight = checkBoxRight;
    this.constraintTransactionStatus = constraintTransactionStatus;
    this.fragmentTransition = fragmentTransition;
    this.ivBack = ivBack;
    this.ivTransactionStatus = ivTransactionStatus;
    this.layAmount = layAmount;
    this.layBank = layBank;
    this.layMobile = layMobile;
    this.layname = layname;
    this.layout1 = layout1;
    this.layoutDeposit = layoutDeposit;
    this.linearProceed = linearProceed;
    this.linearTransactionStatus = linearTransactionStatus;
    this.title1 = title1;
    this.title2 = title2;
    this.txtAmount = txtAmount;
    this.txtBank = txtBank;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
    this.wallet = wallet;
    this.walletAmt = walletAmt;
  }

  /**
   * Returning CoordinatorLayout rather than View, as the interface allows, spares callers a
   * downcast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is inflated standalone and its layout
    // params are not fitted to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to that container. attachToRoot is false
    // because otherwise the inflater would return parent, not the layout root that bind must
    // search.
    View root = inflater.inflate(R.layout.activity_deposit_summary, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Before every lookup id takes the ID being searched for; after a break it therefore names
      // the missing view. Because the checks run in this order, if checkBoxRight and title2 were
      // both absent, checkBoxRight would be reported since it is checked third.
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnproceed;
      AppCompatButton btnproceed = ViewBindings.findChildViewById(rootView, id);
      if (btnproceed == null) {
        break missingId;
      }

      id = R.id.checkBoxRight;
      AppCompatCheckBox checkBoxRight = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxRight == null) {
        break missingId;
      }

      id = R.id.constraintTransactionStatus;
      ConstraintLayout constraintTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (constraintTransactionStatus == null) {
        break missingId;
      }

      id = R.id.fragment_transition;
      FrameLayout fragmentTransition = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTransition == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTransactionStatus;
      ImageView ivTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionStatus == null) {
        break missingId;
      }

      id = R.id.layAmount;
      LinearLayout layAmount = ViewBindings.findChildViewById(rootView, id);
      if (layAmount == null) {
        break missingId;
      }

      id = R.id.layBank;
      LinearLayout layBank = ViewBindings.findChildViewById(rootView, id);
      if (layBank == null) {
        break missingId;
      }

      id = R.id.layMobile;
      LinearLayout layMobile = ViewBindings.findChildViewById(rootView, id);
      if (layMobile == null) {
        break missingId;
      }

      id = R.id.layname;
      LinearLayout layname = ViewBindings.findChildViewById(rootView, id);
      if (layname == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layoutDeposit;
      ConstraintLayout layoutDeposit = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeposit == null) {
        break missingId;
      }

      id = R.id.linearProceed;
      LinearLayout linearProceed = ViewBindings.findChildViewById(rootView, id);
      if (linearProceed == null) {
        break missingId;
      }

      id = R.id.linearTransactionStatus;
      LinearLayout linearTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearTransactionStatus == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_bank;
      TextView txtBank = ViewBindings.findChildViewById(rootView, id);
      if (txtBank == null) {
        break missingId;
      }

      id = R.id.txt_mobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.wallet;
      TextView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      id = R.id.wallet_amt;
      TextView walletAmt = ViewBindings.findChildViewById(rootView, id);
      if (walletAmt == null) {
        break missingId;
      }

      // Reached only when no check broke out of the block. The cast requires the root to be a
      // CoordinatorLayout; a different root type fails here with ClassCastException even though
      // every child was found.
      return new ActivityDepositSummaryBinding((CoordinatorLayout) rootView, btnCancel, btnproceed,
          checkBoxRight, constraintTransactionStatus, fragmentTransition, ivBack,
          ivTransactionStatus, layAmount, layBank, layMobile, layname, layout1, layoutDeposit,
          linearProceed, linearTransactionStatus, title1, title2, txtAmount, txtBank, txtMobile,
          txtName, wallet, walletAmt);
    }
    // Converts the integer in id into its resource name in package:type/name form, so the error
    // names a layout ID such as one ending in id/txt_name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no partially filled binding is ever returned; callers either get all
    // twenty-three views or this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
