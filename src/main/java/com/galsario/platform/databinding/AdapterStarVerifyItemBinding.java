/*
 * Declares the image, title and subtitle views of a verify list row and the bindable ItemVerifyVM
 * that the subclass reads and assigns.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.star.model.ItemVerifyVM;

public abstract class AdapterStarVerifyItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * Assigned by the subclass's setVm, which also flags the change and requests a rebind.
     */
    @Bindable
    public ItemVerifyVM vm;

    public AdapterStarVerifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView imageView,TextView titleView,TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
