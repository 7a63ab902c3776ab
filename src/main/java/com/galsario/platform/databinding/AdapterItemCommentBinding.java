/*
 * Base type for a comment item binding that exposes only a bindable view model and no view
 * references, passing the binding component, root and observable slot count to ViewDataBinding.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.common.model.ItemCommentVM;

public abstract class AdapterItemCommentBinding extends ViewDataBinding {

    // variables
    @Bindable
    public ItemCommentVM mViewModel;

    public AdapterItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
