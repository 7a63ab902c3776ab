/*
 * Binds an address edit form to an AddressVM in both directions. The name, phone and detail text
 * fields show observable values, and three inverse listeners write user edits straight back to
 * those observables. A label text view, a default switch and an included button receive values and
 * commands, and an included toolbar receives the toolbar model. Observable callbacks and
 * setViewModel only set bits in mDirtyFlags; executeBindings takes and clears them and updates
 * each view group whose bits are set. Fixed attributes such as colors, the button text and the
 * text watchers are applied only in full-invalidation passes.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsario.platform.ui.address.model.AddressVM;

public class FragmentAddressBindingImpl extends FragmentAddressBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares nine bound slots. The root holds two includes: the toolbar is placed at slot 7
        // and the base button at slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_base_button"},
            new int[] {7, 8},
            new int[] {com.galsario.platform.R.layout.layout_toolbar, com.galsario.platform.R.layout.layout_base_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.galsario.platform.databinding.LayoutToolbarBinding mboundView01;
    @Nullable
    public final com.galsario.platform.databinding.LayoutBaseButtonBinding mboundView2;
    @NonNull
    public final com.xuexiang.xui.widget.edittext.ClearEditText mboundView3;
    @NonNull
    public final com.xuexiang.xui.widget.edittext.ClearEditText mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final com.xuexiang.xui.widget.edittext.ClearEditText mboundView6;
    @NonNull
    public final android.widget.RelativeLayout mboundView7;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener nameInverseBindingAdapter = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in mboundView3. It reads mViewModel at call time, so swapping
        // the view model does not require a new watcher.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.name
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            AddressVM viewModel = mViewModel;
            // If the view model or its realNameField is null, the edit is dropped and nothing is
            // written.
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelName = viewModel.realNameField;
                if (viewModelName != null) {
                    // Setting the field notifies registration slot 0, so a later pass may reapply
                    // the text to mboundView3.
                    viewModelName.set(textString);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener phoneInverseBindingAdapter = new androidx.databinding.InverseBindingListener() {
        // Follows the same flow as the name listener, but for mboundView4 and phoneField, which
        // are registration slot 3 and bit 0x8.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.phone
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            AddressVM viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.phoneField;
                if (viewModelPhone != null) {
                    viewModelPhone.set(textString);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener addressInverseBindingAdapter = new androidx.databinding.InverseBindingListener() {
        // Follows the same flow for mboundView6 and detailField, which are registration slot 4 and
        // bit 0x10.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.address
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            AddressVM viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAddress = viewModel.detailField;
                if (viewModelAddress != null) {
                    viewModelAddress.set(textString);
                }
            }
        }
    };

    public FragmentAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves five registration slots, 0 to 4, for the name, label, default, phone and detail
        // observables. The switch at slot 6 is handed to the base class, which keeps it as
        // switchButton.
        super(bindingComponent, root, 5
            , (com.xuexiang.xui.widget.button.switchbutton.SwitchButton) bindings[6]
            );
        this.mboundView01 = (com.galsario.platform.databinding.LayoutToolbarBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.galsario.platform.databinding.LayoutBaseButtonBinding) bindings[8];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[1];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[2];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[3];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[4];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView7.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        // Starts with a full pass so that the one-time attributes in the 0x40 branch are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40, which lies inside every mask tested in executeBindings, so all
                // values, commands and the one-time attributes are refreshed.
                mDirtyFlags = 0x40L;
        }
        // Both includes keep their own flags, so each must be invalidated separately.
        mboundView01.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32, the id that setViewModel notifies, is accepted; every other id returns
        // false.
        if (32 == variableId) {
            setViewModel((AddressVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AddressVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies inside every mask except the 0x40-only one. A new view model therefore
            // refreshes all values and commands but does not repeat the one-time setup.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateRegistration calls in executeBindings: 0 name, 1 label, 2
        // default, 3 phone, 4 detail. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onNameFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onLabelFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onDefaultFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onPhoneFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onAddressFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the name bit 0x1. Other ids return false and request no pass; the four
     * handlers below follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
     */
    public final boolean onNameFieldChanged(androidx.databinding.ObservableField<java.lang.String> NameField, int fieldId) {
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
    public final boolean onLabelFieldChanged(androidx.databinding.ObservableField<java.lang.String> LabelField, int fieldId) {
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
    public final boolean onDefaultFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> DefaultField, int fieldId) {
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
    public final boolean onPhoneFieldChanged(androidx.databinding.ObservableField<java.lang.String> PhoneField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onAddressFieldChanged(androidx.databinding.ObservableField<java.lang.String> AddressField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Copy and clear the flags under the lock. Changes made during the pass, such as an
            // inverse listener writing an edit back, then set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsario.platform.ui.base.viewmodel.ToolbarViewModel viewModelSelf = null;
        com.galsario.platform.ui.address.model.AddressVM viewModel = mViewModel;
        java.lang.String viewModelLabelGet = null;
        java.lang.String viewModelAddressGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLabelClickCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDefaultGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelDefaultCheckedCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDefault = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmCommand = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelNameGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {

                // Mask 0x61 means name, view model or invalidate all. A name edit alone gives
                // 0x01, which passes here and at the matching setText below and fails every other
                // group.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.realNameField;
                        }
                        // Registering realNameField in slot 0 routes its changes to
                        // onNameFieldChanged.
                        updateRegistration(0, viewModelName);
                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.label
                            viewModelLabel = viewModel.fullAddressField;
                        }
                        updateRegistration(1, viewModelLabel);
                        if (viewModelLabel != null) {
                            // read viewModel.label.get()
                            viewModelLabelGet = viewModelLabel.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isDefault
                            viewModelDefault = viewModel.isDefaultField;
                        }
                        updateRegistration(2, viewModelDefault);
                        // safeUnbox turns a null Boolean into false, so with no view model or no
                        // field the switch is set unchecked.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDefaultGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDefault != null ? viewModelDefault.get() : null);
                }
                // Commands and the toolbar model are plain fields, so they are reread only when
                // the view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.labelClickCommand
                            viewModelLabelClickCommand = viewModel.toggleCommand;
                            // read viewModel.self
                            viewModelSelf = viewModel.self;
                            // read viewModel.confirmCommand
                            viewModelConfirmCommand = viewModel.submitCommand;
                            // read viewModel.defaultCheckedCommand
                            viewModelDefaultCheckedCommand = viewModel.defaultCommand;
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.phoneField;
                        }
                        updateRegistration(3, viewModelPhone);
                        if (viewModelPhone != null) {
                            // read viewModel.phone.get()
                            viewModelPhoneGet = viewModelPhone.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.address
                            viewModelAddress = viewModel.detailField;
                        }
                        updateRegistration(4, viewModelAddress);
                        if (viewModelAddress != null) {
                            // read viewModel.address.get()
                            viewModelAddressGet = viewModelAddress.get();
                        }
                }
        }
        // The included button receives submitCommand as its click command, mboundView5 receives
        // toggleCommand, and the switch reports checked changes through defaultCommand.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView01.setViewModel(viewModelSelf);
            this.mboundView2.setClickCommand(viewModelConfirmCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelLabelClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.switchButton, viewModelDefaultCheckedCommand);
        }
        // Only a full invalidation, bit 0x40, applies these fixed values. They are set once after
        // construction and again after each invalidateAll, not on field changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setText("确认");
            this.mboundView2.setBackgroundColor(java.lang.Integer.valueOf(27));
            this.mboundView2.setTextColor(27);
            com.galsario.platform.binding.ViewAdapter.setBackgroundColors(this.mboundView3, com.galsario.platform.R.color.gray_level_6, com.galsario.platform.R.color.white);
            // Only the inverse listener is installed and the three other callbacks are null, so
            // each edit in mboundView3 reaches realNameField through nameInverseBindingAdapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3
                , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , nameInverseBindingAdapter);
            com.galsario.platform.binding.ViewAdapter.setBackgroundColors(this.mboundView4, com.galsario.platform.R.color.gray_level_6, com.galsario.platform.R.color.white);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4
                , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , phoneInverseBindingAdapter);
            com.galsario.platform.binding.ViewAdapter.setBackgroundColors(this.mboundView5, com.galsario.platform.R.color.gray_level_6, com.galsario.platform.R.color.white);
            com.galsario.platform.binding.ViewAdapter.setBackgroundColors(this.mboundView6, com.galsario.platform.R.color.gray_level_6, com.galsario.platform.R.color.white);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6
                , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , addressInverseBindingAdapter);
            com.galsario.platform.binding.ViewAdapter.setBackgroundColors(this.mboundView7, com.galsario.platform.R.color.gray_level_6, com.galsario.platform.R.color.white);
        }
        // Each setText runs only when its own field bit, the view model bit or the invalidate-all
        // bit is set, so one field's change leaves the other text views untouched.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Mask 0x64 lets a change to the default field alone update only the switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, androidxDatabindingViewDataBindingSafeUnboxViewModelDefaultGet);
        }
        // The includes run their own pending bindings after receiving their commands and models
        // above, so they update in the same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.label
        flag 2 (0x4L): viewModel.isDefault
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.address
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
