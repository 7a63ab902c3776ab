/*
 * Holds a bindable CommonVM, a TabLayout, a ViewPager and an included toolbar binding for the
 * category-message screen. The constructor stores each view after ViewDataBinding's setup and
 * registers the toolbar binding as contained, so it is tracked as a child of this binding.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galsario.platform.ui.common.model.CommonVM;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCategoryMessageBinding extends ViewDataBinding {

    @Bindable
    public CommonVM mViewModel;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LayoutToolbar02Binding toolbarBinding;

    @NonNull
    public final ViewPager viewPager;

    public FragmentCategoryMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , LayoutToolbar02Binding toolbarBinding
        , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbarBinding = toolbarBinding;
        setContainedBinding(toolbarBinding);
        this.viewPager = viewPager;
    }
}
