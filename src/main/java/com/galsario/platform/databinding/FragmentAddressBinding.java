/*
 * Declares the address form binding's public surface: a non-null switch button view and the
 * bindable AddressVM field, which the implementing subclass sets and reads; the constructor only
 * stores the view.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.address.model.AddressVM;

public abstract class FragmentAddressBinding extends ViewDataBinding {

    @NonNull
    public final com.xuexiang.xui.widget.button.switchbutton.SwitchButton switchButton;
    @Bindable
    public AddressVM mViewModel;

    public FragmentAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.xuexiang.xui.widget.button.switchbutton.SwitchButton switchButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchButton = switchButton;
    }
}
