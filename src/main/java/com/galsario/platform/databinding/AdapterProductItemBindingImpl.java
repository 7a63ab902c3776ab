/*
 * Binds one mall advert ItemProductVM to a card that shows a product image, name and price, with
 * the whole card clickable. The view model's image, productName and price ObservableFields are
 * observed through slots 0, 1 and 2, which map to bits 0x1, 0x2 and 0x4 in mDirtyFlags. Bit 0x8
 * marks a new view model and bit 0x10 a full invalidate. executeBindings copies and clears the
 * mask under the lock, then updates each view whose mask overlaps the copy; every mask it tests
 * includes bits 0x8 and 0x10.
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
import com.galsario.platform.ui.mallAdvert.model.ItemProductVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class AdapterProductItemBindingImpl extends AdapterProductItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With null include and id tables, the four views are found only through their binding tags.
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

    public AdapterProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views with indices 0 to 3, which the second constructor casts
        // as card, image, name and price in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AdapterProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one for each ObservableField read in executeBindings; no views
        // are handed to the superclass.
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
        // The field initializer has already set every dirty bit; invalidateAll replaces that with
        // 0x10 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes each mask tested in executeBindings, so every view is written
                // on the next pass.
                mDirtyFlags = 0x10L;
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
        // Only id 32 maps to productItemVM; any other id returns false and changes nothing.
        if (32 == variableId) {
            setProductItemVM((com.galsario.platform.ui.mallAdvert.model.ItemProductVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 makes every field be read again from the new view model and moves its listener;
     * passing null clears all three views and the click command.
     */
    public void setProductItemVM(@Nullable com.galsario.platform.ui.mallAdvert.model.ItemProductVM ProductItemVM) {
        this.productItemVM = ProductItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 image, 1 productName, 2 price.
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
     * Reacts only to fieldId 0, the id an ObservableField reports when set, and marks bit 0x1 so
     * that only the image is reloaded.
     */
    public final boolean onImageChanged(androidx.databinding.ObservableField<java.lang.String> productItemImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 limits the next pass to rewriting productName.
     */
    public final boolean onProductNameChanged(androidx.databinding.ObservableField<java.lang.String> productItemProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, setting price to "12.5" sets bit 0x4, the next pass matches only mask 0x1c, and
     * productPrice shows the fixed prefix followed by 12.5.
     */
    public final boolean onPriceChanged(androidx.databinding.ObservableField<java.lang.String> productItemPrice, int fieldId) {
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
        // Taking and clearing the mask under the lock lets a change made during this pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productItemImageGet = null;
        ObservableField<String> productItemImage = null;
        String productItemPriceGet = null;
        String productItemPriceText = null;
        ObservableField<String> productItemPrice = null;
        BindingCommand productItemClickCommand = null;
        ObservableField<String> productItemProductName = null;
        ItemProductVM productItemVM = this.productItemVM;
        String productItemProductNameGet = null;

        // 0x1f covers all five bits, so an empty snapshot skips every read.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    // read productItemVM.image
                    productItemImage = productItemVM != null ? productItemVM.image : null;
                    updateRegistration(0, productItemImage);
                    // read productItemVM.image::get()
                    productItemImageGet = productItemImage != null ? productItemImage.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read productItemVM.productName
                    productItemProductName = productItemVM != null ? productItemVM.productName : null;
                    updateRegistration(1, productItemProductName);
                    // read productItemVM.productName::get()
                    productItemProductNameGet = productItemProductName != null ? productItemProductName.get() : null;
            }
            // The click command is a plain field, read only when the view model changes or
            // everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {
                if (productItemVM != null) {
                        // read productItemVM.clickCommand
                        productItemClickCommand = productItemVM.clickCommand;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read productItemVM.price
                    productItemPrice = productItemVM != null ? productItemVM.price : null;
                    updateRegistration(2, productItemPrice);
                    // read productItemVM.price.get()
                    productItemPriceGet = productItemPrice != null ? productItemPrice.get() : null;
                    // prefix the price with the currency sign
                    productItemPriceText = java.lang.String.format("\uffe5%s", productItemPriceGet);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The whole card root receives the click command.
            ViewAdapter.onClickCommand(this.mboundView0, productItemClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Images load through the same adapter method the opus item uses for its avatar, with
            // the same mipmap resource.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.productImage, productItemImageGet, R.mipmap.ic_placeholder_02);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.productName, productItemProductNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.productPrice, productItemPriceText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productItemVM.image
        flag 1 (0x2L): productItemVM.productName
        flag 2 (0x4L): productItemVM.price
        flag 3 (0x8L): productItemVM
        flag 4 (0x10L): null
    flag mapping end*/
}
