/*
 * Declares a binding whose only data is a bindable IdentityChildItemVM. It declares no view
 * fields.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.upload.adapter.IdentityChildItemVM;

public abstract class AdapterIdentityChildItemBinding extends ViewDataBinding {


    /**
     * A subclass is expected to set this and rebind the layout.
     */
    @Bindable
    public IdentityChildItemVM viewModel;

    public AdapterIdentityChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
