/*
 * Keeps typed references to a vote layout's pull-to-refresh layout and its header, a title text,
 * and a tab layout with a view pager, plus the VoteVM a subclass binds to them.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galsario.platform.ui.vote.model.VoteVM;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentVoteBinding extends ViewDataBinding {
    @NonNull
    public final MaterialHeader header;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    public VoteVM mViewModel;

    /**
     * Views arrive positionally, so header, refreshLayout, tabLayout, titleText and viewPager must
     * be passed in this order; none is an included binding, so nothing is registered as contained.
     */
    public FragmentVoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialHeader header
        , SmartRefreshLayout refreshLayout
        , TabLayout tabLayout
        , TextView titleText
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
