/*
 * Gives typed field access to the views of the fund_transfer_activity layout, including a nested
 * binding object for the included toolbar. inflate inflates the layout and hands its root to bind.
 * bind checks each required id in a fixed order, wraps the toolbar subtree in its own binding, and
 * builds an instance only when every lookup succeeds. On the first failure it throws, naming that
 * id. The fields are final and are set once by the private constructor.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FundTransferActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView amountLimit;

  @NonNull
  public final TextView balance;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout clSelectBene;

  @NonNull
  public final TextInputEditText hintSelectBeni;

  @NonNull
  public final CircleImageView ivNavigate;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final TextView mobileLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RadioGroup radioCheckGroup;

  @NonNull
  public final RadioButton rbIMPS;

  @NonNull
  public final RadioButton rbNEFT;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final EditText remark;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout textInputLayoutAmount;

  /**
   * Holds the included toolbar's own binding object rather than a raw view, so the toolbar's
   * children are reached through this object's fields.
   */
  @NonNull
  public final ToolbarTitleWithBackBinding toolBar;

  @NonNull
  public final TextView tvAddSelectBene;

  @NonNull
  public final TextView tvAmountE;

  @NonNull
  public final TextView tvBeneDetails;

  @NonNull
  public final TextView tvBeneficiaryName;

  @NonNull
  public final TextView tvKYC;

  @NonNull
  public final TextView tvKYCClick;

  @NonNull
  public final TextView tvLabelAmt;

  @NonNull
  public final TextView tvLabelSender;

  @NonNull
  public final TextView tvLabelTransfer;

  /**
   * Arguments are positional and many share the TextView type. If two of them are swapped here or
   * at the call in bind, the code still compiles but the fields point at the wrong views, so the
   * parameter order must match the argument order exactly.
   */
  private FundTransferActivityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText amount,
      @NonNull TextView amountLimit, @NonNull TextView balance, @NonNull Button btnPay,
      @NonNull ConstraintLayout clSelectBene, @NonNull TextInputEditText hintSelectBeni,
      @NonNull CircleImageView ivNavigate, @NonNull CircleImageView ivProfile,
      @NonNull RelativeLayout linearLayout, @NonNull TextView mobileLabel,
      @NonNull TextView nameLabel, @NonNull LinearProgressIndicator progressBar,
      @NonNull RadioGroup radioCheckGroup, @NonNull RadioButton rbIMPS, @NonNull RadioButton rbNEFT,
      @NonNull RelativeLayout relativeLayout, @NonNull EditText remark,
      @NonNull ScrollView scrollView, @NonNull TextInputLayout textInputLayoutAmount,
      @NonNull ToolbarTitleWithBackBinding toolBar, @NonNull TextView tvAddSelectBene,
      @NonNull TextView tvAmountE, @NonNull TextView tvBeneDetails,
      @NonNull TextView tvBeneficiaryName, @NonNull TextView tvKYC, @NonNull TextView tvKYCClick,
      @NonNull TextView tvLabelAmt, @NonNull TextView tvLabelSender,
      @NonNull TextView tvLabelTransfer) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLimit = amountLimit;
    this.balance = balance;
    this.btnPay = btnPay;
    this.clSelectBene = clSelectBene;
    this.hintSelectBeni = hintSelectBeni;
    this.ivNavigate = ivNavigate;
    this.ivProfile = ivProfile;
    this.linearLayout = linearLayout;
    this.mobileLabel = mobileLabel;
    this.nameLabel = nameLabel;
    this.progressBar = progressBar;
    this.radioCheckGroup = radioCheckGroup;
    this.rbIMPS = rbIMPS;
    this.rbNEFT = rbNEFT;
    this.relativeLayout = relativeLayout;
    this.remark = remark;
    this.scrollView = scrollView;
    this.textInputLayoutAmount = textInputLayoutAmount;
    this.toolBar = toolBar;
    this.tvAddSelectBene = tvAddSelectBene;
    this.tvAmountE = tvAmountE;
    this.tvBeneDetails = tvBeneDetails;
    this.tvBeneficiaryName = tvBeneficiaryName;
    this.tvKYC = tvKYC;
    this.tvKYCClick = tvKYCClick;
    this.tvLabelAmt = tvLabelAmt;
    this.tvLabelSender = tvLabelSender;
    this.tvLabelTransfer = tvLabelTransfer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundTransferActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundTransferActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only so the inflater can build layout
    // params for it, and attaching is done by hand below. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fund_transfer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so a missing view throws after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FundTransferActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.amount;
      // Each lookup searches the views below rootView. The first null result leaves the block and
      // skips every later lookup.
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountLimit;
      TextView amountLimit = ViewBindings.findChildViewById(rootView, id);
      if (amountLimit == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.clSelectBene;
      ConstraintLayout clSelectBene = ViewBindings.findChildViewById(rootView, id);
      if (clSelectBene == null) {
        break missingId;
      }

      id = R.id.hintSelectBeni;
      TextInputEditText hintSelectBeni = ViewBindings.findChildViewById(rootView, id);
      if (hintSelectBeni == null) {
        break missingId;
      }

      id = R.id.ivNavigate;
      CircleImageView ivNavigate = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigate == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mobileLabel;
      TextView mobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (mobileLabel == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      // The field name differs from the id spelling (progress_bar becomes progressBar, and
      // tvKYC_click below becomes tvKYCClick), so search by the id when matching the layout to
      // this code.
      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioCheckGroup;
      RadioGroup radioCheckGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioCheckGroup == null) {
        break missingId;
      }

      id = R.id.rbIMPS;
      RadioButton rbIMPS = ViewBindings.findChildViewById(rootView, id);
      if (rbIMPS == null) {
        break missingId;
      }

      id = R.id.rbNEFT;
      RadioButton rbNEFT = ViewBindings.findChildViewById(rootView, id);
      if (rbNEFT == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAmount;
      TextInputLayout textInputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Found as a plain View and null-checked like the others, because the object stored is the
      // binding built from it, not the view itself.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // If ToolbarTitleWithBackBinding.bind throws, the exception leaves this method at this point
      // and the ids after toolBar are never checked.
      ToolbarTitleWithBackBinding binding_toolBar = ToolbarTitleWithBackBinding.bind(toolBar);

      id = R.id.tvAddSelectBene;
      TextView tvAddSelectBene = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSelectBene == null) {
        break missingId;
      }

      id = R.id.tvAmountE;
      TextView tvAmountE = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountE == null) {
        break missingId;
      }

      id = R.id.tvBeneDetails;
      TextView tvBeneDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneDetails == null) {
        break missingId;
      }

      id = R.id.tvBeneficiaryName;
      TextView tvBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.tvKYC;
      TextView tvKYC = ViewBindings.findChildViewById(rootView, id);
      if (tvKYC == null) {
        break missingId;
      }

      id = R.id.tvKYC_click;
      TextView tvKYCClick = ViewBindings.findChildViewById(rootView, id);
      if (tvKYCClick == null) {
        break missingId;
      }

      id = R.id.tvLabelAmt;
      TextView tvLabelAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAmt == null) {
        break missingId;
      }

      id = R.id.tvLabelSender;
      TextView tvLabelSender = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSender == null) {
        break missingId;
      }

      id = R.id.tvLabelTransfer;
      TextView tvLabelTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTransfer == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown. binding_toolBar, not the raw toolbar view, is what fills the
      // toolBar parameter.
      return new FundTransferActivityBinding((ConstraintLayout) rootView, amount, amountLimit,
          balance, btnPay, clSelectBene, hintSelectBeni, ivNavigate, ivProfile, linearLayout,
          mobileLabel, nameLabel, progressBar, radioCheckGroup, rbIMPS, rbNEFT, relativeLayout,
          remark, scrollView, textInputLayoutAmount, binding_toolBar, tvAddSelectBene, tvAmountE,
          tvBeneDetails, tvBeneficiaryName, tvKYC, tvKYCClick, tvLabelAmt, tvLabelSender,
          tvLabelTransfer);
    }
    // id holds the id that caused the break. For example, if only remark is absent, every lookup
    // before it succeeds, id is R.id.remark when the block is left, and the toolbar bind and the
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
