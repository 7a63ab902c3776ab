/*
 * Binds an order-confirmation view model to a product panel showing the product image, description
 * and price, an "x<count>" quantity label, an editable remark and a stepper. Setting the view
 * model, or a change in its product, remark or quantity field, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and reapplies only the
 * views whose inputs changed. Bit 0x10 stands for a full refresh and is part of every mask, so
 * invalidateAll, which the constructor calls, makes the first pass set every view.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsario.platform.R;

public class LayoutProductNumPanelBindingImpl extends LayoutProductNumPanelBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this panel.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound value go to slots 7 to 9, after slots 0 to 6. That
        // gives the 10 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.priceLayout, 7);
        sViewsWithIds.put(R.id.tx1, 8);
        sViewsWithIds.put(R.id.tx2, 9);
    }
    // views
    @NonNull
    public final com.xuexiang.xui.widget.layout.XUIFrameLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText mboundView6;

    public LayoutProductNumPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views under root into a 10-slot array, indexed as described at
        // sViewsWithIds, and hands it to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutProductNumPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of watched observable slots: product (0), remark (1) and quantity
        // (2), the same numbers onFieldChange switches on. Each cast fixes which array slot a
        // base-class view comes from, so a slot holding another view type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.galsario.library.view.snappingStepper.SnappingStepper) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag each bound view carried for lookup so it does not stay on the view.
        this.firstView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (com.xuexiang.xui.widget.layout.XUIFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.stepper.setTag(null);
        // Links root to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Runs after every view field is assigned, so the first scheduled pass reapplies all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProductInfoChanged((androidx.databinding.ObservableField<com.galsario.platform.data.entity.ProductDetailsInfo>) object, fieldId);
            case 1 :
                return onNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onQuantityChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change of the field, sets bit 0x1. Any other property id
     * leaves the flags alone and returns false.
     */
    public final boolean onProductInfoChanged(androidx.databinding.ObservableField<com.galsario.platform.data.entity.ProductDetailsInfo> ViewModelProductDetailsInfostate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in mask 0x1a, so just the remark editor is reapplied.
     */
    public final boolean onNumberChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelRemarkstate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls only in mask 0x1c, so just the quantity label is redrawn.
     */
    public final boolean onQuantityChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelQuantitystate, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.galsario.platform.data.entity.ProductDetailsInfo> ViewModelProductDetailsInfostate = null;
        java.lang.String viewModelProductInfoPrice = null;
        java.lang.String stringValueOfViewModelProductInfoPrice = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelRemarkstate = null;
        com.galsario.platform.data.entity.ProductDetailsInfo viewModelProductInfoGetValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelQuantitystate = null;
        java.lang.String ViewModelRemarkstateGetValue = null;
        java.lang.String formatXViewModelQuantityStateGetValue = null;
        java.lang.String viewModelProductInfoImage = null;
        java.lang.Integer ViewModelQuantityStateGetValue = null;
        java.lang.String viewModelProductInfoProductInfo = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelQuantityChangeCommand = null;
        com.galsario.platform.ui.orderConfirm.model.OrderConfirmVM viewModel = mViewModel;

        // 0x1f is the union of all five input bits, so with no bits set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 combines product (0x1), model (0x8) and full refresh (0x10). For example,
                // after setViewModel the flags are 0x8, which passes this test and also 0x1a, 0x1c
                // and 0x18, so every value is reread.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.product
                            ViewModelProductDetailsInfostate = viewModel.product;
                        }
                        // Moves watch slot 0 onto the current product field and drops the listener
                        // on any field of an earlier model. With a null model the slot is just
                        // cleared.
                        updateRegistration(0, ViewModelProductDetailsInfostate);


                        if (ViewModelProductDetailsInfostate != null) {
                            // read viewModel.product.get()
                            viewModelProductInfoGetValue = ViewModelProductDetailsInfostate.get();
                        }


                        // All three values stay null when no product is set. String.valueOf then
                        // turns the null price into the text "null".
                        if (viewModelProductInfoGetValue != null) {
                            // read viewModel.product.get().image
                            viewModelProductInfoImage = viewModelProductInfoGetValue.image;
                            // read viewModel.product.get().productInfo
                            viewModelProductInfoProductInfo = viewModelProductInfoGetValue.productInfo;
                            // read viewModel.product.get().price
                            viewModelProductInfoPrice = viewModelProductInfoGetValue.price;
                        }


                        // read String.valueOf(viewModel.product.get().price)
                        stringValueOfViewModelProductInfoPrice = java.lang.String.valueOf(viewModelProductInfoPrice);
                }
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.remark
                            ViewModelRemarkstate = viewModel.remark;
                        }
                        // Watch slot 1 follows the remark field, so edits to it set bit 0x2
                        // through onNumberChanged.
                        updateRegistration(1, ViewModelRemarkstate);


                        if (ViewModelRemarkstate != null) {
                            // read viewModel.remark.get()
                            ViewModelRemarkstateGetValue = ViewModelRemarkstate.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.quantity
                            ViewModelQuantitystate = viewModel.quantity;
                        }
                        // Watch slot 2 follows the quantity field, which sets bit 0x4 through
                        // onQuantityChanged.
                        updateRegistration(2, ViewModelQuantitystate);


                        // A quantity of 3 gives "x3". A missing quantity stays null, and
                        // String.format prints it as "xnull".
                        if (ViewModelQuantitystate != null) {
                            // read viewModel.quantity.get()
                            ViewModelQuantityStateGetValue = ViewModelQuantitystate.get();
                        }


                        // read String.format("x%d", viewModel.quantity.get())
                        formatXViewModelQuantityStateGetValue = java.lang.String.format("x%d", ViewModelQuantityStateGetValue);
                }
            // The stepper command is a plain field, not an observable, so it is reread only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.quantityChangeCommand
                        viewModelQuantityChangeCommand = viewModel.quantityChangeCommand;
                    }
            }
        }
        // Views are written only after all reads. Each block reuses the mask of its read block, so
        // a view is set only from values read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstView, viewModelProductInfoProductInfo);
            // A missing image URI is still passed on, together with the placeholder resource.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageView, viewModelProductInfoImage, R.mipmap.ic_placeholder_02);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfViewModelProductInfoPrice);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, formatXViewModelQuantityStateGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ViewModelRemarkstateGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Hands the model's command to the stepper's change listener. With a null model the
            // listener receives null.
            com.galsario.platform.binding.ViewAdapter.setNumChangeListener(this.stepper, viewModelQuantityChangeCommand);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.product
        flag 1 (0x2L): viewModel.remark
        flag 2 (0x4L): viewModel.quantity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
