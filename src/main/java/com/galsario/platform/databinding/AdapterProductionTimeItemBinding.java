/*
 * Base binding for a production time item: it holds the bindable ProductionTimeItemVM and the time
 * TextView that the implementation fills.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.home.model.ProductionTimeItemVM;

public abstract class AdapterProductionTimeItemBinding extends ViewDataBinding {

    @Bindable
    public ProductionTimeItemVM mViewModel;
    @NonNull
    public final TextView timeText;

    /**
     * Stores the TextView and passes _localFieldCount on, which sizes the listener slots.
     */
    public AdapterProductionTimeItemBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            ,TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.timeText = timeText;

    }
}
