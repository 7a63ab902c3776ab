/*
 * Abstract binding for a layout with an included toolbar, an included refresh list and a bindable
 * MyMessageListVM that subclasses split between them.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.mine.model.MyMessageListVM;

public abstract class FragmentMyMessageListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final LayoutRefreshListViewBinding refreshListBinding;
    @Bindable
    public MyMessageListVM mViewModel;

    public FragmentMyMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding toolbarBinding
        , LayoutRefreshListViewBinding refreshListBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // Each include is registered as contained so it rebinds and follows the lifecycle with
        // this parent.
        setContainedBinding(this.toolbarBinding);
        this.refreshListBinding = refreshListBinding;
        setContainedBinding(this.refreshListBinding);
    }
}
