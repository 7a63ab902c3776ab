/*
 * Base type for a category message item binding: it holds the bindable view model and the avatar,
 * title, subtitle and time views that the subclass constructor passes in from its bound-view
 * array, and it forwards the binding component, root and observable slot count to ViewDataBinding.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.common.adapter.ItemCategoryMsgVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterItemCategoryMessageBinding extends ViewDataBinding {

    // variables
    @Bindable
    public ItemCategoryMsgVM mViewModel;

    // views
    @NonNull
    public final RadiusImageView avatarView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView timeView;

    public AdapterItemCategoryMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadiusImageView avatarView
        , TextView titleView
        , TextView subtitleView
        , TextView timeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
    }

}
