/*
 * Base type for the identity container item binding: it holds the bindable view model field and
 * the RecyclerView reference that subclass constructors pass in, and it forwards the binding
 * component, root and observable slot count to ViewDataBinding.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.ui.upload.adapter.IdentityContainerItemVM;

public abstract class AdapterIdentityContainerItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    public IdentityContainerItemVM mViewModel;

    // views
    @NonNull
    public final RecyclerView recyclerView;

    public AdapterIdentityContainerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
