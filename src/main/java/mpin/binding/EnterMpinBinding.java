/*
 * Abstract data-binding base for the MPIN entry layout: the constructor receives the root and its
 * bound views and passes the binding component, root and local field count to ViewDataBinding.
 * Subclasses supply setPresenter.
 */
package mpin.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixrotia.mpinsdk.customui.PinEntryView;

import viewmodel.MpinViewModel;

public abstract class EnterMpinBinding extends ViewDataBinding {


    public EnterMpinBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnEnterMpinProceed, PinEntryView etEnterMpin, LinearLayout llMpin) {
        super(_bindingComponent, _root, _localFieldCount);

    }


    public abstract void setPresenter(MpinViewModel presenter);


}
