/*
 * Declares the image and text views of a prerogative list row, plus the bindable ItemPrerogativeVM
 * that the subclass reads when it binds them.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.star.model.ItemPrerogativeVM;

public abstract class AdapterStarPrerogativeItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    /**
     * Assigned by the subclass's setVm, which also flags the change and requests a rebind.
     */
    @Bindable
    public ItemPrerogativeVM vm;

    public AdapterStarPrerogativeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView imageView,TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
