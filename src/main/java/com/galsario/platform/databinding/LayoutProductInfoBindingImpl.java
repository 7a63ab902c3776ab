/*
 * Fills a product summary block from five strings: an image URL is loaded into a RadiusImageView
 * with a placeholder, and count, name, price and subtitle go into TextViews. Each setter records
 * its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings reads and clears
 * the bits under the lock, formats the dirty count and price, then writes only the views whose own
 * bit or the all-views bit 0x20 is set. The constructor calls invalidateAll so the first pass
 * fills all five views.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galsario.platform.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class LayoutProductInfoBindingImpl extends LayoutProductInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.priceLayout, 6);
        sViewsWithIds.put(R.id.tx1, 7);
    }
    // views
    @NonNull
    public final XUIFrameLayout mboundView0;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final TextView priceTextView;

    // dirty flags: 0x1 image url, 0x2 count, 0x4 product name, 0x8 price, 0x10 subtitle, 0x20 invalidate all
    public long mDirtyFlags = -1L;

    public LayoutProductInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutProductInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass assigns nameView (slot 2), imageView (slot 1) and countView (slot 5)
        // before the lines below clear their tags. Slots 3 and 4 become the subtitle and price
        // views kept in this class.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RadiusImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.nameView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (XUIFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView = (AppCompatTextView) bindings[3];
        this.textView.setTag(null);
        this.priceTextView = (TextView) bindings[4];
        this.priceTextView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for IDs this layout does not declare, and each accepted ID is the one its
        // setter passes to notifyPropertyChanged. IDs 31 and 24 are also accepted by the order
        // summary binding, where they set quantity and total instead of count and subtitle.
        if (26 == variableId) {
            setImageUrl((String) variable);
        }
        else if (31 == variableId) {
            setCount((String) variable);
        }
        else if (7 == variableId) {
            setProductName((String) variable);
        }
        else if (25 == variableId) {
            setPrice((String) variable);
        }
        else if (24 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable String Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setProductName(@Nullable String ProductName) {
        this.mProductName = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags in the same locked step lets a setter that runs during this pass
            // leave bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;
        String count = mCount;
        String productName = mProductName;
        String price = mPrice;
        String subtitle = mSubtitle;
        String countTextViewAndroidStringXRCount = null;
        String priceTextViewAndroidStringXRPrice = null;

        // Each mask pairs one value's bit with 0x20. For example, a count of "2" with flags 0x2
        // gives "x2", and only countView changes.
        if ((dirtyFlags & 0x22L) != 0) {
                countTextViewAndroidStringXRCount = String.format("x%s", count);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // Price is shown as given after the layout's "¥" label: "9.9" stays "9.9".
                priceTextViewAndroidStringXRPrice = String.format("%s", price);
        }
        // The image is reloaded only when the URL bit or the all-views bit is set. The placeholder
        // resource is passed along with the URL to the image adapter.
        if ((dirtyFlags & 0x21L) != 0) {
            ViewAdapter.setImageUri(this.imageView, imageUrl, R.mipmap.ic_placeholder_02);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.countView, countTextViewAndroidStringXRCount);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, productName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.priceTextView, priceTextViewAndroidStringXRPrice);
        }
        // 0x30 pairs the subtitle bit 0x10 with the all-views bit. The subtitle is written
        // unformatted into the AppCompatTextView from slot 3.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.textView, subtitle);
        }
    }
}
