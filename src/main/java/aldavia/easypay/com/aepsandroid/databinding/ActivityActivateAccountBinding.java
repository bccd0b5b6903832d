/*
 * Binds the activate-account layout, with its ConstraintLayout root, to twenty-five typed
 * child-view fields. These include three edit texts, two radio buttons, a progress bar and a
 * toolbar, plus buttons, images, layouts and text views. inflate builds the view tree from the
 * layout resource and passes its root to bind, while bind alone can wrap a view inflated
 * elsewhere. bind resolves every id in a fixed order and either returns an instance whose fields
 * are all non-null or throws a NullPointerException naming the first id it could not find. Nothing
 * else is stored, and the final fields keep each binding tied to the tree it was built from.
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
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityActivateAccountBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etIfscCode;

  @NonNull
  public final EditText etUpiId;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUpiId;

  @NonNull
  public final LinearLayout llBankAccountHeader;

  @NonNull
  public final LinearLayout llExistingAccount;

  @NonNull
  public final LinearLayout llUpiId;

  @NonNull
  public final LinearLayout llUpiIdHeader;

  @NonNull
  public final ProgressBar pbGetIfscDetails;

  @NonNull
  public final RadioButton rbExistingAccount;

  @NonNull
  public final RadioButton rbUpiId;

  @NonNull
  public final RelativeLayout rlBankAccount;

  @NonNull
  public final RelativeLayout rlFragment;

  @NonNull
  public final RelativeLayout rlIfsc;

  @NonNull
  public final RelativeLayout rlUpiId;

  @NonNull
  public final Toolbar tbActivateAccount;

  @NonNull
  public final TextView tvBankAccount;

  /**
   * tvIfscCode is a TextView bound from id tv_IfscCode and is separate from the EditText
   * etIfscCode; the two are found by different ids.
   */
  @NonNull
  public final TextView tvIfscCode;

  @NonNull
  public final TextView tvProgressCount;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvUpiId;

  @NonNull
  public final TextView tvVerifyBankAccount;

  @NonNull
  public final TextView tvVerifyUpiId;

  /**
   * Only bind calls this, once all twenty-five lookups have succeeded, so no argument is null. The
   * argument order must match the call in bind, because several neighbouring parameters share a
   * type and a swap would still compile.
   */
  private ActivityActivateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnVerify, @NonNull EditText etBankAccount, @NonNull EditText etIfscCode,
      @NonNull EditText etUpiId, @NonNull ImageView ivBack, @NonNull ImageView ivUpiId,
      @NonNull LinearLayout llBankAccountHeader, @NonNull LinearLayout llExistingAccount,
      @NonNull LinearLayout llUpiId, @NonNull LinearLayout llUpiIdHeader,
      @NonNull ProgressBar pbGetIfscDetails, @NonNull RadioButton rbExistingAccount,
      @NonNull RadioButton rbUpiId, @NonNull RelativeLayout rlBankAccount,
      @NonNull RelativeLayout rlFragment, @NonNull RelativeLayout rlIfsc,
      @NonNull RelativeLayout rlUpiId, @NonNull Toolbar tbActivateAccount,
      @NonNull TextView tvBankAccount, @NonNull TextView tvIfscCode,
      @NonNull TextView tvProgressCount, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvUpiId, @NonNull TextView tvVerifyBankAccount,
      @NonNull TextView tvVerifyUpiId) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.etBankAccount = etBankAccount;
    this.etIfscCode = etIfscCode;
    this.etUpiId = etUpiId;
    this.ivBack = ivBack;
    this.ivUpiId = ivUpiId;
    this.llBankAccountHeader = llBankAccountHeader;
    this.llExistingAccount = llExistingAccount;
    this.llUpiId = llUpiId;
    this.llUpiIdHeader = llUpiIdHeader;
    this.pbGetIfscDetails = pbGetIfscDetails;
    this.rbExistingAccount = rbExistingAccount;
    this.rbUpiId = rbUpiId;
    this.rlBankAccount = rlBankAccount;
    this.rlFragment = rlFragment;
    this.rlIfsc = rlIfsc;
    this.rlUpiId = rlUpiId;
    this.tbActivateAccount = tbActivateAccount;
    this.tvBankAccount = tvBankAccount;
    this.tvIfscCode = tvIfscCode;
    this.tvProgressCount = tvProgressCount;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUpiId = tvUpiId;
    this.tvVerifyBankAccount = tvVerifyBankAccount;
    this.tvVerifyUpiId = tvVerifyUpiId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root rather than the parent, which
    // is the view bind must receive. The parent is used only to create the root's layout params.
    View root = inflater.inflate(R.layout.activity_activate_account, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // No later view is searched after a miss, so only the first missing id is reported, even when
    // several are absent.
    missingId: {
      id = R.id.btn_verify;
      // findChildViewById is generic, so assigning its result to Button inserts a cast. A view
      // under btn_verify of another type throws ClassCastException rather than breaking out.
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.etBankAccount;
      EditText etBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccount == null) {
        break missingId;
      }

      // Worked case: if etIfscCode is missing, btnVerify and etBankAccount are found and id
      // becomes R.id.etIfscCode. The break then skips the remaining twenty-two lookups, and the
      // message names etIfscCode.
      id = R.id.etIfscCode;
      EditText etIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (etIfscCode == null) {
        break missingId;
      }

      id = R.id.etUpiId;
      EditText etUpiId = ViewBindings.findChildViewById(rootView, id);
      if (etUpiId == null) {
        break missingId;
      }

      // ivBack here is an ImageView bound from this layout's own ivBack id; it is separate from
      // any same-named view in another binding.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_upiId;
      ImageView ivUpiId = ViewBindings.findChildViewById(rootView, id);
      if (ivUpiId == null) {
        break missingId;
      }

      id = R.id.ll_bankAccountHeader;
      LinearLayout llBankAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (llBankAccountHeader == null) {
        break missingId;
      }

      id = R.id.ll_existingAccount;
      LinearLayout llExistingAccount = ViewBindings.findChildViewById(rootView, id);
      if (llExistingAccount == null) {
        break missingId;
      }

      id = R.id.ll_upiId;
      LinearLayout llUpiId = ViewBindings.findChildViewById(rootView, id);
      if (llUpiId == null) {
        break missingId;
      }

      id = R.id.ll_upiIdHeader;
      LinearLayout llUpiIdHeader = ViewBindings.findChildViewById(rootView, id);
      if (llUpiIdHeader == null) {
        break missingId;
      }

      id = R.id.pb_getIfscDetails;
      ProgressBar pbGetIfscDetails = ViewBindings.findChildViewById(rootView, id);
      if (pbGetIfscDetails == null) {
        break missingId;
      }

      id = R.id.rb_existingAccount;
      RadioButton rbExistingAccount = ViewBindings.findChildViewById(rootView, id);
      if (rbExistingAccount == null) {
        break missingId;
      }

      id = R.id.rb_upiId;
      RadioButton rbUpiId = ViewBindings.findChildViewById(rootView, id);
      if (rbUpiId == null) {
        break missingId;
      }

      id = R.id.rl_bankAccount;
      RelativeLayout rlBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlBankAccount == null) {
        break missingId;
      }

      id = R.id.rl_fragment;
      RelativeLayout rlFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlFragment == null) {
        break missingId;
      }

      id = R.id.rl_ifsc;
      RelativeLayout rlIfsc = ViewBindings.findChildViewById(rootView, id);
      if (rlIfsc == null) {
        break missingId;
      }

      id = R.id.rl_upiId;
      RelativeLayout rlUpiId = ViewBindings.findChildViewById(rootView, id);
      if (rlUpiId == null) {
        break missingId;
      }

      // The toolbar is the androidx appcompat Toolbar, not android.widget.Toolbar, and the cast on
      // assignment expects that class or a subclass.
      id = R.id.tb_activateAccount;
      Toolbar tbActivateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tbActivateAccount == null) {
        break missingId;
      }

      id = R.id.tv_bankAccount;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_IfscCode;
      TextView tvIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIfscCode == null) {
        break missingId;
      }

      id = R.id.tv_progressCount;
      TextView tvProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressCount == null) {
        break missingId;
      }

      // tvToolbarTitle uses a camelCase id while most ids here use underscores; the R.id reference
      // must match the layout's id exactly.
      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_upiId;
      TextView tvUpiId = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiId == null) {
        break missingId;
      }

      id = R.id.tv_verifyBankAccount;
      TextView tvVerifyBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_verifyUpiId;
      TextView tvVerifyUpiId = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyUpiId == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout; the argument
      // order follows the constructor's parameter list.
      return new ActivityActivateAccountBinding((ConstraintLayout) rootView, btnVerify,
          etBankAccount, etIfscCode, etUpiId, ivBack, ivUpiId, llBankAccountHeader,
          llExistingAccount, llUpiId, llUpiIdHeader, pbGetIfscDetails, rbExistingAccount, rbUpiId,
          rlBankAccount, rlFragment, rlIfsc, rlUpiId, tbActivateAccount, tvBankAccount, tvIfscCode,
          tvProgressCount, tvToolbarTitle, tvUpiId, tvVerifyBankAccount, tvVerifyUpiId);
    }
    // getResourceName maps the int id back to its package:id/entry name, such as one ending in
    // id/tv_verifyUpiId when the last lookup fails, so the message points to the layout id to add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
