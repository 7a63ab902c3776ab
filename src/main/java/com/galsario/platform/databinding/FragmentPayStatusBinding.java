/*
 * Declares the pay status fragment binding, which holds only the bindable PayStatusVM; the
 * constructor just passes binding component, root and local field count to ViewDataBinding.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.common.model.PayStatusVM;

public abstract class FragmentPayStatusBinding extends ViewDataBinding {
    @Bindable
    public PayStatusVM mViewModel;

    public FragmentPayStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
