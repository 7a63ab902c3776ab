/*
 * Base for a layout binding with no public views and no bindable field. It only passes its
 * arguments on to ViewDataBinding.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTabBar1Binding extends ViewDataBinding {

    public FragmentTabBar1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
