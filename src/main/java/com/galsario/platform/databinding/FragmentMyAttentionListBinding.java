/*
 * Abstract binding for a layout with an included toolbar and an included refresh list, plus a
 * bindable MyAttentionListVM that subclasses push into both.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.mine.model.MyAttentionListVM;

public abstract class FragmentMyAttentionListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final LayoutRefreshListViewBinding refreshListBinding;
    @Bindable
    public MyAttentionListVM mViewModel;

    public FragmentMyAttentionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding toolbarBinding
        , LayoutRefreshListViewBinding refreshListBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // Registering each include as contained ties its lifecycle and rebinding to this parent
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.refreshListBinding = refreshListBinding;
        setContainedBinding(this.refreshListBinding);
    }
}
