/*
 * Declares the address list binding's surface: a bindable AddressListVM and a non-null included
 * refresh-list binding, which the constructor stores and registers.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.address.model.AddressListVM;

public abstract class FragmentAddressListBinding extends ViewDataBinding {

    @NonNull
    public final com.galsario.platform.databinding.LayoutRefreshListViewBinding include;
    @Bindable
    public AddressListVM mViewModel;

    public FragmentAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.galsario.platform.databinding.LayoutRefreshListViewBinding include
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Links the included list to this binding as its container.
        setContainedBinding(this.include);
    }
}
