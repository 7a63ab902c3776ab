/*
 * Abstract binding for a layout with an included refresh list and a bindable OpusListVM. The list
 * binding is registered as contained, so it follows this parent's rebinding and lifecycle.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.common.model.OpusListVM;

public abstract class FragmentMyVideoListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutRefreshListViewBinding refreshListBinding;
    @Bindable
    public OpusListVM mViewModel;

    public FragmentMyVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutRefreshListViewBinding refreshListBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshListBinding = refreshListBinding;
        setContainedBinding(this.refreshListBinding);
    }
}
