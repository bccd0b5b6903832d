/*
 * Holds typed references to the views of the activity_atmmoney_transfer layout, so callers need no
 * findViewById of their own. Either inflate overload builds the layout and hands its root to bind,
 * or a caller passes an already inflated root straight to bind. bind looks up the seventeen
 * required views in a fixed order, stops at the first one that is absent and throws naming its
 * resource. Only when every lookup succeeds does it construct the object, whose fields never
 * change afterwards.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so instances come only from bind; every public field can be final
 * and non-null because bind refuses to construct unless each lookup succeeded.
 */
public final class ActivityAtmmoneyTransferBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot; bind stores it after casting it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBankImps;

  @NonNull
  public final Button btnBankNeft;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final ConstraintLayout constraintLayoutTrfrDetails;

  @NonNull
  public final TextInputEditText edtAmount;

  @NonNull
  public final Group groupBankTransfer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearNoreIMPS;

  @NonNull
  public final LinearLayout linearNoreNEFT;

  @NonNull
  public final RadioGroup radioCheckGroup;

  @NonNull
  public final RadioButton rbTransferBank;

  @NonNull
  public final RadioButton rbTransferWallet;

  @NonNull
  public final TextInputLayout textInputLayoutAmount;

  @NonNull
  public final TextView tvAddMoneyTo;

  @NonNull
  public final TextView tvAvailableLimit;

  @NonNull
  public final TextView tvMainWallet;

  @NonNull
  public final TextView tvRupeeSymbol;

  /**
   * Only stores the references and checks nothing, so it relies on bind having found every view
   * first.
   */
  private ActivityAtmmoneyTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBankImps, @NonNull Button btnBankNeft, @NonNull Button btnTransfer,
      @NonNull ConstraintLayout constraintLayoutTrfrDetails, @NonNull TextInputEditText edtAmount,
      @NonNull Group groupBankTransfer, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearNoreIMPS, @NonNull LinearLayout linearNoreNEFT,
      @NonNull RadioGroup radioCheckGroup, @NonNull RadioButton rbTransferBank,
      @NonNull RadioButton rbTransferWallet, @NonNull TextInputLayout textInputLayoutAmount,
      @NonNull TextView tvAddMoneyTo, @NonNull TextView tvAvailableLimit,
      @NonNull TextView tvMainWallet, @NonNull TextView tvRupeeSymbol) {
    this.rootView = rootView;
    this.btnBankImps = btnBankImps;
    this.btnBankNeft = btnBankNeft;
    this.btnTransfer = btnTransfer;
    this.constraintLayoutTrfrDetails = constraintLayoutTrfrDetails;
    this.edtAmount = edtAmount;
    this.groupBankTransfer = groupBankTransfer;
    this.ivBack = ivBack;
    this.linearNoreIMPS = linearNoreIMPS;
    this.linearNoreNEFT = linearNoreNEFT;
    this.radioCheckGroup = radioCheckGroup;
    this.rbTransferBank = rbTransferBank;
    this.rbTransferWallet = rbTransferWallet;
    this.textInputLayoutAmount = textInputLayoutAmount;
    this.tvAddMoneyTo = tvAddMoneyTo;
    this.tvAvailableLimit = tvAvailableLimit;
    this.tvMainWallet = tvMainWallet;
    this.tvRupeeSymbol = tvRupeeSymbol;
  }

  /**
   * Returns the ConstraintLayout that bind received, a narrower type than the View declared by
   * ViewBinding, so callers get ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtmmoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so LayoutInflater ignores the root's layout_
    // attributes until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtmmoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still receives parent so it can build
    // matching layout params for the root; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_atmmoney_transfer, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown while the
    // root may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAtmmoneyTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out to the throw after it and skips the
    // constructor, while the success path leaves through the return at its end.
    missingId: {
      // id is set before each lookup so that, at a break, it names the first missing view in this
      // order; for example, if btnBankImps is found but btnBankNeft is not, id holds
      // R.id.btnBankNeft when the throw runs and later views are never checked.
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

      id = R.id.btnTransfer;
      Button btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTrfrDetails;
      ConstraintLayout constraintLayoutTrfrDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTrfrDetails == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      TextInputEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.groupBankTransfer;
      Group groupBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (groupBankTransfer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.radioCheckGroup;
      RadioGroup radioCheckGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioCheckGroup == null) {
        break missingId;
      }

      id = R.id.rbTransferBank;
      RadioButton rbTransferBank = ViewBindings.findChildViewById(rootView, id);
      if (rbTransferBank == null) {
        break missingId;
      }

      id = R.id.rbTransferWallet;
      RadioButton rbTransferWallet = ViewBindings.findChildViewById(rootView, id);
      if (rbTransferWallet == null) {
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

      // The cast assumes the root itself is a ConstraintLayout; any other root type fails here
      // with ClassCastException even though every child view was found.
      return new ActivityAtmmoneyTransferBinding((ConstraintLayout) rootView, btnBankImps, btnBankNeft,
          btnTransfer, constraintLayoutTrfrDetails, edtAmount, groupBankTransfer, ivBack,
          linearNoreIMPS, linearNoreNEFT, radioCheckGroup, rbTransferBank, rbTransferWallet,
          textInputLayoutAmount, tvAddMoneyTo, tvAvailableLimit, tvMainWallet, tvRupeeSymbol);
    }
    // getResourceName turns the stored id into its full package:type/entry name for the message;
    // it is reached only through a break, so id always holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
