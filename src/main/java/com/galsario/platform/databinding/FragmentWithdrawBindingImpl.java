/*
 * Binds a withdrawal screen's views to a WithdrawVM. A label shows two values from withdrawInfo,
 * and an editable amount field is kept two-way in sync with withdrawAmount. A clickable view runs
 * withdrawCommand, and an included toolbar receives the view model's self. Setters and
 * observable-field callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits and refreshes just the views whose masks match. Text typed
 * into the field flows back through textInverseBindingListener, and the constructor ends with
 * invalidateAll so the first pass refreshes everything.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.galsario.platform.R;

public class FragmentWithdrawBindingImpl extends FragmentWithdrawBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar layout is included under the root at index 0 and stored at bindings index 4,
        // which the constructor hands to the base class as layoutToolbar; the size 5 matches the
        // count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is the label filled with the formatted withdrawInfo text.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * mboundView3 has no text binding; it only receives withdrawCommand as its click handler.
     */
    @NonNull
    public final com.xuexiang.xui.widget.button.RippleView mboundView3;
    // listeners
    public InverseBindingListener textInverseBindingListener = new InverseBindingListener() {
        // Runs when the user edits clearEditText: reads its current text and stores it in
        // viewModel.withdrawAmount. If mViewModel or its withdrawAmount is null, the typed text is
        // dropped. The set call fires withdrawAmount's change callback, which reaches
        // onInputFieldChange through slot 2 and marks bit 0x4 for the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.withdrawAmount.get()
            //         is viewModel.withdrawAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(clearEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.withdrawAmount
            androidx.databinding.ObservableField<java.lang.String> viewModelWithdrawAmount = null;
            // viewModel
            com.galsario.platform.ui.mine.model.WithdrawVM viewModel = mViewModel;
            // viewModel.withdrawAmount != null
            boolean viewModelWithdrawAmountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWithdrawAmount = viewModel.withdrawAmount;

                viewModelWithdrawAmountJavaLangObjectNull = (viewModelWithdrawAmount) != (null);
                if (viewModelWithdrawAmountJavaLangObjectNull) {




                    viewModelWithdrawAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and collects the tagged views and the include into a 5-element array
     * whose indices the next constructor reads.
     */
    public FragmentWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for withdrawInfo, 1 for the toolbar, 2 for withdrawAmount,
        // matching the cases in onFieldChange. bindings[2] becomes the base class's clearEditText.
        super(bindingComponent, root, 3
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[2]
            , (com.galsario.platform.databinding.LayoutToolbarBinding) bindings[4]
            );
        this.clearEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.xuexiang.xui.widget.button.RippleView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the field's initial all-ones value with exactly 0x10, the
        // full-rebind bit that every mask in executeBindings contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned, not ORed, because 0x10 already covers every specific bit. The
        // toolbar is invalidated separately because its flags live in its own binding.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when any local bit is set, including the toolbar bit 0x2, or when the included
        // toolbar has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted and routed to setViewModel; any other id changes nothing
        // and returns false.
        if (32 == variableId) {
            setViewModel((com.galsario.platform.ui.mine.model.WithdrawVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every view mask except the one for the text watcher, so a new view model
     * re-reads all fields and moves the listeners to the new model's observables.
     */
    public void setViewModel(@Nullable com.galsario.platform.ui.mine.model.WithdrawVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding is given the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot index used in updateRegistration; an unknown slot returns false
        // and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onInfoFieldChange((androidx.databinding.ObservableField<com.galsario.platform.data.entity.WithdrawInfo>) object, fieldId);
            case 1 :
                return onToolbarFieldChange((com.galsario.platform.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onInputFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarFieldChange(com.galsario.platform.databinding.LayoutToolbarBinding ToolbarBinding, int fieldId) {
        // Only fieldId 0 sets the bit. Any other id returns false, telling the caller that no
        // rebind is needed; the other two handlers follow the same rule.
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
    public final boolean onInputFieldChange(androidx.databinding.ObservableField<java.lang.String> InputField, int fieldId) {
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
    public final boolean onInfoFieldChange(androidx.databinding.ObservableField<com.galsario.platform.data.entity.WithdrawInfo> InfoField, int fieldId) {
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

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A change arriving while the views
        // are updated sets fresh bits and gets its own pass instead of being lost. Example: a
        // typed amount alone gives 0x4, which passes 0x1d and 0x1c but fails 0x19 and 0x18, so
        // only clearEditText is reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxWithdrawInfoBaseAi = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxWithdrawInfoAi = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxWithdrawAmount = null;
        com.galsario.platform.ui.base.viewmodel.ToolbarViewModel viewModelSelf = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWithdrawAmount = null;
        java.lang.String viewModelWithdrawInfoAiJavaLangStringFormatWxSJavaLangObjectAndroidXDatabindingViewDataBindingSafeUnboxWithdrawInfoBaseAiAndroidXDatabindingViewDataBindingSafeUnboxWithdrawInfoAi = null;
        com.galsario.platform.ui.mine.model.WithdrawVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWithdrawCommand = null;
        androidx.databinding.ObservableField<com.galsario.platform.data.entity.WithdrawInfo> viewModelWithdrawInfo = null;
        com.galsario.platform.data.entity.WithdrawInfo viewModelWithdrawInfoGet = null;

        // 0x1d covers info, amount, view model and full rebind. The toolbar bit 0x2 is in no mask
        // here; the toolbar is refreshed by executeBindingsOn at the end of every pass.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withdrawInfo
                        viewModelWithdrawInfo = viewModel.withdrawInfo;
                    }
                    // Registration runs even when the field is null, so slot 0 follows whichever
                    // withdrawInfo the current model holds.
                    updateRegistration(0, viewModelWithdrawInfo);


                    if (viewModelWithdrawInfo != null) {
                        // read viewModel.withdrawInfo.get()
                        viewModelWithdrawInfoGet = viewModelWithdrawInfo.get();
                    }


                    // With no view model or no info object, both values stay null and
                    // String.format prints each %s as null. Otherwise ai fills the first slot and
                    // baseAi the second, e.g. "120" then "20".
                    if (viewModelWithdrawInfoGet != null) {
                        // read viewModel.withdrawInfo.get().baseAi
                        androidXDatabindingViewDataBindingSafeUnboxWithdrawInfoBaseAi = viewModelWithdrawInfoGet.baseAi;
                        // read viewModel.withdrawInfo.get().ai
                        androidXDatabindingViewDataBindingSafeUnboxWithdrawInfoAi = viewModelWithdrawInfoGet.ai;
                    }


                    // read java.lang.String.format("可提现爱宝: %s  基础爱宝为:%s", viewModel.withdrawInfo.get().ai, viewModel.withdrawInfo.get().baseAi)
                    viewModelWithdrawInfoAiJavaLangStringFormatWxSJavaLangObjectAndroidXDatabindingViewDataBindingSafeUnboxWithdrawInfoBaseAiAndroidXDatabindingViewDataBindingSafeUnboxWithdrawInfoAi = java.lang.String.format("可提现爱宝: %s  基础爱宝为:%s", androidXDatabindingViewDataBindingSafeUnboxWithdrawInfoAi, androidXDatabindingViewDataBindingSafeUnboxWithdrawInfoBaseAi);
            }
            if ((dirtyFlags & 0x18L) != 0) {



                        // self and withdrawCommand are plain fields, not observables, so they are
                        // read only when the view model changes (0x8) or on a full rebind.
                        if (viewModel != null) {
                            // read viewModel.self
                            viewModelSelf = viewModel.self;
                            // read viewModel.withdrawCommand
                            viewModelWithdrawCommand = viewModel.withdrawCommand;
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.withdrawAmount
                            viewModelWithdrawAmount = viewModel.withdrawAmount;
                        }
                        // Slot 2 is re-pointed at the current withdrawAmount, so typed text
                        // written back by the inverse listener is observed here.
                        updateRegistration(2, viewModelWithdrawAmount);


                        if (viewModelWithdrawAmount != null) {
                            // read viewModel.withdrawAmount.get()
                            androidXDatabindingViewDataBindingSafeUnboxWithdrawAmount = viewModelWithdrawAmount.get();
                        }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clearEditText, androidXDatabindingViewDataBindingSafeUnboxWithdrawAmount);
        }
        // The watcher that feeds textInverseBindingListener is attached only on a full rebind, so
        // it is installed once per invalidateAll rather than on every amount change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.clearEditText, null, null, null, textInverseBindingListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                this.layoutToolbar.setViewModel(viewModelSelf);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelWithdrawCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelWithdrawInfoAiJavaLangStringFormatWxSJavaLangObjectAndroidXDatabindingViewDataBindingSafeUnboxWithdrawInfoBaseAiAndroidXDatabindingViewDataBindingSafeUnboxWithdrawInfoAi);
        }
        // The included toolbar's pending bindings run after this layout's own on every pass,
        // whichever bits were set.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.withdrawInfo
        0x2L: toolbar
        0x4L: viewModel.withdrawAmount
        0x8L: viewModel
        0x10L: full rebind
    */
}
