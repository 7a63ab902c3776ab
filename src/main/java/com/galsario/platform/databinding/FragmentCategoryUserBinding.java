package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galsario.platform.ui.home.model.CategoryUserVM;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds a tab strip, a view pager and a bindable CategoryUserVM field for a subclass to bind.
 * Unlike the sibling holders, this base class keeps no included layout; the subclass holds and
 * binds the toolbar itself.
 */
public abstract class FragmentCategoryUserBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    public CategoryUserVM mViewModel;

    public FragmentCategoryUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout, ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
