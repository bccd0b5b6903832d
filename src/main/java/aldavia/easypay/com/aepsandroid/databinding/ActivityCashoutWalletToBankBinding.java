/*
 * Gives typed, final references to the views of the activity_cashout_wallet_to_bank layout, so
 * callers need no per-view lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up each view by ID under that root and either builds the binding or throws,
 * naming the first ID it could not find. The fields are set once in the private constructor and
 * never change, so a binding stays tied to the view tree it was built from. getRoot returns that
 * tree's top view, for example to hand to an activity as its content.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityCashoutWalletToBankBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable only through getRoot; it is the same view object that was
   * passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBankImps;

  @NonNull
  public final Button btnBankNeft;

  @NonNull
  public final ConstraintLayout constraintLayoutTrfrDetails;

  @NonNull
  public final TextInputEditText edtAmount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBankAccount;

  @NonNull
  public final LinearLayout linearNoreIMPS;

  @NonNull
  public final LinearLayout linearNoreNEFT;

  @NonNull
  public final TextInputLayout textInputLayoutAmount;

  @NonNull
  public final TextView tvAddMoneyTo;

  @NonNull
  public final TextView tvAvailableLimit;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankAccountLabel;

  @NonNull
  public final TextView tvBankAccountNumber;

  @NonNull
  public final TextView tvMainWallet;

  @NonNull
  public final TextView tvRupeeSymbol;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null before calling it.
   */
  private ActivityCashoutWalletToBankBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBankImps,
      @NonNull Button btnBankNeft, @NonNull ConstraintLayout constraintLayoutTrfrDetails,
      @NonNull TextInputEditText edtAmount, @NonNull ImageView ivBack, @NonNull ImageView ivBankAccount,
      @NonNull LinearLayout linearNoreIMPS, @NonNull LinearLayout linearNoreNEFT,
      @NonNull TextInputLayout textInputLayoutAmount, @NonNull TextView tvAddMoneyTo,
      @NonNull TextView tvAvailableLimit, @NonNull TextView tvBankAccount, @NonNull TextView tvBankAccountLabel,
      @NonNull TextView tvBankAccountNumber, @NonNull TextView tvMainWallet, @NonNull TextView tvRupeeSymbol) {
    this.rootView = rootView;
    this.btnBankImps = btnBankImps;
    this.btnBankNeft = btnBankNeft;
    this.constraintLayoutTrfrDetails = constraintLayoutTrfrDetails;
    this.edtAmount = edtAmount;
    this.ivBack = ivBack;
    this.ivBankAccount = ivBankAccount;
    this.linearNoreIMPS = linearNoreIMPS;
    this.linearNoreNEFT = linearNoreNEFT;
    this.textInputLayoutAmount = textInputLayoutAmount;
    this.tvAddMoneyTo = tvAddMoneyTo;
    this.tvAvailableLimit = tvAvailableLimit;
    this.tvBankAccount = tvBankAccount;
    this.tvBankAccountLabel = tvBankAccountLabel;
    this.tvBankAccountNumber = tvBankAccountNumber;
    this.tvMainWallet = tvMainWallet;
    this.tvRupeeSymbol = tvRupeeSymbol;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrower than the View the ViewBinding interface
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the inflated root gets no layout params from a parent and is left
   * detached.
   */
  @NonNull
  public static ActivityCashoutWalletToBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashoutWalletToBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved against it;
    // attachToRoot is false, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_cashout_wallet_to_bank, parent, false);
    // If attachToParent is true while parent is null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound the same way whether or not it was attached.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required ID; ViewBindings.findChildViewById
   * searches under rootView for each ID in turn.
   */
  @NonNull
  public static ActivityCashoutWalletToBankBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the code after the block knows which view was missing; when every lookup succeeds, the
    // return inside the block means the throw is never reached.
    missingId: {
      id = R.id.btnBankImps;
      Button btnBankImps = ViewBindings.findChildViewById(rootView, id);
      if (btnBankImps == null) {
        break missingId;
      }

      id = R.id.btnBankNeft;
      Button btnBankNeft = ViewBindings.findChildViewById(rootView, id);
      if (btnBankNeft == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTrfrDetails;
      ConstraintLayout constraintLayoutTrfrDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTrfrDetails == null) {
        break missingId;
      }

      // Example: if the layout had no edtAmount, the break here would leave id equal to
      // R.id.edtAmount, and the later lookups, such as ivBack, would never run.
      id = R.id.edtAmount;
      TextInputEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBankAccount;
      ImageView ivBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivBankAccount == null) {
        break missingId;
      }

      id = R.id.linearNoreIMPS;
      LinearLayout linearNoreIMPS = ViewBindings.findChildViewById(rootView, id);
      if (linearNoreIMPS == null) {
        break missingId;
      }

      id = R.id.linearNoreNEFT;
      LinearLayout linearNoreNEFT = ViewBindings.findChildViewById(rootView, id);
      if (linearNoreNEFT == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAmount;
      TextInputLayout textInputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.tvAddMoneyTo;
      TextView tvAddMoneyTo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoneyTo == null) {
        break missingId;
      }

      id = R.id.tvAvailableLimit;
      TextView tvAvailableLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableLimit == null) {
        break missingId;
      }

      id = R.id.tvBankAccount;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tvBankAccountLabel;
      TextView tvBankAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountLabel == null) {
        break missingId;
      }

      id = R.id.tvBankAccountNumber;
      TextView tvBankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvMainWallet;
      TextView tvMainWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvMainWallet == null) {
        break missingId;
      }

      id = R.id.tvRupeeSymbol;
      TextView tvRupeeSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvRupeeSymbol == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException even though every child was found.
      return new ActivityCashoutWalletToBankBinding((ConstraintLayout) rootView, btnBankImps, btnBankNeft,
          constraintLayoutTrfrDetails, edtAmount, ivBack, ivBankAccount, linearNoreIMPS, linearNoreNEFT,
          textInputLayoutAmount, tvAddMoneyTo, tvAvailableLimit, tvBankAccount, tvBankAccountLabel,
          tvBankAccountNumber, tvMainWallet, tvRupeeSymbol);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a binding with some fields
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
