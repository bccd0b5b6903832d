/*
 * Declares the data-binding surface for the fragment_hdfc_argo_receipt layout: public final
 * references to its views, a nested binding for the included message layout, and a slot for an
 * HdfcArgoInsuranceViewModel. The class is abstract. A concrete subclass receives the views
 * through the constructor and implements setViewModel, which stores the model in mViewModel for
 * getViewModel to return. The static inflate and bind methods all go through ViewDataBinding,
 * which builds the concrete binding registered for the layout ID; the result is then cast to this
 * type.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;
import aldavia.easypay.com.aepsandroid.viewmodel.HdfcArgoInsuranceViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Callers read these fields directly instead of calling findViewById; each is assigned once in the
 * constructor.
 */
public abstract class FragmentHdfcArgoReceiptBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRepeatTxn;

  @NonNull
  public final AppCompatTextView btnShareInvoiceOther;

  @NonNull
  public final ConstraintLayout constraintTransactionMain;

  @NonNull
  public final ConstraintLayout constraintTransactionStatus;

  @NonNull
  public final CardView cvDetail;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final CardView ivTransactionStatus;

  /**
   * Nested binding for an included layout, so its inner views are reached through this object's
   * own fields rather than through the receipt binding.
   */
  @NonNull
  public final LayoutNotiMessageBinding layoutMessage;

  @NonNull
  public final TextView tvInsuranceDate;

  @NonNull
  public final TextView tvLabelStatus;

  @NonNull
  public final TextView tvLabelStatusDtl;

  @NonNull
  public final TextView tvLabelTransactionDetail;

  @NonNull
  public final AppCompatTextView tvProblemWithTransaction;

  @NonNull
  public final TextView tvTrnAadharNumber;

  @NonNull
  public final TextView tvTrnAgentId;

  @NonNull
  public final TextView tvTrnAmount;

  @NonNull
  public final TextView tvTrnAvailableBal;

  @NonNull
  public final TextView tvTrnBankName;

  @NonNull
  public final TextView tvTrnLblAadharNumber;

  @NonNull
  public final TextView tvTrnLblAgentId;

  @NonNull
  public final TextView tvTrnLblAvailableBal;

  @NonNull
  public final TextView tvTrnLblBankName;

  @NonNull
  public final TextView tvTrnLblRRN;

  @NonNull
  public final TextView tvTrnLblTotalPremium;

  @NonNull
  public final TextView tvTrnRRN;

  @NonNull
  public final TextView tvTrnStatusLine;

  @NonNull
  public final TextView tvTrnTotalPremium;

  @NonNull
  public final View viewLine2;

  /**
   * Protected so the subclass's setViewModel can assign it; nothing in this class writes it, so
   * getViewModel returns null until setViewModel has run.
   */
  protected HdfcArgoInsuranceViewModel mViewModel;

  public FragmentHdfcArgoReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRepeatTxn, AppCompatTextView btnShareInvoiceOther,
      ConstraintLayout constraintTransactionMain, ConstraintLayout constraintTransactionStatus,
      CardView cvDetail, ImageView ivSuccess, CardView ivTransactionStatus,
      LayoutNotiMessageBinding layoutMessage, TextView tvInsuranceDate, TextView tvLabelStatus,
      TextView tvLabelStatusDtl, TextView tvLabelTransactionDetail,
      AppCompatTextView tvProblemWithTransaction, TextView tvTrnAadharNumber,
      TextView tvTrnAgentId, TextView tvTrnAmount, TextView tvTrnAvailableBal,
      TextView tvTrnBankName, TextView tvTrnLblAadharNumber, TextView tvTrnLblAgentId,
      TextView tvTrnLblAvailableBal, TextView tvTrnLblBankName, TextView tvTrnLblRRN,
      TextView tvTrnLblTotalPremium, TextView tvTrnRRN, TextView tvTrnStatusLine,
      TextView tvTrnTotalPremium, View viewLine2) {
    // _localFieldCount tells the base class how many observable fields it must track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRepeatTxn = btnRepeatTxn;
    this.btnShareInvoiceOther = btnShareInvoiceOther;
    this.constraintTransactionMain = constraintTransactionMain;
    this.constraintTransactionStatus = constraintTransactionStatus;
    this.cvDetail = cvDetail;
    this.ivSuccess = ivSuccess;
    this.ivTransactionStatus = ivTransactionStatus;
    this.layoutMessage = layoutMessage;
    this.tvInsuranceDate = tvInsuranceDate;
    this.tvLabelStatus = tvLabelStatus;
    this.tvLabelStatusDtl = tvLabelStatusDtl;
    this.tvLabelTransactionDetail = tvLabelTransactionDetail;
    this.tvProblemWithTransaction = tvProblemWithTransaction;
    this.tvTrnAadharNumber = tvTrnAadharNumber;
    this.tvTrnAgentId = tvTrnAgentId;
    this.tvTrnAmount = tvTrnAmount;
    this.tvTrnAvailableBal = tvTrnAvailableBal;
    this.tvTrnBankName = tvTrnBankName;
    this.tvTrnLblAadharNumber = tvTrnLblAadharNumber;
    this.tvTrnLblAgentId = tvTrnLblAgentId;
    this.tvTrnLblAvailableBal = tvTrnLblAvailableBal;
    this.tvTrnLblBankName = tvTrnLblBankName;
    this.tvTrnLblRRN = tvTrnLblRRN;
    this.tvTrnLblTotalPremium = tvTrnLblTotalPremium;
    this.tvTrnRRN = tvTrnRRN;
    this.tvTrnStatusLine = tvTrnStatusLine;
    this.tvTrnTotalPremium = tvTrnTotalPremium;
    this.viewLine2 = viewLine2;
  }

  /**
   * Abstract because storing the model, and any rebind that should follow, is left to the concrete
   * binding.
   */
  public abstract void setViewModel(@Nullable HdfcArgoInsuranceViewModel viewModel);

  @Nullable
  public HdfcArgoInsuranceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHdfcArgoReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentHdfcArgoReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the receipt layout and builds the binding for it; with attachToRoot
    // true the inflated view is also added to root.
    return ViewDataBinding.<FragmentHdfcArgoReceiptBinding>inflateInternal(inflater, R.layout.fragment_hdfc_argo_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHdfcArgoReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with no parent, so the layout is inflated detached and must be added to a
    // container by the caller.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentHdfcArgoReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHdfcArgoReceiptBinding>inflateInternal(inflater, R.layout.fragment_hdfc_argo_receipt, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout; view must be that layout's root, not
   * one of its children.
   */
  public static FragmentHdfcArgoReceiptBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentHdfcArgoReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds whatever binding is registered for this layout ID over view, and the
    // cast requires that binding to be a subclass of this type.
    return (FragmentHdfcArgoReceiptBinding)bind(component, view, R.layout.fragment_hdfc_argo_receipt);
  }
}
