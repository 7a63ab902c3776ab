/*
 * Declares the data-binding base for an order summary layout: three bindable strings that a
 * subclass turns into text, plus the one view, totalView, that callers can reach directly.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutOrderInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView totalView;
    @Bindable
    public String mQuantity;
    @Bindable
    public String mUnitPrice;
    @Bindable
    public String mTotal;

    /**
     * text1, text2 and text3 are accepted but not stored, so totalView is the only view exposed.
     */
    public LayoutOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text1
        , TextView text2
        , TextView text3
        , TextView totalView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.totalView = totalView;
    }
    public abstract void setQuantity(@Nullable String Quantity);
    public abstract void setUnitPrice(@Nullable String UnitPrice);
    public abstract void setTotal(@Nullable String Total);
}
