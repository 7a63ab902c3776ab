/*
 * Binds one time label from a ProductionTimeItemVM. setViewModel marks bit 1, a set on the
 * observed timeText field marks bit 0, and invalidateAll marks bit 2. Each path requests a rebind.
 * executeBindings takes and clears the bits under the lock and, if any is set, re-reads timeText,
 * re-registers slot 0 and writes the text.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterProductionTimeItemBindingImpl extends AdapterProductionTimeItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: observed time field, bit 1: view model, bit 2: full rebind
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AdapterProductionTimeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views at indices 0 and 1. There are no includes and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AdapterProductionTimeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single listener slot, used for timeText.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
        );
        this.timeText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the -1 initializer with the full-rebind bit, so the first pass writes the
        // label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is accepted. Other ids return false.
        if (32 == variableId) {
            setViewModel((com.galsario.platform.ui.home.model.ProductionTimeItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No equality check is made. A null model gives a null text on the next pass.
     */
    public void setViewModel(@Nullable com.galsario.platform.ui.home.model.ProductionTimeItemVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is reported when the field is set. Only then is bit 0 marked and true returned.
     * Other ids are ignored.
     */
    public final boolean onTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeText, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and reset in one locked step, so a change arriving mid-pass triggers
        // another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsario.platform.ui.home.model.ProductionTimeItemVM viewModel = mViewModel;
        java.lang.String viewModelTimeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeText = null;

        // 0x7 covers all three bits, so any of them leads to the same re-read. Example: flags 0x1
        // after a time change re-read the field and rewrite the text.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelTimeText = viewModel.timeText;
                    }
                    // Registering a null field stops slot 0 from following a previous model's
                    // field.
                    updateRegistration(0, viewModelTimeText);


                    if (viewModelTimeText != null) {
                        // read viewModel.timeText.get()
                        viewModelTimeTextGet = viewModelTimeText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTimeTextGet);
        }
    }
}
