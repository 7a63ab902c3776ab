/*
 * Abstract binding for a layout with a tab layout, a view pager and a bindable ToolbarViewModel.
 * The two views are plain widgets, not bindings, so neither is registered as contained.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMyOrderBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    public ToolbarViewModel mViewModel;

    public FragmentMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
