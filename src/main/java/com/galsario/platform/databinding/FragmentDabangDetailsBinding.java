package com.galsario.platform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.base.view.RoundTextView;
import com.galsario.platform.ui.daAiList.model.DaBangVM;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Base class for the chart (da bang) details layout: collapsing header with the author's info
 * over a refreshable list of works.
 */
public abstract class FragmentDabangDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView aiText;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Toolbar appbarLayoutToolbar;
    @NonNull
    public final XUIAlphaImageView backView;
    @NonNull
    public final CollapsingToolbarLayout collapseLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView fansText;
    @NonNull
    public final RoundTextView followButton;
    @NonNull
    public final TextView musicText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RadiusImageView profileImage;
    @NonNull
    public final TextView likesText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialHeader refreshHeader;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView songNumText;
    /**
     * The toolbar's back icon (the same view as backView), tinted with the title colour.
     */
    @NonNull
    public final ImageView iconImage;
    @Bindable
    public DaBangVM mViewModel;

    public FragmentDabangDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView aiText, AppBarLayout appBarLayout, Toolbar appbarLayoutToolbar, XUIAlphaImageView backView
        , CollapsingToolbarLayout collapseLayout, CoordinatorLayout coordinatorLayout, TextView fansText
        , RoundTextView followButton, TextView musicText, TextView nameText, RadiusImageView profileImage
        , TextView likesText, RecyclerView recyclerView, MaterialHeader refreshHeader
        , SmartRefreshLayout refreshLayout, TextView titleText, RelativeLayout titleLayout, TextView songNumText
    ) {
        // _localFieldCount is the number of observable fields the layout tracks; ViewDataBinding
        // sizes its listeners from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.aiText = aiText;
        this.appBarLayout = appBarLayout;
        this.appbarLayoutToolbar = appbarLayoutToolbar;
        this.backView = backView;
        this.collapseLayout = collapseLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.fansText = fansText;
        this.followButton = followButton;
        this.musicText = musicText;
        this.nameText = nameText;
        this.profileImage = profileImage;
        this.likesText = likesText;
        this.recyclerView = recyclerView;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
        this.songNumText = songNumText;
        // iconImage has no view of its own, so any tint, image or visibility set on it also
        // changes backView.
        this.iconImage = backView;
    }

    /**
     * Null is accepted. Data binding expressions then evaluate against a null model without
     * throwing.
     */
    public abstract void setViewModel(@Nullable DaBangVM viewModel);
}
