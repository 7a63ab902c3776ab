/*
 * Declares the data-binding base for a product summary block. It holds five bindable strings
 * (image URL, count, name, price, subtitle) that a subclass writes into views, plus direct
 * references to the name, image and count views. The setters are abstract, so the subclass both
 * stores and applies each value.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class LayoutProductInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView countView;
    @NonNull
    public final RadiusImageView imageView;
    @NonNull
    public final TextView nameView;
    @Bindable
    public String mImageUrl;
    @Bindable
    public String mCount;
    @Bindable
    public String mProductName;
    @Bindable
    public String mPrice;
    @Bindable
    public String mSubtitle;

    /**
     * priceLayout and tx1 are passed in but not kept as fields.
     */
    public LayoutProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameView
        , RadiusImageView imageView
        , LinearLayout priceLayout
        , TextView countView
        , TextView tx1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.imageView = imageView;
        this.countView = countView;
    }
    public abstract void setImageUrl(@Nullable String ImageUrl);
    public abstract void setCount(@Nullable String Count);
    public abstract void setProductName(@Nullable String ProductName);
    public abstract void setPrice(@Nullable String Price);
    public abstract void setSubtitle(@Nullable String Subtitle);
}
