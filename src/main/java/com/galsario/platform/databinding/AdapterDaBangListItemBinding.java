/*
 * Declares the name, photo and count views and the bindable DaBangItemViewModel for a list card. A
 * subclass stores the remaining views and performs the bindings.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.daAiList.model.DaBangItemViewModel;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterDaBangListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final RadiusImageView photoView;
    @NonNull
    public final TextView likeText;
    @Bindable
    public DaBangItemViewModel viewModel;

    /**
     * The caller supplies views it has already found. The local field count tells the base class
     * how many observables will be watched.
     */
    public AdapterDaBangListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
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
