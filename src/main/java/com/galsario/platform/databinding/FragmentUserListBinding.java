/*
 * Holds a list layout's views, an included refresh-list binding and a RecyclerView, plus the
 * UserListVM that a concrete subclass binds to them.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.ui.home.model.UserListVM;

public abstract class FragmentUserListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutRefreshListViewBinding refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public UserListVM mViewModel;

    public FragmentUserListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutRefreshListViewBinding refreshLayout
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        // Marks the included binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.refreshLayout);
        this.recyclerView = recyclerView;
    }
}
