/*
 * Abstract binding base for a home screen layout. It holds final references to its toolbar
 * controls, refresh header, banner, marquee texts, tab strip, pager and empty-state text, plus a
 * bindable HomeFragmentViewModel. A concrete subclass supplies the views and the local field count
 * through the single constructor, then fills in the view model.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galsario.platform.base.view.PlayPauseView;
import com.galsario.platform.base.view.banner.RadiusImageBanner;
import com.galsario.platform.ui.home.model.HomeFragmentViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;

/**
 * Every view field is final and set once in the constructor, so each reference lasts as long as
 * this binding.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final XUIAlphaImageView backImageView;
    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final XUIAlphaImageView searchImageView;
    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final XUIAlphaImageView messageImageView;
    @NonNull
    public final PlayPauseView playPauseView;
    @NonNull
    public final MaterialHeader materialHeader;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RadiusImageBanner bannerView;
    @NonNull
    public final XUIAlphaImageView scanImageView;

    @NonNull
    public final MarqueeTextView marqueeTitleView;
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView moreTextView;

    @NonNull
    public final MarqueeTextView marqueeNoticeView;
    @NonNull
    public final TextView emptyTextView;
    @Bindable
    public HomeFragmentViewModel viewModel;

    /**
     * The constructor takes more views than this class stores in fields. Its argument order must
     * match the subclass call exactly, because several neighbouring parameters share a type.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , XUIAlphaImageView backImageView, AppBarLayout appBarLayout, Toolbar toolbar
            , TextView titleTextView, XUIAlphaImageView searchImageView, CollapsingToolbarLayout collapsingToolbar
            , TextView subtitleTextView, XUILinearLayout signInLayout, XUIAlphaImageView messageImageView
            , PlayPauseView playPauseView, MaterialHeader materialHeader, SmartRefreshLayout refreshLayout
            , RadiusImageBanner bannerView, XUIAlphaImageView scanImageView
            , MarqueeTextView marqueeTitleView, TabLayout tabLayout, TextView moreTextView
            , TextView noticeTextView, MarqueeTextView marqueeNoticeView, ViewPager viewPager
            , TextView emptyTextView) {
        // _localFieldCount sets how many observable slots ViewDataBinding reserves for this
        // binding's registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageView = backImageView;
        this.titleTextView = titleTextView;
        this.searchImageView = searchImageView;
        this.subtitleTextView = subtitleTextView;
        this.messageImageView = messageImageView;
        this.playPauseView = playPauseView;
        this.materialHeader = materialHeader;
        this.refreshLayout = refreshLayout;
        this.bannerView = bannerView;
        this.scanImageView = scanImageView;
        this.marqueeTitleView = marqueeTitleView;
        this.tabLayout = tabLayout;
        this.moreTextView = moreTextView;

        this.marqueeNoticeView = marqueeNoticeView;
        this.viewPager = viewPager;

        this.emptyTextView = emptyTextView;
    }

}
