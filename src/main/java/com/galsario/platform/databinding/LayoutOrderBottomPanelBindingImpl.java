/*
 * Binds an OrderConfirmVM to the order bottom panel: a quantity text, a total price text and a
 * submit click target. The view model's quantity and totalPrice observable fields are registered
 * in slots 0 and 1, and their changes arrive through onFieldChange as bits 0x1 and 0x2.
 * setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings re-reads a value, and rewrites
 * its view, only when one of that value's bits is in the snapshot.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.R;

public class LayoutOrderBottomPanelBindingImpl extends LayoutOrderBottomPanelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rv1 has an id but no binding tag, so it is located through this table and placed in slot
        // 4.
        sViewsWithIds.put(R.id.rv1, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.xuexiang.xui.widget.shadow.ShadowTextView mboundView1;
    @NonNull
    public final android.widget.TextView rightCount;
    @NonNull
    public final android.widget.TextView rightPrice;

    public LayoutOrderBottomPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutOrderBottomPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slot 0 for quantity and slot 1 for totalPrice.
        super(bindingComponent, root, 2
            , (com.xuexiang.xui.widget.button.RippleView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.xuexiang.xui.widget.shadow.ShadowTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rightCount = (android.widget.TextView) bindings[2];
        this.rightCount.setTag(null);
        this.rightPrice = (android.widget.TextView) bindings[3];
        this.rightPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 quantity changed, 0x2 totalPrice changed, 0x4 view model replaced,
                // 0x8 full refresh.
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
        if (32 == variableId) {
            setViewModel((com.galsario.platform.ui.orderConfirm.model.OrderConfirmVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsario.platform.ui.orderConfirm.model.OrderConfirmVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot id routes to the handler for the field that was registered in it. Unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuantity((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalPrice((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelQuantity(androidx.databinding.ObservableField<java.lang.Integer> ViewModelQuantity, int fieldId) {
        // Only field id 0 counts as a change here. It marks 0x1 and returns true so the base class
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTotalPrice(androidx.databinding.ObservableField<java.lang.Double> ViewModelTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under one lock, so a field change arriving mid-pass
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        com.galsario.platform.ui.orderConfirm.model.OrderConfirmVM viewModel = mViewModel;
        java.lang.Integer viewModelQuantityGet = null;
        java.lang.Double viewModelTotalPriceGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitCommand = null;
        java.lang.String javaLangStringFormatViewModelQuantityGet = null;
        java.lang.String javaLangStringViewModelTotalPriceGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelQuantity = null;
        androidx.databinding.ObservableField<java.lang.Double> viewModelTotalPrice = null;

        // 0xf is the union of all four bits. The inner masks then split the work: 0xd for
        // quantity, 0xe for price, 0xc for the submit command.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a quantity change sets only 0x1. 0x1 & 0xd is nonzero, so the count text is
            // rebuilt, while 0x1 & 0xe and 0x1 & 0xc are both zero, so the price and the click
            // binding are left untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quantity
                        viewModelQuantity = viewModel.quantity;
                    }
                // Registering slot 0 with the current field, or with null when there is none,
                // keeps quantity changes from a replaced view model out of this binding.
                updateRegistration(0, viewModelQuantity);


                // With no view model or no field, the value stays null and is still passed to
                // String.format.
                if (viewModelQuantity != null) {
                    // read viewModel.quantity.get()
                    viewModelQuantityGet = viewModelQuantity.get();
                }


                // read java.lang.String.format("共%d件，", viewModel.quantity.get())
                javaLangStringFormatViewModelQuantityGet = java.lang.String.format("共%d件，", viewModelQuantityGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalPrice
                        viewModelTotalPrice = viewModel.totalPrice;
                    }
                updateRegistration(1, viewModelTotalPrice);


                // A null total price becomes 0.0 through safeUnbox, so the text reads "0.0". A
                // value of 12.5 gives "12.5" through String.valueOf.
                if (viewModelTotalPrice != null) {
                    // read viewModel.totalPrice.get()
                    viewModelTotalPriceGet = viewModelTotalPrice.get();
                }


                // read java.lang.String.valueOf(safeUnbox(viewModel.totalPrice.get()))
                javaLangStringViewModelTotalPriceGet = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelTotalPriceGet));
            }
            // submitCommand is a plain field rather than an observable one, so it is re-read only
            // when the view model is replaced or on a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The submit command is attached to the shadow text view in slot 1.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightCount, javaLangStringFormatViewModelQuantityGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightPrice, javaLangStringViewModelTotalPriceGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
