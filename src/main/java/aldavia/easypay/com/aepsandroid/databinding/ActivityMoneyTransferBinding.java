/*
 * Gives typed handles to the views of the activity_money_transfer layout, including a nested
 * binding for an included toolbar layout. inflate builds the tree and defers to bind, which walks
 * eighteen ids in declaration order and throws at the first absent one. For the toolbar id, bind
 * wraps the found View with ToolbarTitleWithBackBinding.bind before continuing. Only when every
 * lookup succeeds does the private constructor store the root, the seventeen views and the nested
 * binding.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityMoneyTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the id _aepssearch_edtbank, whose spelling differs from this field's; search the
   * layout XML by the id form.
   */
  @NonNull
  public final TextInputEditText AepssearchEdtbank;

  @NonNull
  public final EditText accountNo;

  @NonNull
  public final EditText beneName;

  @NonNull
  public final Button btnRegister;

  /**
   * Typed as RelativeLayout, as found in bind, regardless of the field name.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  /**
   * A Material LinearProgressIndicator. The XML element for progress_bar must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds the included toolbar layout's own binding rather than a View. Its views are reached
   * through this object, and its root view through its getRoot.
   */
  @NonNull
  public final ToolbarTitleWithBackBinding toolBar;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvKYC;

  @NonNull
  public final TextView tvKYCClick;

  @NonNull
  public final TextView tvLabelAmount;

  @NonNull
  public final TextView tvLabelAmt;

  @NonNull
  public final TextView tvLabelSender;

  @NonNull
  public final TextView tvLabelTransfer;

  @NonNull
  public final TextView tvSenderDetails;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Stores references only, with no checks; bind makes sure every argument is non-null before the
   * call.
   */
  private ActivityMoneyTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText AepssearchEdtbank, @NonNull EditText accountNo,
      @NonNull EditText beneName, @NonNull Button btnRegister, @NonNull RelativeLayout linearLayout,
      @NonNull LinearProgressIndicator progressBar, @NonNull RelativeLayout relativeLayout,
      @NonNull ScrollView scrollView, @NonNull ToolbarTitleWithBackBinding toolBar,
      @NonNull TextView tvAvailableBalance, @NonNull TextView tvKYC, @NonNull TextView tvKYCClick,
      @NonNull TextView tvLabelAmount, @NonNull TextView tvLabelAmt,
      @NonNull TextView tvLabelSender, @NonNull TextView tvLabelTransfer,
      @NonNull TextView tvSenderDetails, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.AepssearchEdtbank = AepssearchEdtbank;
    this.accountNo = accountNo;
    this.beneName = beneName;
    this.btnRegister = btnRegister;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvKYC = tvKYC;
    this.tvKYCClick = tvKYCClick;
    this.tvLabelAmount = tvLabelAmount;
    this.tvLabelAmt = tvLabelAmt;
    this.tvLabelSender = tvLabelSender;
    this.tvLabelTransfer = tvLabelTransfer;
    this.tvSenderDetails = tvSenderDetails;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_* attributes have no container to produce LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is always this layout's own. A true
    // attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_money_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyTransferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go in field order and each one sets id first, so the labeled break carries out
    // exactly the id that was not found. For example, if tvKYC is present but tvKYC_click is
    // absent, id ends as R.id.tvKYC_click and the six later lookups are skipped.
    missingId: {
      id = R.id._aepssearch_edtbank;
      TextInputEditText AepssearchEdtbank = ViewBindings.findChildViewById(rootView, id);
      if (AepssearchEdtbank == null) {
        break missingId;
      }

      id = R.id.accountNo;
      EditText accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.beneName;
      EditText beneName = ViewBindings.findChildViewById(rootView, id);
      if (beneName == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The toolbar is an included layout, so only its root is checked here. Its inner views are
      // left to ToolbarTitleWithBackBinding.bind on the next line.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarTitleWithBackBinding binding_toolBar = ToolbarTitleWithBackBinding.bind(toolBar);

      id = R.id.tvAvailableBalance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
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

      id = R.id.tvLabelAmount;
      TextView tvLabelAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAmount == null) {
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

      id = R.id.tvSenderDetails;
      TextView tvSenderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderDetails == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Constructor order must match the field order, and binding_toolBar goes in the toolBar
      // slot. The root cast requires a ConstraintLayout or throws ClassCastException.
      return new ActivityMoneyTransferBinding((ConstraintLayout) rootView, AepssearchEdtbank,
          accountNo, beneName, btnRegister, linearLayout, progressBar, relativeLayout, scrollView,
          binding_toolBar, tvAvailableBalance, tvKYC, tvKYCClick, tvLabelAmount, tvLabelAmt,
          tvLabelSender, tvLabelTransfer, tvSenderDetails, tvTotalAmount);
    }
    // The message names the missing view by its resource name, such as one ending in
    // id/scroll_view, rather than by its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
