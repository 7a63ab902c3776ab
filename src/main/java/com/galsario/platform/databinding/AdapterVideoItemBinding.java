/*
 * Abstract binding for a video item: it holds the bindable ItemVideoVM and the thumbnail view
 * passed in by the subclass, while super records the root view and the number of observable slots.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.common.model.ItemVideoVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterVideoItemBinding extends ViewDataBinding {
    @Bindable
    public ItemVideoVM mViewModel;
    @NonNull
    public final RadiusImageView thumbnail;

    public AdapterVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,  RadiusImageView thumbnail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
    }
}
