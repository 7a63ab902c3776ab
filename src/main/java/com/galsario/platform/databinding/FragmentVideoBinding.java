/*
 * Keeps typed references to the views of a video layout, namely a player and a web view, a cover
 * image with a set of text fields, favorite and share buttons, a seek bar, and a comment list
 * inside a pull-to-refresh layout. It also holds the VideoVM that a concrete subclass binds to
 * them. The subclass finds the views and hands them to the constructor in its fixed parameter
 * order; this class only stores them.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.base.view.StatefulLayout;
import com.galsario.platform.base.view.ZLVideoPlayer;
import com.galsario.platform.ui.common.model.VideoVM;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class FragmentVideoBinding extends ViewDataBinding {
    @NonNull
    public final RadiusImageView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final XUIAlphaImageView favoriteButton;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final StatefulLayout statefulLayout;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final XUIAlphaImageView shareButton;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final MaterialHeader header;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView likeText;
    @NonNull
    public final ZLVideoPlayer videoPlayer;
    @NonNull
    public final WebView webView;
    @Bindable
    public VideoVM mViewModel;

    /**
     * Parameters are positional, so a caller must pass views in exactly this order; appBarLayout,
     * collapsingToolbarLayout and coordinatorLayout are accepted but kept in no field, so only the
     * other eighteen are reachable through this class.
     */
    public FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , RadiusImageView coverImage
        , TextView titleText
        , CollapsingToolbarLayout collapsingToolbarLayout
        , TextView authorText
        , CoordinatorLayout coordinatorLayout
        , TextView durationText
        , XUIAlphaImageView favoriteButton
        , TextView timeText
        , StatefulLayout statefulLayout
        , TextView descriptionText
        , NestedScrollView scrollView
        , XUIAlphaImageView shareButton
        , SeekBar seekBar
        , RecyclerView commentList
        , MaterialHeader header
        , SmartRefreshLayout refreshLayout
        , TextView countText
        , TextView likeText
        , ZLVideoPlayer videoPlayer
        , WebView webView
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.authorText = authorText;
        this.durationText = durationText;
        this.favoriteButton = favoriteButton;
        this.timeText = timeText;
        this.statefulLayout = statefulLayout;
        this.descriptionText = descriptionText;
        this.scrollView = scrollView;
        this.shareButton = shareButton;
        this.seekBar = seekBar;
        this.commentList = commentList;
        this.header = header;
        this.refreshLayout = refreshLayout;
        this.countText = countText;
        this.likeText = likeText;
        this.videoPlayer = videoPlayer;
        this.webView = webView;
    }
}
