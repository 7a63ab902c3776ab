/*
 * Declares the views and the bindable view model of a list screen layout. It keeps references to
 * the root layout, a scroll view, the recycler view and the refresh header. The view model field
 * is filled by the implementation's setter and read during binding.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.base.view.StatefulLayout;
import com.galsario.platform.ui.base.viewmodel.ListViewModel;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutListViewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialHeader refreshHeader;

    // variables
    @Bindable
    public ListViewModel mViewModel;

    /**
     * The constructor receives six views but stores only the four it exposes as fields.
     */
    public LayoutListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , StatefulLayout llStateful
        , NestedScrollView scrollView
        , RecyclerView recyclerView
        , MaterialHeader refreshHeader
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.refreshHeader = refreshHeader;
    }
}
