/*
 * Abstract data-binding base for a layout that holds several MPIN panels in one view tree: set or
 * change, fund transfer, bill pay and enter MPIN. The constructor receives the bound views in a
 * fixed order and keeps three pin entry views, five containers and nine text views in final
 * fields; subclasses supply setPresenter.
 */
package mpin.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixrotia.mpinsdk.customui.PinEntryView;

import viewmodel.MpinViewModel;

public abstract class SetChangeMpinBinding extends ViewDataBinding {


    /**
     * Final and set only in the constructor, so each field points at the same view for the life of
     * the binding.
     */
    public final PinEntryView etConfirmMpin;
    public final PinEntryView etFundTransfer;
    public final PinEntryView etsetMpin;
    public final LinearLayout llBillPay;
    public final LinearLayout llBtnFundTransfer;
    public final LinearLayout llEnterMpin;
    public final LinearLayout llFundTransfer;
    public final LinearLayout llSetChangeMpin;
    public final TextView tvAmount;
    public final TextView tvFromAcc;
    public final TextView tvHeaderEnterMpin;
    public final TextView tvHeaderFundTransfer;
    public final TextView tvHeaderSetChangeMpin;
    public final TextView tvMode;
    public final TextView tvNaration;
    public final TextView tvRefNo;
    public final TextView tvToAcc;

    /**
     * Parameters are sorted by name, and SetChangeMpinBindingImpl passes array slots in this exact
     * order; many share a type, so a reordering would still compile while binding the wrong views.
     */
    public SetChangeMpinBinding(Object _bindingComponent, View _root, int _localFieldCount, PinEntryView etBillPay, PinEntryView etConfirmMpin, PinEntryView etEnterMpin, PinEntryView etFundTransfer, PinEntryView etsetMpin, LinearLayout llBillPay, LinearLayout llBtnFundTransfer, LinearLayout llEnterMpin, LinearLayout llFundTransfer, LinearLayout llSetChangeMpin, TextView tvAmount, TextView tvBillPayAmount, TextView tvBillPayFromAcc, TextView tvBillPayNaration, TextView tvBillPayRefNo, TextView tvFromAcc, TextView tvHeaderBillPay, TextView tvHeaderEnterMpin, TextView tvHeaderFundTransfer, TextView tvHeaderSetChangeMpin, TextView tvMode, TextView tvNaration, TextView tvRefNo, TextView tvToAcc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etConfirmMpin = etConfirmMpin;
        this.etFundTransfer = etFundTransfer;
        this.etsetMpin = etsetMpin;
        this.llBillPay = llBillPay;
        this.llBtnFundTransfer = llBtnFundTransfer;
        this.llEnterMpin = llEnterMpin;
        this.llFundTransfer = llFundTransfer;
        this.llSetChangeMpin = llSetChangeMpin;
        this.tvAmount = tvAmount;
        this.tvFromAcc = tvFromAcc;
        this.tvHeaderEnterMpin = tvHeaderEnterMpin;
        this.tvHeaderFundTransfer = tvHeaderFundTransfer;
        this.tvHeaderSetChangeMpin = tvHeaderSetChangeMpin;
        this.tvMode = tvMode;
        this.tvNaration = tvNaration;
        this.tvRefNo = tvRefNo;
        this.tvToAcc = tvToAcc;
    }


    public abstract void setPresenter(MpinViewModel presenter);


}
