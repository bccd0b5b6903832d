package mpin.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import viewmodel.MpinViewModel;

/**
 * Base binding for the splash layout, which has no views with ids. SplashBindingImpl implements
 * setViewModel as a no-op.
 */
public abstract class SplashBinding extends ViewDataBinding {


    public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    public abstract void setViewModel(MpinViewModel viewModel);


}
