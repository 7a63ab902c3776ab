package com.galsario.platform.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galsario.platform.ui.common.model.AuthorDetailsVM;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.ExpandableTextView;

/**
 * Base class for the author details layout: collapsing header with the author's info, and tabs
 * over a pager.
 */
public abstract class FragmentAuthorDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Toolbar statusBarView;
    @NonNull
    public final XUIAlphaImageView backButton;
    @NonNull
    public final CollapsingToolbarLayout collapseLayout;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final ImageButton expandCollapse;
    @NonNull
    public final ExpandableTextView introButton;
    @NonNull
    public final TextView expandableText;
    @NonNull
    public final View guide;
    @NonNull
    public final RadiusImageView avatarImage;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView aiText;
    @NonNull
    public final TextView leText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ViewPager viewPager;
    /**
     * The toolbar's back icon (the same view as backButton), tinted with the title colour.
     */
    @NonNull
    public final ImageView iconImage;
    @Bindable
    public AuthorDetailsVM mViewModel;

    public FragmentAuthorDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, Toolbar statusBarView, XUIAlphaImageView backButton
        , CollapsingToolbarLayout collapseLayout, LinearLayout container, CoordinatorLayout rootLayout
        , ImageButton expandCollapse, ExpandableTextView introButton, TextView expandableText
        , View guide, RadiusImageView avatarImage, TabLayout tabLayout, TextView aiText, TextView leText
        , TextView titleText, RelativeLayout titleLayout, TextView nameText, ViewPager viewPager
    ) {
        // _localFieldCount is the number of observable fields the layout tracks; ViewDataBinding
        // sizes its listeners from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.statusBarView = statusBarView;
        this.backButton = backButton;
        this.collapseLayout = collapseLayout;
        this.container = container;
        this.rootLayout = rootLayout;
        this.expandCollapse = expandCollapse;
        this.introButton = introButton;
        this.expandableText = expandableText;
        this.guide = guide;
        this.avatarImage = avatarImage;
        this.tabLayout = tabLayout;
        this.aiText = aiText;
        this.leText = leText;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
        this.nameText = nameText;
        this.viewPager = viewPager;
        // iconImage has no view of its own, so any tint, image or visibility set on it also
        // changes backButton.
        this.iconImage = backButton;
    }

    /**
     * Null is accepted. Data binding expressions then evaluate against a null model without
     * throwing.
     */
    public abstract void setViewModel(@Nullable AuthorDetailsVM viewModel);
}
