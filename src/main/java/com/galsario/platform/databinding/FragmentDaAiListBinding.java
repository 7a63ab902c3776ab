/*
 * Holds the views of a list screen: an app bar with an avatar image and a title, a pull-to-refresh
 * layout with a material header, and a recycler view. It also holds a bindable DaAiListViewModel
 * field. The constructor receives nine views from its subclass and keeps six of them as public
 * final fields. The subclass fills the view model field and reads it when it binds.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.ui.daAiList.model.DaAiListViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class FragmentDaAiListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RadiusImageView avatarImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialHeader materialHeader;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleView;
    /**
     * This view model field is read by the subclass at the start of each binding pass.
     */
    @Bindable
    public DaAiListViewModel mDaAiListViewModel;

    public FragmentDaAiListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, Toolbar appbarLayoutToolbar, CollapsingToolbarLayout collapseLayout
        , RadiusImageView avatarImage, RecyclerView recyclerView, MaterialHeader materialHeader
        , SmartRefreshLayout refreshLayout, TextView title, RelativeLayout titleLayout
    ) {
        // The local field count is passed to the superclass here; the subclass uses it for the
        // observables it registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.avatarImage = avatarImage;
        this.recyclerView = recyclerView;
        this.materialHeader = materialHeader;
        this.refreshLayout = refreshLayout;
        // The view passed in as title is exposed under the name titleView.
        this.titleView = title;
    }
}
