/*
 * Binds one vote option row: a RelativeLayout root that runs the view model's click command and a
 * TextView that shows the view model's category name. The view model arrives through setVariable
 * or setVm, which store it, set the vm dirty bit and request a rebind. A change inside its
 * categoryName observable reaches onFieldChange and sets the categoryName bit instead.
 * executeBindings takes and clears the dirty bits under the lock, then reapplies only the views
 * those bits cover. mDirtyFlags is the state every method shares, and each access to it
 * synchronizes on the binding.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterVoteOpItemBindingImpl extends AdapterVoteOpItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public AdapterVoteOpItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two is the number of bound views: slot 0 is the root and slot 1 the text view, as the
        // other constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AdapterVoteOpItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is declared: the categoryName registration kept in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones value with only the
        // 0x4 bit. Every block in executeBindings tests a mask that contains 0x4, so the first
        // pass still binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 32 is handled; any other id leaves the binding unchanged and returns
        // false.
        if (32 == variableId) {
            setVm((com.galsario.platform.ui.vote.model.OpItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galsario.platform.ui.vote.model.OpItemVM Vm) {
        this.mItem = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCategoryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmCategoryName(androidx.databinding.ObservableField<java.lang.String> VmCategoryName, int fieldId) {
        // Only field id 0, a change of the whole observable value, marks the text dirty; other ids
        // return false.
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
        synchronized(this) {
            // The snapshot and clear happen under the lock, so bits that another thread sets
            // during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCategoryNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmClickCommand = null;
        com.galsario.platform.ui.vote.model.OpItemVM vm = this.mItem;

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmCategoryName = null;
            if (vm != null) {
                // read vm.categoryName
                vmCategoryName = vm.categoryName;
            }
            // Moves local field 0 to the current observable, so a later set on it calls
            // onFieldChange; a null vm passes null here.
            updateRegistration(0, vmCategoryName);
            if (vmCategoryName != null) {
                // read vm.categoryName.get()
                vmCategoryNameGet = vmCategoryName.get();
            }
            // Example: if only the category name changed, dirtyFlags is 0x1, so this read and the
            // click binding below are skipped and only the text is reset.
            if ((dirtyFlags & 0x6L) != 0) {
                if (vm != null) {
                    // read vm.clickCommand
                    vmClickCommand = vm.clickCommand;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, vmClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmCategoryNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.categoryName
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
