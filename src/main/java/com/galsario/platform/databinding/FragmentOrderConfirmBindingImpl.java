/*
 * Binds the order confirmation page to an OrderConfirmVM. The page is built from included layouts:
 * a toolbar, an address card or an empty-address card, a product quantity panel, a pay-mode panel
 * and a bottom panel. The view model's address ObservableField is observed in slot 0 and the
 * pay-mode include in slot 1; setting the model sets 0x4 and invalidateAll sets 0x8.
 * executeBindings reads the current address once. From it, it chooses which of the two address
 * cards is visible and fills the card's label, hint and value. It then hands the model, or parts
 * of it, to the other includes and runs the bindings of every include.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galsario.platform.ui.orderConfirm.model.OrderConfirmVM;

public class FragmentOrderConfirmBindingImpl extends FragmentOrderConfirmBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots. Group 0 is the root LinearLayout holding the toolbar (2) and the bottom
        // panel (7). Group 1 is the inner LinearLayout at slot 1 holding the address card (3), the
        // empty card (4), the product panel (5) and the pay mode (6).
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_order_bottom_panel"},
            new int[] {2, 7},
            new int[] {com.galsario.platform.R.layout.layout_toolbar,
                com.galsario.platform.R.layout.layout_order_bottom_panel});
        sIncludes.setIncludes(1, 
            new String[] {"layout_address_item", "layout_address_empty_item", "layout_product_num_panel", "layout_pay_mode"},
            new int[] {3, 4, 5, 6},
            new int[] {com.galsario.platform.R.layout.layout_address_item,
                com.galsario.platform.R.layout.layout_address_empty_item,
                com.galsario.platform.R.layout.layout_product_num_panel,
                com.galsario.platform.R.layout.layout_pay_mode});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.galsario.platform.databinding.LayoutAddressEmptyItemBinding mboundView04;
    @Nullable
    public final com.galsario.platform.databinding.LayoutAddressItemBinding mboundView03;
    @Nullable
    public final com.galsario.platform.databinding.LayoutProductNumPanelBinding mboundView05;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final com.galsario.platform.databinding.LayoutOrderBottomPanelBinding mboundView07;
    @Nullable
    public final com.galsario.platform.databinding.LayoutToolbarBinding mboundView02;

    public FragmentOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two cases in onFieldChange: the address field and
        // the pay-mode include.
        super(bindingComponent, root, 2
            , (com.galsario.platform.databinding.LayoutPayModeBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView04 = (com.galsario.platform.databinding.LayoutAddressEmptyItemBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView03 = (com.galsario.platform.databinding.LayoutAddressItemBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView05 = (com.galsario.platform.databinding.LayoutProductNumPanelBinding) bindings[5];
        setContainedBinding(this.mboundView05);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView07 = (com.galsario.platform.databinding.LayoutOrderBottomPanelBinding) bindings[7];
        setContainedBinding(this.mboundView07);
        this.mboundView02 = (com.galsario.platform.databinding.LayoutToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reaches every branch, since each mask tested in executeBindings (0xd,
                // 0xc, 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        // All six includes are invalidated, so a full invalidation rebinds the whole page.
        mboundView04.invalidateAll();
        mboundView03.invalidateAll();
        mboundView05.invalidateAll();
        mboundView02.invalidateAll();
        payModeBinding.invalidateAll();
        mboundView07.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (payModeBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView07.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        payModeBinding.setLifecycleOwner(lifecycleOwner);
        mboundView07.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id returns false.
        if (32 == variableId) {
            setOrderConfirmVM((OrderConfirmVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderConfirmVM(@Nullable OrderConfirmVM OrderConfirmVM) {
        this.mOrderConfirmVM = OrderConfirmVM;
        synchronized(this) {
            // 0x4 reruns both the address branch (mask 0xd) and the toolbar and command branch
            // (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderConfirmVMAddress((androidx.databinding.ObservableField<com.galsario.platform.data.entity.AddressInfo.DataBean>) object, fieldId);
            case 1 :
                return onChangePayMode((com.galsario.platform.databinding.LayoutPayModeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the address field. A whole-value change sets 0x1, so the next pass re-reads the
     * address without re-reading self or chooseAddressCommand.
     */
    public final boolean onChangeOrderConfirmVMAddress(androidx.databinding.ObservableField<com.galsario.platform.data.entity.AddressInfo.DataBean> OrderConfirmVMAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePayMode(com.galsario.platform.databinding.LayoutPayModeBinding PayMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A pay-mode change sets 0x2, which matches no local mask; its only effect is
                    // that the next pass runs and flushes payModeBinding.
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
            // Snapshot and clear under the lock, so changes that arrive during binding set bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsario.platform.ui.orderConfirm.model.OrderConfirmVM orderConfirmVM = mOrderConfirmVM;

        java.lang.String orderConfirmVMAddressValueGetAllAddress = null;
        int orderConfirmVMAddressItemVisibility = 0;
        int orderConfirmVMAddressEmptyVisibility = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand orderConfirmVMChooseAddressCommand = null;
        com.galsario.platform.ui.base.viewmodel.ToolbarViewModel orderConfirmVMSelf = null;
        com.galsario.platform.data.entity.AddressInfo.DataBean orderConfirmVMAddressValueGet = null;
        java.lang.String orderConfirmVMAddressValueGetPhone = null;
        java.lang.String orderConfirmVMAddressValueGetRealName = null;
        boolean orderConfirmVMAddressValueGetNotNull = false;
        boolean orderConfirmVMAddressValueGetIsNull = false;

        // Mask 0xd is address, view model or invalidateAll. The address field is re-registered on
        // each such pass, so replacing the model moves the observer to the new model's field.
        if ((dirtyFlags & 0xdL) != 0) {



                // read orderConfirmVM.address
                androidx.databinding.ObservableField<com.galsario.platform.data.entity.AddressInfo.DataBean> orderConfirmVMAddress = null;
                if (orderConfirmVM != null) {
                    orderConfirmVMAddress = orderConfirmVM.address;
                }
                updateRegistration(0, orderConfirmVMAddress);


                if (orderConfirmVMAddress != null) {
                    // read orderConfirmVM.address.get()
                    orderConfirmVMAddressValueGet = orderConfirmVMAddress.get();
                }


                // When get() returns null, the phone, the full address and the real name all stay
                // null, and those nulls are pushed to the card below.
                if (orderConfirmVMAddressValueGet != null) {
                    // read orderConfirmVM.address.get().phone
                    orderConfirmVMAddressValueGetPhone = orderConfirmVMAddressValueGet.phone;
                    // read orderConfirmVM.address.get().allAddress
                    orderConfirmVMAddressValueGetAllAddress = orderConfirmVMAddressValueGet.getAllAddress();
                    // read orderConfirmVM.address.get().realName
                    orderConfirmVMAddressValueGetRealName = orderConfirmVMAddressValueGet.realName;
                }


                // read (orderConfirmVM.address.get()) != (null)
                orderConfirmVMAddressValueGetNotNull = orderConfirmVMAddressValueGet != null;
                // read !(orderConfirmVM.address.get() != null)
                orderConfirmVMAddressValueGetIsNull = orderConfirmVMAddressValueGet == null;
            if((dirtyFlags & 0xdL) != 0) {
                if(orderConfirmVMAddressValueGetNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                    if((orderConfirmVMAddressValueGetIsNull)) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }
        }
            // Mask 0xc leaves out the address bit, because self and chooseAddressCommand depend
            // only on the model reference.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (orderConfirmVM != null) {
                        // read orderConfirmVM.self
                        orderConfirmVMSelf = orderConfirmVM.self;
                        // read orderConfirmVM.chooseAddressCommand
                        orderConfirmVMChooseAddressCommand = orderConfirmVM.chooseAddressCommand;
                    }
            }
            // The two flags are always opposites, so exactly one card shows. Example: a null
            // address gives the card GONE and the empty card VISIBLE, while a DataBean gives the
            // reverse.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read (orderConfirmVM.address.get() != null) ? (View.VISIBLE) : (View.GONE)
                orderConfirmVMAddressItemVisibility = (orderConfirmVMAddressValueGetNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read !(orderConfirmVM.address.get() != null) ? (View.VISIBLE) : (View.GONE)
                orderConfirmVMAddressEmptyVisibility = (orderConfirmVMAddressValueGetIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        if ((dirtyFlags & 0x8L) != 0) {

            // The selected state is forced to false only on a full invalidation; later model
            // changes leave it as it is.
            this.mboundView03.setSelected(java.lang.Boolean.valueOf(false));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Both address cards get the same chooseAddressCommand. The product and bottom
                // panels take the whole model, and the toolbar takes only its self field.
                mboundView04.setClickCommand(orderConfirmVMChooseAddressCommand);
                mboundView03.setClickCommand(orderConfirmVMChooseAddressCommand);
                mboundView05.setViewModel(orderConfirmVM);
                mboundView07.setViewModel(orderConfirmVM);
                mboundView02.setViewModel(orderConfirmVMSelf);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Visibility is set on the included card's root view, since the card is a separate
            // binding.
            this.mboundView03.getRoot().setVisibility(orderConfirmVMAddressItemVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The card shows the real name as its label, the phone as its hint and getAllAddress()
            // as its value.
            this.mboundView03.setLabel(orderConfirmVMAddressValueGetRealName);
            this.mboundView03.setHint(orderConfirmVMAddressValueGetPhone);
            this.mboundView03.setValue(orderConfirmVMAddressValueGetAllAddress);
            this.mboundView04.getRoot().setVisibility(orderConfirmVMAddressEmptyVisibility);
        }
        // Every include's pending bindings run on each pass, in slot order 2 to 7, after their
        // variables were set above.
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(payModeBinding);
        executeBindingsOn(mboundView07);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderConfirmVM.address
        flag 1 (0x2L): payMode
        flag 2 (0x4L): orderConfirmVM
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): !(orderConfirmVM.address.get() != null) is false
        flag 5 (0x20L): !(orderConfirmVM.address.get() != null) is true
        flag 6 (0x40L): orderConfirmVM.address.get() != null is false
        flag 7 (0x80L): orderConfirmVM.address.get() != null is true
    flag mapping end*/
}
