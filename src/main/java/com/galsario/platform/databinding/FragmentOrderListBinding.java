/*
 * Declares the order list fragment binding: the included refresh list binding and the bindable
 * OrderListVM are public fields, and the constructor registers the include as a contained child
 * binding.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.mine.model.OrderListVM;

public abstract class FragmentOrderListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutRefreshListViewBinding refreshListView;

    @Bindable
    public OrderListVM mViewModel;

    public FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutRefreshListViewBinding refreshListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshListView = refreshListView;
        setContainedBinding(this.refreshListView);
    }

}
