/*
 * Binds an address list row to an ItemAddressVM. Three observable string fields fill three text
 * views, and two commands are attached as click handlers: selectCommand on the whole row and
 * editCommand on a separate TextView. Each string field has its own observable slot and dirty bit,
 * so a change to one refreshes only its view. The view-model bit 0x8 and the full-rebind bit 0x10
 * appear in every mask, so replacing the model rebinds everything.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutAddressItem02BindingImpl extends LayoutAddressItem02Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.xuexiang.xui.widget.layout.XUIRelativeLayout mboundView0;
    @NonNull
    public final com.xuexiang.xui.widget.textview.autofit.AutoFitTextView mboundView1;
    @NonNull
    public final com.xuexiang.xui.widget.textview.autofit.AutoFitTextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public LayoutAddressItem02BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutAddressItem02BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three slots: 0 for realNameField, 1 for phoneField, 2 for fullAddressField, matching
        // onFieldChange's cases. bindings[1] becomes the base class's infoText, so the mboundView
        // fields are offset: mboundView1 is bindings[2], mboundView2 is bindings[3] and
        // mboundView3 is bindings[4].
        super(bindingComponent, root, 3
            , (com.xuexiang.xui.widget.textview.autofit.AutoFitTextView) bindings[1]
            );
        this.mboundView0 = (com.xuexiang.xui.widget.layout.XUIRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.xuexiang.xui.widget.textview.autofit.AutoFitTextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.xuexiang.xui.widget.textview.autofit.AutoFitTextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.infoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and is part of every mask in executeBindings.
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
        // Only id 32 reaches setViewModel; other ids return false.
        if (32 == variableId) {
            setViewModel((com.galsario.platform.ui.address.model.ItemAddressVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 passes every mask, so a new model re-reads all three strings, re-registers all three
     * slots and reattaches both commands.
     */
    public void setViewModel(@Nullable com.galsario.platform.ui.address.model.ItemAddressVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot index given to updateRegistration; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onThirdFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstFieldChange(androidx.databinding.ObservableField<java.lang.String> FirstField, int fieldId) {
        // Only fieldId 0 sets the slot's bit; other ids return false. The other two handlers
        // follow the same rule with bits 0x2 and 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSecondFieldChange(androidx.databinding.ObservableField<java.lang.String> SecondField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onThirdFieldChange(androidx.databinding.ObservableField<java.lang.String> ThirdField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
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
        java.lang.String viewModelInfoGet = null;
        java.lang.String viewModelFirstTextGet = null;
        java.lang.String viewModelSecondTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelActionCommand = null;
        com.galsario.platform.ui.address.model.ItemAddressVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondText = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // Slot 0 holds realNameField; its value is shown in mboundView1.
                    if (viewModel != null) {
                        // read viewModel.firstText
                        viewModelFirstText = viewModel.realNameField;
                    }
                    updateRegistration(0, viewModelFirstText);


                    if (viewModelFirstText != null) {
                        // read viewModel.firstText.get()
                        viewModelFirstTextGet = viewModelFirstText.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {



                        // selectCommand and editCommand are plain fields, so they are re-read only
                        // when the model changes or on a full rebind.
                        if (viewModel != null) {
                            // read viewModel.itemCommand
                            viewModelItemCommand = viewModel.selectCommand;
                            // read viewModel.actionCommand
                            viewModelActionCommand = viewModel.editCommand;
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.secondText
                            viewModelSecondText = viewModel.phoneField;
                        }
                        // Slot 1 holds phoneField, shown in mboundView2. Registration runs even
                        // when the field is null.
                        updateRegistration(1, viewModelSecondText);


                        if (viewModelSecondText != null) {
                            // read viewModel.secondText.get()
                            viewModelSecondTextGet = viewModelSecondText.get();
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.info
                            viewModelInfo = viewModel.fullAddressField;
                        }
                        // Slot 2 holds fullAddressField, shown in infoText.
                        updateRegistration(2, viewModelInfo);


                        if (viewModelInfo != null) {
                            // read viewModel.info.get()
                            viewModelInfoGet = viewModelInfo.get();
                        }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // selectCommand handles taps on the whole row, and editCommand handles taps on
            // mboundView3; null commands are passed through as is.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelActionCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFirstTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSecondTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, viewModelInfoGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.firstText
        0x2L: viewModel.secondText
        0x4L: viewModel.info
        0x8L: viewModel
        0x10L: full rebind
    */
}
