/*
 * Declares the bindable OrderConfirmVM of an order bottom panel. LayoutOrderBottomPanelBindingImpl
 * implements the setter and reads this field while binding.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.orderConfirm.model.OrderConfirmVM;
import com.xuexiang.xui.widget.button.RippleView;

public abstract class LayoutOrderBottomPanelBinding extends ViewDataBinding {

    // variables
    @Bindable
    public OrderConfirmVM mViewModel;

    /**
     * rv1 is accepted but not stored by this class.
     */
    public LayoutOrderBottomPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RippleView rv1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable OrderConfirmVM ViewModel);
}
