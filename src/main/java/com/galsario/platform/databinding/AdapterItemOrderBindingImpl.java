/*
 * Binds an OrderItemVM to an order row inside a CardView. Five observable string fields (price,
 * name, count, image and total) each have their own listener slot and dirty bit, and the view
 * model itself has one more. Setters and field callbacks only mark bits; executeBindings takes the
 * bits under the lock, reads the fields each bit covers, re-registers the slots, and writes text,
 * an image uri and a click command to the views. The last flag, 0x40, set by invalidateAll, makes
 * every branch run.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterItemOrderBindingImpl extends AdapterItemOrderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, all seven views are found by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;

    public AdapterItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 tagged slots are: 0 the card root, 1 the inner constraint layout, 2 the product
        // image, 3 the title, 4 to 6 the price, count and total texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AdapterItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, ids 0 to 4, match the five cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.productImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and it is part of every mask used in executeBindings (0x61,
                // 0x62, 0x64, 0x68, 0x70, 0x60), so all values are read and set again.
                mDirtyFlags = 0x40L;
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
        if (32 == variableId) {
            setItemVM((com.galsario.platform.ui.mine.model.OrderItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemVM(@Nullable com.galsario.platform.ui.mine.model.OrderItemVM ItemVM) {
        this.mItemVM = ItemVM;
        synchronized(this) {
            // 0x20 is in every read mask, so swapping the view model refreshes all six branches.
            mDirtyFlags |= 0x20L;
        }
        // 32 is the same variable id setVariable checks above.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 price, 1 productName, 2 totalNum, 3
        // image, 4 payMoney.
        switch (localFieldId) {
            case 0 :
                return onOrderPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onOrderNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onOrderCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onOrderStatusChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onOrderTotalChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onOrderPriceChanged(androidx.databinding.ObservableField<java.lang.String> ItemVMOrderPrice, int fieldId) {
        // Only fieldId 0, the all-properties id sent by ObservableField, marks the row dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOrderNameChanged(androidx.databinding.ObservableField<java.lang.String> ItemVMOrderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOrderCountChanged(androidx.databinding.ObservableField<java.lang.String> ItemVMOrderCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOrderStatusChanged(androidx.databinding.ObservableField<java.lang.String> ItemVMOrderStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 3 is registered on the image field, so this bit 0x8 drives the 0x68
                    // branch, which reloads productImage.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOrderTotalChanged(androidx.databinding.ObservableField<java.lang.String> ItemVMOrderTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 only meets the 0x70 mask, so a payMoney change rewrites mboundView6
                    // and nothing else.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a field change made during the
            // pass schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsario.platform.ui.mine.model.OrderItemVM itemVM = mItemVM;
        java.lang.String itemVMOrderPriceGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemVMOnItemClickCommand = null;
        java.lang.String itemVMOrderTotalGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemVMOrderTotal = null;
        java.lang.String itemVMOrderCountGet = null;
        java.lang.String itemVMOrderNameGet = null;
        java.lang.String stringValueOfItemVMOrderTotalGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemVMOrderPrice = null;
        androidx.databinding.ObservableField<java.lang.String> itemVMOrderCount = null;
        java.lang.String itemVMOrderAvatarGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemVMOrderName = null;
        androidx.databinding.ObservableField<java.lang.String> itemVMOrderAvatar = null;

        // 0x7f covers all seven flags; with none set, no field is read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    // read itemVM.orderPrice
                    itemVMOrderPrice = (itemVM != null) ? itemVM.price : null;
                    // Slot 0 now follows the current model's price field; when the model is null
                    // the registration is dropped and the text gets null.
                    updateRegistration(0, itemVMOrderPrice);


                    if (itemVMOrderPrice != null) {
                        // read itemVM.orderPrice.get()
                        itemVMOrderPriceGet = itemVMOrderPrice.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read itemVM.orderName
                    itemVMOrderName = (itemVM != null) ? itemVM.productName : null;
                    // Slot 1 follows productName, whose value goes to titleText.
                    updateRegistration(1, itemVMOrderName);


                    if (itemVMOrderName != null) {
                        // read itemVM.orderName.get()
                        itemVMOrderNameGet = itemVMOrderName.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read itemVM.orderCount
                    itemVMOrderCount = (itemVM != null) ? itemVM.totalNum : null;
                    // Slot 2 follows totalNum, whose value goes to mboundView5.
                    updateRegistration(2, itemVMOrderCount);


                    if (itemVMOrderCount != null) {
                        // read itemVM.orderCount.get()
                        itemVMOrderCountGet = itemVMOrderCount.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read itemVM.orderTotal
                    itemVMOrderTotal = (itemVM != null) ? itemVM.payMoney : null;
                    // Slot 4 follows payMoney, whose value goes to mboundView6.
                    updateRegistration(4, itemVMOrderTotal);


                    // String.valueOf of a null String gives the four-letter text null, so with no
                    // model or an empty field mboundView6 shows that text, while the other texts
                    // receive null.
                    if (itemVMOrderTotal != null) {
                        // read itemVM.orderTotal.get()
                        itemVMOrderTotalGet = itemVMOrderTotal.get();
                    }


                    // read String.valueOf(itemVM.orderTotal.get())
                    stringValueOfItemVMOrderTotalGet = java.lang.String.valueOf(itemVMOrderTotalGet);
            }
            // The details command is a plain field, so only a new model (0x20) or invalidateAll
            // (0x40) re-reads it.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (itemVM != null) {
                        // read itemVM.onItemClickCommand
                        itemVMOnItemClickCommand = itemVM.detailsCommand;
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read itemVM.orderAvatar
                    itemVMOrderAvatar = (itemVM != null) ? itemVM.image : null;
                    // Slot 3 follows the image field, whose value becomes the uri for
                    // productImage.
                    updateRegistration(3, itemVMOrderAvatar);


                    if (itemVMOrderAvatar != null) {
                        // read itemVM.orderAvatar.get()
                        itemVMOrderAvatarGet = itemVMOrderAvatar.get();
                    }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The uri may be null; the mipmap placeholder is passed on with it.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.productImage, itemVMOrderAvatarGet, com.galsario.platform.R.mipmap.ic_placeholder_02);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The click command goes on the inner layout, mboundView1, not on the card root.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, itemVMOnItemClickCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Example: price set to a new value → bit 0x1 → 0x1 & 0x61 is nonzero, so only
            // mboundView4 is rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemVMOrderPriceGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemVMOrderCountGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfItemVMOrderTotalGet);
        }
        // Each setter's mask equals its read mask above, so a view is only written in a pass that
        // read its value.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemVMOrderNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemVM.orderPrice
        flag 1 (0x2L): itemVM.orderName
        flag 2 (0x4L): itemVM.orderCount
        flag 3 (0x8L): itemVM.orderAvatar
        flag 4 (0x10L): itemVM.orderTotal
        flag 5 (0x20L): itemVM
        flag 6 (0x40L): null
    flag mapping end*/
}
