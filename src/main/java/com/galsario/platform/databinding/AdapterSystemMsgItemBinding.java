/*
 * Abstract binding for a system message row that holds no view fields and exposes only the
 * bindable ItemSystemMsgVM itemVm.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.common.adapter.ItemSystemMsgVM;

public abstract class AdapterSystemMsgItemBinding extends ViewDataBinding {

    @Bindable
    public ItemSystemMsgVM itemVm;

    public AdapterSystemMsgItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
