/*
 * Binds one self-support ItemProductVM to a clickable card that shows a product image, name and
 * price. Slots, bits and views match the mall advert product binding: slot 0 image with bit 0x1,
 * slot 1 productName with bit 0x2, slot 2 price with bit 0x4, bit 0x8 for a new view model and bit
 * 0x10 for a full invalidate. executeBindings copies and clears the mask under the lock and
 * refreshes each view whose mask overlaps the copy. The blocks appear in a different order, but
 * each is guarded on its own, so the order does not change the result.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galsario.platform.R;
import com.galsario.platform.ui.mallSelfSupport.model.ItemProductVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class AdapterProductItemSeftSupportBindingImpl extends AdapterProductItemSeftSupportBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no included layouts and no id table, views are found by their binding tags alone.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final AppCompatImageView productImage;
    @NonNull
    public final AppCompatTextView productName;
    @NonNull
    public final AppCompatTextView productPrice;

    public AdapterProductItemSeftSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views come back with indices 0 to 3, cast below as card, image, name and price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AdapterProductItemSeftSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots cover image, productName and price; the superclass receives no
        // views.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.productImage = (AppCompatImageView) bindings[1];
        this.productImage.setTag(null);
        this.productName = (AppCompatTextView) bindings[2];
        this.productName.setTag(null);
        this.productPrice = (AppCompatTextView) bindings[3];
        this.productPrice.setTag(null);
        setRootTag(root);
        // Replaces the all-ones mask set by the field initializer with 0x10, which passes every
        // mask, so the first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards earlier bits, and that is harmless since 0x10 alone
                // refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 maps to selfSupportItemVM; other ids return false and leave the binding
        // unchanged.
        if (32 == variableId) {
            setSelfSupportItemVM((com.galsario.platform.ui.mallSelfSupport.model.ItemProductVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets bit 0x8, which re-reads all three fields and moves their
     * listeners; with null, the image, name, price and click command all become null.
     */
    public void setSelfSupportItemVM(@Nullable com.galsario.platform.ui.mallSelfSupport.model.ItemProductVM SelfSupportItemVM) {
        this.selfSupportItemVM = SelfSupportItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration: 0 image, 1 productName, 2 price; anything else
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onImageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onProductNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only on fieldId 0, the id an ObservableField reports when set; bit 0x1 then limits the
     * next pass to the product image.
     */
    public final boolean onImageChanged(androidx.databinding.ObservableField<java.lang.String> selfSupportItemImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 limits the next pass to the name text.
     */
    public final boolean onProductNameChanged(androidx.databinding.ObservableField<java.lang.String> selfSupportItemProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, setting price to "8" sets bit 0x4, only mask 0x1c matches on the next pass, and
     * productPrice shows the fixed prefix followed by 8.
     */
    public final boolean onPriceChanged(androidx.databinding.ObservableField<java.lang.String> selfSupportItemPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // A change that arrives during this pass sets a new bit after the clear and gets its own
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String selfSupportItemImageGet = null;
        ObservableField<String> selfSupportItemImage = null;
        String selfSupportItemPriceText = null;
        ItemProductVM selfSupportItemVM = this.selfSupportItemVM;
        String selfSupportItemProductNameGet = null;
        ObservableField<String> selfSupportItemProductName = null;
        BindingCommand selfSupportItemClickCommand = null;
        String selfSupportItemPriceGet = null;
        ObservableField<String> selfSupportItemPrice = null;

        // 0x1f spans all five bits; an empty snapshot skips the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    // read selfSupportItemVM.image
                    selfSupportItemImage = selfSupportItemVM != null ? selfSupportItemVM.image : null;
                    updateRegistration(0, selfSupportItemImage);
                    // read selfSupportItemVM.image::get()
                    selfSupportItemImageGet = selfSupportItemImage != null ? selfSupportItemImage.get() : null;
            }
            // The click command is not observable, so it is read only on a new view model or a
            // full invalidate.
            if ((dirtyFlags & 0x18L) != 0) {
                if (selfSupportItemVM != null) {
                        // read selfSupportItemVM.clickCommand
                        selfSupportItemClickCommand = selfSupportItemVM.clickCommand;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read selfSupportItemVM.price
                    selfSupportItemPrice = selfSupportItemVM != null ? selfSupportItemVM.price : null;
                    updateRegistration(2, selfSupportItemPrice);
                    // read selfSupportItemVM.price.get()
                    selfSupportItemPriceGet = selfSupportItemPrice != null ? selfSupportItemPrice.get() : null;
                    // prefix the price with the currency sign
                    selfSupportItemPriceText = java.lang.String.format("\uffe5%s", selfSupportItemPriceGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read selfSupportItemVM.productName
                    selfSupportItemProductName = selfSupportItemVM != null ? selfSupportItemVM.productName : null;
                    updateRegistration(1, selfSupportItemProductName);
                    // read selfSupportItemVM.productName::get()
                    selfSupportItemProductNameGet = selfSupportItemProductName != null ? selfSupportItemProductName.get() : null;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The product image loads through the image adapter with a mipmap resource as the
            // third argument.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.productImage, selfSupportItemImageGet, R.mipmap.ic_placeholder_02);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The card root receives the click command.
            ViewAdapter.onClickCommand(this.mboundView0, selfSupportItemClickCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.productPrice, selfSupportItemPriceText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.productName, selfSupportItemProductNameGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selfSupportItemVM.image
        flag 1 (0x2L): selfSupportItemVM.productName
        flag 2 (0x4L): selfSupportItemVM.price
        flag 3 (0x8L): selfSupportItemVM
        flag 4 (0x10L): null
    flag mapping end*/
}
