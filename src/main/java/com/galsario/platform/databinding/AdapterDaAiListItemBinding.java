/*
 * Declares the views and bindable view model shared by the list-card binding of DaAiItemViewModel.
 * Its subclass fills these fields and performs the updates.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.daAiList.model.DaAiItemViewModel;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterDaAiListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final RadiusImageView photoView;
    @NonNull
    public final TextView likeText;
    @Bindable
    public DaAiItemViewModel viewModel;

    /**
     * The caller passes in views already found in the layout. arrowsImage is taken as a parameter,
     * but no field here stores it.
     */
    public AdapterDaAiListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView arrowsImage
        , TextView nameText
        , RadiusImageView photoView
        , TextView likeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.photoView = photoView;
        this.likeText = likeText;
    }

}
