/*
 * Declares the pay fragment binding: the amount input, the included toolbar binding, the radio
 * group and the recycler view are kept as public fields next to the bindable PayVM that the
 * implementation reads.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.library.view.RadioGroupPlus;
import com.galsario.platform.ui.mine.model.PayVM;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public abstract class FragmentPayBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText etInput;
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final RadioGroupPlus radioGroup;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public PayVM mViewModel;

    /**
     * Receives views the implementation pulls out of the mapped bindings array, with the local
     * field count telling the base class how many observables it may track; the toolbar is
     * registered as a contained child.
     */
    public FragmentPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearEditText etInput, LayoutToolbarBinding toolbar,  ImageView ivAli, 
         ImageView ivWechat, RadioGroupPlus radioGroup,  RadioButton rbAli, 
         RadioButton rbWechat, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
    }

}
