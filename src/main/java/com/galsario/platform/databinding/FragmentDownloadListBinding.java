/*
 * Declares the views and the bindable DownloadVM for a screen with a back icon, a tab strip and a
 * pager. The constructor passes the root and the observed-field count to ViewDataBinding, then
 * stores three of the given views.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galsario.platform.ui.download.model.DownloadVM;
import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public abstract class FragmentDownloadListBinding extends ViewDataBinding {
    @NonNull
    public final XUIAlphaImageView backIcon;
    /**
     * Goes through the implementation's setViewModel, which also sets a dirty bit and requests a
     * rebind. Assigning this field directly updates no views.
     */
    @Bindable
    public DownloadVM viewModel;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    public FragmentDownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout appbarLayout
            , XUIAlphaImageView backIcon
            , TabLayout tabLayout
            , RelativeLayout toolbar
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
