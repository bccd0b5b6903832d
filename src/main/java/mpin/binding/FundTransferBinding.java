/*
 * Abstract data-binding base for the fund transfer layout. Its constructor receives the bound
 * views in a fixed order and keeps the pin entry view, the fund transfer container and six text
 * views in final fields, fixed for the binding's lifetime; subclasses supply setPresenter.
 */
package mpin.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixrotia.mpinsdk.customui.PinEntryView;

import viewmodel.MpinViewModel;

public abstract class FundTransferBinding extends ViewDataBinding {


    public final PinEntryView etFundTransfer;
    public final LinearLayout llFundTransfer;
    public final TextView tvAmount;
    public final TextView tvFromAcc;
    public final TextView tvMode;
    public final TextView tvNaration;
    public final TextView tvRefNo;
    public final TextView tvToAcc;

    /**
     * Views are passed positionally by FundTransferBindingImpl; swapping two TextView parameters
     * would still compile and bind the wrong views.
     */
    public FundTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, PinEntryView etFundTransfer, LinearLayout llFundTransfer, LinearLayout llMpin, TextView tvAmount, TextView tvFromAcc, TextView tvMode, TextView tvNaration, TextView tvRefNo, TextView tvToAcc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFundTransfer = etFundTransfer;
        this.llFundTransfer = llFundTransfer;
        this.tvAmount = tvAmount;
        this.tvFromAcc = tvFromAcc;
        this.tvMode = tvMode;
        this.tvNaration = tvNaration;
        this.tvRefNo = tvRefNo;
        this.tvToAcc = tvToAcc;
    }


    public abstract void setPresenter(MpinViewModel presenter);


}
