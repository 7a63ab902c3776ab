/*
 * Base binding for a production search item: it holds the bindable ProductionSearchItemVM and the
 * two images and the title text that the implementation writes to.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.common.model.ProductionSearchItemVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterProductionSearchItemBinding extends ViewDataBinding {

    @Bindable
    public ProductionSearchItemVM mViewModel;
    @NonNull
    public final RadiusImageView iconImage;
    @NonNull
    public final RadiusImageView photoImage;
    @NonNull
    public final TextView titleText;

    /**
     * The view arguments are stored as final public fields. _localFieldCount is passed on to size
     * the observable listener slots.
     */
    public AdapterProductionSearchItemBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            ,RadiusImageView iconImage
            ,RadiusImageView photoImage
            ,TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.iconImage = iconImage;
        this.photoImage = photoImage;
        this.titleText = titleText;

    }
}
