/*
 * Abstract data-binding base for the set-MPIN layout; its constructor passes component, root and
 * local field count to ViewDataBinding and keeps the proceed button and the two pin entry views in
 * final fields. Subclasses supply setPresenter.
 */
package mpin.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixrotia.mpinsdk.customui.PinEntryView;

import viewmodel.MpinViewModel;

public abstract class SetMpinBinding extends ViewDataBinding {



    public final Button btnSetMpinProceed;
    public final PinEntryView etConfirmMpin;
    public final PinEntryView etsetMpin;



    /**
     * Views arrive positionally, so this order must match SetMpinBindingImpl's call.
     */
    public SetMpinBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSetMpinProceed, PinEntryView etConfirmMpin, PinEntryView etsetMpin, LinearLayout llMpin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSetMpinProceed = btnSetMpinProceed;
        this.etConfirmMpin = etConfirmMpin;
        this.etsetMpin = etsetMpin;


    }


    public abstract void setPresenter(MpinViewModel presenter);


}
