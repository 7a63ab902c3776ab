/*
 * Drives the pay screen from a PayVM through bit flags: changes to the rechargeAmount and
 * customAmount observables, and setViewModel, each set their own bit in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the bits under a lock, reads only what the set bits
 * cover, writes the views, then runs the included toolbar's bindings. Text typed into the input
 * flows back through an inverse listener into customAmount, and that change returns as bit 0x4,
 * which rewrites the input text. The constructor's invalidateAll sets the first-pass bit 0x10,
 * which also triggers one-time setup.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the pay screen: custom amount input (two-way), recharge amount text, pay item list, submit button
 * and toolbar.
 */
public class FragmentPayBindingImpl extends FragmentPayBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 root, 1 input, 2 and 4 text views, 3 recycler view, 5 ripple button, 6
        // toolbar include, and 7 to 11 views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {com.galsario.platform.R.layout.layout_toolbar});
        // Views with ids but no expressions, the radio group, icons and radio buttons, are mapped
        // into slots 7 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galsario.platform.R.id.payMode, 7);
        sViewsWithIds.put(com.galsario.platform.R.id.iv_ali, 8);
        sViewsWithIds.put(com.galsario.platform.R.id.rb_ali, 9);
        sViewsWithIds.put(com.galsario.platform.R.id.iv_wechat, 10);
        sViewsWithIds.put(com.galsario.platform.R.id.rb_wechat, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final com.xuexiang.xui.widget.button.RippleView mboundView5;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customAmount.get()
            //         is viewModel.customAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // viewModel.customAmount != null
            boolean viewModelCustomAmountJavaLangObjectNull = false;
            // viewModel.customAmount
            androidx.databinding.ObservableField<java.lang.String> viewModelCustomAmount = null;
            // viewModel
            com.galsario.platform.ui.mine.model.PayVM viewModel = mViewModel;



            // The input text is written into customAmount only when both the view model and its
            // customAmount are non-null; otherwise the typed text is not kept in the view model.
            // The same boolean is reused for both checks.
            viewModelCustomAmountJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCustomAmountJavaLangObjectNull) {


                viewModelCustomAmount = viewModel.customAmount;

                viewModelCustomAmountJavaLangObjectNull = (viewModelCustomAmount) != (null);
                if (viewModelCustomAmountJavaLangObjectNull) {




                    viewModelCustomAmount.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    // dirty flag
    public  long mDirtyFlags = -1L;

    public FragmentPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array from the view tree, tags, sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: toolbar (0), rechargeAmount (1), customAmount (2), matching the
        // onFieldChange cases.
        super(bindingComponent, root, 3
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[1]
            , (com.galsario.platform.databinding.LayoutToolbarBinding) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.galsario.library.view.RadioGroupPlus) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Views with expressions lose their binding tags once mapped.
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.xuexiang.xui.widget.button.RippleView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the first-pass bit and lies in every mask used by executeBindings (0x1e,
                // 0x1c, 0x1a, 0x18, 0x10), so the next pass rewrites all views and installs the
                // one-time setup.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id returns false without change.
        if (32 == variableId) {
            setViewModel((com.galsario.platform.ui.mine.model.PayVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galsario.platform.ui.mine.model.PayVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x8, which falls inside the 0x1a, 0x1c and 0x18 masks, so
            // recharge amount, custom amount, commands and adapter are all rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slots 1 and 2 are tied to rechargeAmount and customAmount by updateRegistration in
        // executeBindings; slot 0 belongs to the toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.galsario.platform.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRechargeAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCustomAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        // Bit 0x1 is in none of the masks in executeBindings, so a toolbar change only leads to
        // executeBindingsOn(toolbar).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRechargeAmount(androidx.databinding.ObservableField<java.lang.String> RechargeAmount, int fieldId) {
        // Bit 0x2 hits the 0x1e and 0x1a masks: rechargeAmount is reread and written to
        // mboundView4, while the input is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCustomAmount(androidx.databinding.ObservableField<java.lang.String> CustomAmount, int fieldId) {
        // Bit 0x4 hits 0x1e and 0x1c. For example, typing into the input sets customAmount through
        // the inverse listener, which sets 0x4, and the next pass writes customAmount back into
        // the input.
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
        // Snapshot and clear under the lock, so changes during the pass set bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsario.platform.ui.mine.model.PayVM viewModel = mViewModel;
        java.lang.String rechargeAmountGet = null;
        java.lang.String customAmountGet = null;
        com.galsario.platform.ui.mine.adapter.PayItemAdapter viewModelPayItemAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRechargeAmount = null;
        com.galsario.platform.ui.base.viewmodel.ToolbarViewModel viewModelSelf = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCustomAmount = null;

        // 0x1e = rechargeAmount, customAmount, view model or first pass; each observable is then
        // registered and read only under its own sub-mask.
        if ((dirtyFlags & 0x1eL) != 0) {



                if (viewModel != null) {
                    // read viewModel.rechargeAmount
                    viewModelRechargeAmount = viewModel.rechargeAmount;
                    // read viewModel.customAmount
                    viewModelCustomAmount = viewModel.customAmount;
                }
            // 0x1a = rechargeAmount change, new view model or first pass; a customAmount change alone
            // skips this.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // Ties local slot 1 to the current rechargeAmount observable, so its set()
                    // calls reach onChangeRechargeAmount.
                    updateRegistration(1, viewModelRechargeAmount);


                if (viewModelRechargeAmount != null) {
                    // read viewModel.rechargeAmount.get()
                    rechargeAmountGet = viewModelRechargeAmount.get();
                }
            }
            // 0x1c is a customAmount change, a new view model or the first pass; a rechargeAmount
            // change alone leaves the input untouched.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // Ties local slot 2 to customAmount; a null view model leaves customAmountGet
                    // null.
                    updateRegistration(2, viewModelCustomAmount);


                if (viewModelCustomAmount != null) {
                    // read viewModel.customAmount.get()
                    customAmountGet = viewModelCustomAmount.get();
                }
            }
        }
        // 0x18 is a new view model or the first pass; the adapter, commands and self are plain
        // fields read without being observed.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.payItemAdapter
                    viewModelPayItemAdapter = viewModel.payItemAdapter;
                    // read viewModel.itemClickCommand
                    viewModelItemClickCommand = viewModel.itemClickCommand;
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                    // read viewModel.self
                    viewModelSelf = viewModel.self;
                }
        }

        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, customAmountGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // First pass only: the inverse listener becomes the input's text watcher, the note
            // text is formatted from constant arguments, and the recycler view gets its layout
            // manager.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, java.lang.String.format("注: %s元=%s爱宝", "1", "10"));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.galsario.platform.utils.Utils.flexbox());
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // On a new view model: the toolbar model, the submit click command on the ripple
            // button, and the pay item adapter with its item click command.
            this.toolbar.setViewModel(viewModelSelf);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelSubmitCommand, false);
            com.galsario.platform.binding.FlowRecyclerViewAdapter.bindAdapterWithItemClick(this.recyclerView, viewModelPayItemAdapter, viewModelItemClickCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model or rechargeAmount gives null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rechargeAmountGet);
        }
        // The toolbar runs its own pending bindings at the end of every pass.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.rechargeAmount
        flag 2 (0x4L): viewModel.customAmount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
