/*
 * Keeps typed references to a vote-details layout's stateful container, scroll view, list, and
 * pull-to-refresh layout with its header, plus the VoteDetailsVM a subclass binds to them.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.base.view.StatefulLayout;
import com.galsario.platform.ui.vote.model.VoteDetailsVM;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentVoteDetailsBinding extends ViewDataBinding {
    @NonNull
    public final StatefulLayout statefulLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialHeader header;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Null until a subclass setter assigns it.
     */
    @Bindable
    public VoteDetailsVM mViewModel;

    /**
     * Arguments are positional; of the eight views, appBarLayout, collapsingToolbarLayout and
     * coordinatorLayout are accepted but stored in no field, so only the remaining five are
     * reachable here, and no included binding is registered.
     */
    public FragmentVoteDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , CollapsingToolbarLayout collapsingToolbarLayout
        , CoordinatorLayout coordinatorLayout
        , StatefulLayout statefulLayout
        , NestedScrollView scrollView
        , RecyclerView recyclerView
        , MaterialHeader header
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statefulLayout = statefulLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.header = header;
        this.refreshLayout = refreshLayout;
    }
}
