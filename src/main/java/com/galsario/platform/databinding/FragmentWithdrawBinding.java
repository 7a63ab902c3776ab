/*
 * Declares the withdraw screen's binding: a clear-able edit text, an included toolbar binding and
 * the bindable WithdrawVM. A subclass fills these from the mapped views and does the binding work.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.mine.model.WithdrawVM;

public abstract class FragmentWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final com.xuexiang.xui.widget.edittext.ClearEditText clearEditText;
    @NonNull
    public final LayoutToolbarBinding layoutToolbar;
    @Bindable
    public WithdrawVM mViewModel;

    public FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.xuexiang.xui.widget.edittext.ClearEditText clearEditText
        , LayoutToolbarBinding layoutToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearEditText = clearEditText;
        this.layoutToolbar = layoutToolbar;
        // Registering the toolbar as contained links it to this binding, so its rebind requests go
        // through this one.
        setContainedBinding(this.layoutToolbar);
    }
}
