/*
 * Holds a bindable BindingMobileVM and the codeText view, which the constructor stores after
 * passing the root and observable slot count to ViewDataBinding.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.mine.model.BindingMobileVM;

public abstract class FragmentBindingMobileBinding extends ViewDataBinding {

    @Bindable
    public BindingMobileVM mViewModel;

    @NonNull
    public final TextView codeText;

    public FragmentBindingMobileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView codeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeText = codeText;
    }
}
