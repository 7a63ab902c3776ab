/*
 * Fills three TextViews of an order summary from quantity, unit price and total strings. Each
 * setter stores its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings
 * formats only the dirty values and writes them, and bit 0x8 from invalidateAll forces all three.
 * The constructor wires the seven mapped views and calls invalidateAll so the first pass fills
 * every view.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galsario.platform.R;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public class LayoutOrderInfoBindingImpl extends LayoutOrderInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.text2, 5);
        sViewsWithIds.put(R.id.text3, 6);
    }
    // views
    @NonNull
    public final XUIFrameLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    // dirty flags: 0x1 quantity, 0x2 unit price, 0x4 total, 0x8 invalidate all
    public long mDirtyFlags = -1L;

    public LayoutOrderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes totalView, and slots 2 and 3 become the quantity and unit-price views
        // kept in this class. The id-only views in slots 4 to 6 go to the superclass, which does
        // not keep them.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (XUIFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.totalView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Unknown IDs return false. Each accepted ID is the one its setter passes to
        // notifyPropertyChanged.
        if (31 == variableId) {
            setQuantity((String) variable);
        }
        else if (22 == variableId) {
            setUnitPrice((String) variable);
        }
        else if (24 == variableId) {
            setTotal((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuantity(@Nullable String Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setUnitPrice(@Nullable String UnitPrice) {
        this.mUnitPrice = UnitPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable String Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Reading and clearing the flags under the lock lets setters that run during the
            // formatting below leave new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String quantity = mQuantity;
        String unitPrice = mUnitPrice;
        String total = mTotal;
        String quantityMboundView2AndroidStringXRQuantity = null;
        String unitPriceMboundView3AndroidStringXRUnitPrice = null;
        String totalViewAndroidStringXRTotal = null;

        // The masks 0x9, 0xa and 0xc each pair one value's bit with the all-views bit 0x8. With
        // flags 0x2, only the unit price is reformatted and written.
        if ((dirtyFlags & 0x9L) != 0) {
                // A quantity of "3" becomes "x3"; a null quantity is formatted by %s as "xnull".
                quantityMboundView2AndroidStringXRQuantity = String.format("x%s", quantity);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                unitPriceMboundView3AndroidStringXRUnitPrice = String.format("\uffe5%s", unitPrice);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                totalViewAndroidStringXRTotal = String.format("\uffe5%s", total);
        }
        // Writing is a separate pass under the same masks, so a string left null above is never
        // written to its view.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, quantityMboundView2AndroidStringXRQuantity);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, unitPriceMboundView3AndroidStringXRUnitPrice);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.totalView, totalViewAndroidStringXRTotal);
        }
    }
}
