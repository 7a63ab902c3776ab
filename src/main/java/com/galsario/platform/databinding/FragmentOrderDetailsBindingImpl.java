/*
 * Binds an order-details view model to the order details fragment. The root layout includes a
 * toolbar, and an inner LinearLayout includes address, product, order-info and express sections,
 * each driven by its own child binding. setViewModel and changes to the view model's orderDetails
 * observable set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under a lock, reads the current OrderDetailsInfo once, pushes its fields into the child
 * bindings, then runs each child's pending bindings. The constructor ends in invalidateAll, so the
 * first pass writes every value; lifecycle owner and pending-binding checks are passed on to all
 * five children.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOrderDetailsBindingImpl extends FragmentOrderDetailsBinding {

    /**
     * Include table with 7 binding slots: slot 0 (root layout) includes the toolbar into slot 2,
     * and slot 1 (inner LinearLayout) includes the four section layouts into slots 3 to 6, in the
     * order the constructor casts them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.galsario.platform.R.layout.layout_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_address_item", "layout_product_info", "layout_order_info", "layout_order_express"},
            new int[] {3, 4, 5, 6},
            new int[] {com.galsario.platform.R.layout.layout_address_item,
                com.galsario.platform.R.layout.layout_product_info,
                com.galsario.platform.R.layout.layout_order_info,
                com.galsario.platform.R.layout.layout_order_express});
        // Null because no view here is located by its id; all seven slots come from tags and
        // includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final com.galsario.platform.databinding.LayoutAddressItemBinding mboundView3;
    @Nullable
    public final com.galsario.platform.databinding.LayoutProductInfoBinding mboundView4;
    @Nullable
    public final com.galsario.platform.databinding.LayoutOrderInfoBinding mboundView5;
    @Nullable
    public final com.galsario.platform.databinding.LayoutOrderExpressBinding mboundView6;
    @Nullable
    public final com.galsario.platform.databinding.LayoutToolbarBinding mboundView01;

    // dirty flag
    public  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree and returns a 7-element array indexed by slot,
     * which the second constructor unpacks.
     */
    public FragmentOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot: slot 0 holds viewModel.orderDetails, registered in
        // executeBindings and handled by onFieldChange case 0.
        super(bindingComponent, root, 1
            );
        this.mboundView01 = (com.galsario.platform.databinding.LayoutToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these views by their binding tags; the tags are cleared once the
        // references are kept.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.galsario.platform.databinding.LayoutAddressItemBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.galsario.platform.databinding.LayoutProductInfoBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.galsario.platform.databinding.LayoutOrderInfoBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.galsario.platform.databinding.LayoutOrderExpressBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the first-pass bit and lies inside the 0x7, 0x6
                // and 0x4 masks, so the next executeBindings runs every block; the child bindings
                // are reset the same way.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; otherwise any child with pending work
            // makes the whole binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; for any other id nothing changes, and false tells the
        // caller the variable does not belong here.
        if (32 == variableId) {
            setViewModel((com.galsario.platform.ui.orderConfirm.model.OrderDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galsario.platform.ui.orderConfirm.model.OrderDetailsVM ViewModel) {
        this.mOrderDetailsVM = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in both the 0x7 and 0x6 masks, so a new view model rereads
            // orderDetails, the toolbar model and the copy command; a null view model leaves all
            // of them null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 exists; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((androidx.databinding.ObservableField<com.galsario.platform.data.entity.OrderDetailsInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInfo(androidx.databinding.ObservableField<com.galsario.platform.data.entity.OrderDetailsInfo> Info, int fieldId) {
        // Only fieldId 0, a change to the observable as a whole, counts. It sets 0x1, which is
        // inside 0x7 but not 0x6, so a new OrderDetailsInfo refreshes the sections while the
        // toolbar model and copy command are not reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives during the pass sets fresh bits
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoDeliveryName = null;
        java.lang.String infoProductName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand infoCopyDeliveryNoCommand = null;
        androidx.databinding.ObservableField<com.galsario.platform.data.entity.OrderDetailsInfo> info = null;
        java.lang.String infoPrice = null;
        java.lang.String infoImage = null;
        int infoDeliveryNoOrderLayoutVISIBLEGONE = 0;
        java.lang.String infoRealName = null;
        java.lang.String infoTotalNum = null;
        java.lang.String infoPayMoney = null;
        com.galsario.platform.data.entity.OrderDetailsInfo infoGet = null;
        java.lang.String infoUserAddress = null;
        java.lang.String infoUserPhone = null;
        java.lang.String infoDeliveryNo = null;
        com.galsario.platform.ui.base.viewmodel.ToolbarViewModel viewModelOtherSelf = null;
        com.galsario.platform.ui.orderConfirm.model.OrderDetailsVM viewModel = this.mOrderDetailsVM;

        // 0x7 covers an orderDetails change (0x1), a new view model (0x2) and the first pass
        // (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read info
                    info = viewModel.orderDetails;
                }
                // Ties local slot 0 to the current orderDetails observable, so its later set()
                // calls reach onChangeInfo.
                updateRegistration(0, info);


                if (info != null) {
                    // read info.get()
                    infoGet = info.get();
                }


                // With no view model, no observable or a null value, every field stays null and
                // the sections are given nulls.
                if (infoGet != null) {
                    // read info.get().deliveryName
                    infoDeliveryName = infoGet.deliveryName;
                    // read info.get().productName
                    infoProductName = infoGet.productName;
                    // read info.get().price
                    infoPrice = infoGet.price;
                    // read info.get().image
                    infoImage = infoGet.image;
                    // read info.get().realName
                    infoRealName = infoGet.realName;
                    // read info.get().totalNum
                    infoTotalNum = infoGet.totalNum;
                    // read info.get().payMoney
                    infoPayMoney = infoGet.payMoney;
                    // read info.get().userAddress
                    infoUserAddress = infoGet.userAddress;
                    // read info.get().userPhone
                    infoUserPhone = infoGet.userPhone;
                    // read info.get().deliveryNo
                    infoDeliveryNo = infoGet.deliveryNo;
                }


                // read info.get().deliveryNo != null
                boolean infoDeliveryNoJavaLangObjectNull = (infoDeliveryNo) != (null);
            // A non-null delivery number shows the express section and a null one hides it with
            // GONE; bits 0x10 and 0x8 of the local copy record which case applied.
            if((dirtyFlags & 0x7L) != 0) {
                if(infoDeliveryNoJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read info.get().deliveryNo != null ? View.VISIBLE : View.GONE
                infoDeliveryNoOrderLayoutVISIBLEGONE = ((infoDeliveryNoJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 is a new view model or the first pass; self and copyDeliveryNoCommand are plain
        // fields, not observed, so they are read only then.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.self
                    viewModelOtherSelf = viewModel.self;
                    // read viewModel.copyDeliveryNoCommand
                    infoCopyDeliveryNoCommand = viewModel.copyDeliveryNoCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setViewModel(viewModelOtherSelf);
            this.mboundView6.setClickCommand(infoCopyDeliveryNoCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Address section: userAddress as value, userPhone as hint, realName as label.
            this.mboundView3.setValue(infoUserAddress);
            this.mboundView3.setHint(infoUserPhone);
            this.mboundView3.setLabel(infoRealName);
            this.mboundView4.setProductName(infoProductName);
            this.mboundView4.setSubtitle(infoPrice);
            this.mboundView4.setCount(infoTotalNum);
            this.mboundView4.setImageUrl(infoImage);
            // The product price slot is given price.
            this.mboundView4.setPrice(infoPrice);
            // Order info section: payMoney as total, totalNum as quantity, price as unit price.
            this.mboundView5.setTotal(infoPayMoney);
            this.mboundView5.setQuantity(infoTotalNum);
            this.mboundView5.setUnitPrice(infoPrice);
            // Visibility comes from the deliveryNo check above, so with a null value the whole
            // express section is GONE.
            this.mboundView6.getRoot().setVisibility(infoDeliveryNoOrderLayoutVISIBLEGONE);
            this.mboundView6.setExpressNumber(infoDeliveryNo);
            this.mboundView6.setExpressCompany(infoDeliveryName);
        }
        // The address section is marked selected only on the first pass; later passes leave it as
        // is.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setSelected(true);
        }
        // Children run their pending bindings after values are pushed, so they show the new values
        // in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.orderDetails
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.orderDetails.get().deliveryNo == null
        flag 4 (0x10L): viewModel.orderDetails.get().deliveryNo != null
    flag mapping end*/
}
