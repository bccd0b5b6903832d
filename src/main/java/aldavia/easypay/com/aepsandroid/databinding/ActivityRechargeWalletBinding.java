/*
 * Holds references to the views of the wallet recharge layout: an amount field with its
 * TextInputLayout, a RadioGroup and four RadioButtons, text labels, a back image and a button.
 * inflate loads R.layout.activity_recharge_wallet and passes the root to bind. bind finds each
 * child by id in a fixed order and throws on the first one that is missing, and the private
 * constructor only stores the results.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityRechargeWalletBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Looked up from rootView independently of textInputLayoutAmountRecharge, so nesting between the
   * two in the layout does not affect how either is found.
   */
  @NonNull
  public final TextInputEditText edtAmount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton rbCash;

  @NonNull
  public final RadioButton rbOnline;

  @NonNull
  public final RadioButton rbTransferFromATM;

  @NonNull
  public final RadioButton rbTransferFromAeps;

  /**
   * The group and each RadioButton are bound separately by id; finding the buttons does not go
   * through the group.
   */
  @NonNull
  public final RadioGroup rgPaymentMethod;

  @NonNull
  public final TextInputLayout textInputLayoutAmountRecharge;

  @NonNull
  public final TextView tvAddMoneyTo;

  @NonNull
  public final TextView tvAvailableLimit;

  @NonNull
  public final TextView tvPaisaNikalWallet;

  @NonNull
  public final TextView tvRupeeSymbol;

  /**
   * Private: instances come only from bind, after every view has been null-checked.
   */
  private ActivityRechargeWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRecharge, @NonNull ConstraintLayout clContent,
      @NonNull TextInputEditText edtAmount, @NonNull ImageView ivBack, @NonNull RadioButton rbCash,
      @NonNull RadioButton rbOnline, @NonNull RadioButton rbTransferFromATM,
      @NonNull RadioButton rbTransferFromAeps, @NonNull RadioGroup rgPaymentMethod,
      @NonNull TextInputLayout textInputLayoutAmountRecharge, @NonNull TextView tvAddMoneyTo,
      @NonNull TextView tvAvailableLimit, @NonNull TextView tvPaisaNikalWallet,
      @NonNull TextView tvRupeeSymbol) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.clContent = clContent;
    this.edtAmount = edtAmount;
    this.ivBack = ivBack;
    this.rbCash = rbCash;
    this.rbOnline = rbOnline;
    this.rbTransferFromATM = rbTransferFromATM;
    this.rbTransferFromAeps = rbTransferFromAeps;
    this.rgPaymentMethod = rgPaymentMethod;
    this.textInputLayoutAmountRecharge = textInputLayoutAmountRecharge;
    this.tvAddMoneyTo = tvAddMoneyTo;
    this.tvAvailableLimit = tvAvailableLimit;
    this.tvPaisaNikalWallet = tvPaisaNikalWallet;
    this.tvRupeeSymbol = tvRupeeSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root and not parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_recharge_wallet, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    // Runs after any addView, so a missing id throws only after the root has already been
    // attached.
    return bind(root);
  }

  /**
   * Returns only when every lookup succeeds. Otherwise id holds the first missing id, which is
   * turned into the exception message below.
   */
  @NonNull
  public static ActivityRechargeWalletBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnRecharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      // The field clContent is bound to the id cl_content.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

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

      id = R.id.rbCash;
      RadioButton rbCash = ViewBindings.findChildViewById(rootView, id);
      if (rbCash == null) {
        break missingId;
      }

      id = R.id.rbOnline;
      RadioButton rbOnline = ViewBindings.findChildViewById(rootView, id);
      if (rbOnline == null) {
        break missingId;
      }

      id = R.id.rbTransferFromATM;
      RadioButton rbTransferFromATM = ViewBindings.findChildViewById(rootView, id);
      if (rbTransferFromATM == null) {
        break missingId;
      }

      id = R.id.rbTransferFromAeps;
      RadioButton rbTransferFromAeps = ViewBindings.findChildViewById(rootView, id);
      if (rbTransferFromAeps == null) {
        break missingId;
      }

      id = R.id.rgPaymentMethod;
      RadioGroup rgPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rgPaymentMethod == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAmountRecharge;
      TextInputLayout textInputLayoutAmountRecharge = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAmountRecharge == null) {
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

      id = R.id.tvPaisaNikalWallet;
      TextView tvPaisaNikalWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvPaisaNikalWallet == null) {
        break missingId;
      }

      id = R.id.tvRupeeSymbol;
      TextView tvRupeeSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvRupeeSymbol == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. The argument
      // order must match the constructor's parameter order.
      return new ActivityRechargeWalletBinding((ConstraintLayout) rootView, btnRecharge, clContent,
          edtAmount, ivBack, rbCash, rbOnline, rbTransferFromATM, rbTransferFromAeps, rgPaymentMethod,
          textInputLayoutAmountRecharge, tvAddMoneyTo, tvAvailableLimit, tvPaisaNikalWallet,
          tvRupeeSymbol);
    }
    // Worked case: if only rbOnline is absent, id is R.id.rbOnline here, so the message ends with
    // id/rbOnline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
