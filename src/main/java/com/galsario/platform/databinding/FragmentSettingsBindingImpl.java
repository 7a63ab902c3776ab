/*
 * Binds a SettingsVM to a settings screen. Its toolbar view model goes to an included toolbar, and
 * its logout command and observable visibility drive an included button whose text and colours are
 * set once. The visibility observable is registered as local field 0, so its changes set bit 0x1
 * through onFieldChange and only the visibility is rebound. A new view model (0x2) or a full
 * invalidate (0x4) rebinds more. executeBindings clears the bits under the lock and ends by
 * running both included bindings.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galsario.platform.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: the root at 0, the toolbar include at 1, the button include at 2,
        // and the group list at 3, which is found by its view id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_base_button"},
            new int[] {1, 2},
            new int[] {com.galsario.platform.R.layout.layout_toolbar,
                com.galsario.platform.R.layout.layout_base_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.groupListView, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.galsario.platform.databinding.LayoutToolbarBinding mboundView2;
    @Nullable
    public final com.galsario.platform.databinding.LayoutBaseButtonBinding mboundView21;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 covers bindings[3], which the next constructor casts to the group
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, for the observable logout visibility that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (com.xuexiang.xui.widget.grouplist.XUIGroupListView) bindings[3]
            );
        // mboundView2 is the toolbar in slot 1 and mboundView21 is the button in slot 2; both are
        // marked as contained.
        this.mboundView2 = (com.galsario.platform.databinding.LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView21 = (com.galsario.platform.databinding.LayoutBaseButtonBinding) bindings[2];
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes all three tests in executeBindings, including the one-time text
                // and colour step.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True while this binding or either include still has unapplied changes.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is accepted. Other ids return false.
        if (32 == variableId) {
            setViewModel((com.galsario.platform.ui.mine.model.SettingsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2. That bit reads the model and pushes the toolbar, command and visibility, but
     * not the constant button styling.
     */
    public void setViewModel(@Nullable com.galsario.platform.ui.mine.model.SettingsVM ViewModel) {
        this.viewModel = ViewModel;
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
                // Local field 0 is the observable visibility, and no other local field exists.
                return onChangeViewModelLogoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * A field id of 0 means the observable's value changed, so bit 0x1 is set and true marks this
     * binding dirty.
     */
    public final boolean onChangeViewModelLogoutVisibility(androidx.databinding.ObservableInt ViewModelLogoutVisibility, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLogoutCommand = null;
        com.galsario.platform.ui.base.viewmodel.ToolbarViewModel toolbarViewModel = null;
        com.galsario.platform.ui.mine.model.SettingsVM viewModel = this.viewModel;
        int viewModelLogoutVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelLogoutVisibility = null;

        // 0x7 includes the visibility bit, so an observable change alone (flags 0x1) re-reads the
        // model fields and the current int.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.logoutCommand
                    viewModelLogoutCommand = viewModel.logoutCommand;
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.logoutVisibility
                    viewModelLogoutVisibility = viewModel.logoutVisibility;
                }
                // Listening to whichever ObservableInt the model currently holds sends its later
                // changes to onFieldChange as local field 0.
                updateRegistration(0, viewModelLogoutVisibility);


                // Without an observable the value stays 0, which is View.VISIBLE, so the button is
                // shown.
                if (viewModelLogoutVisibility != null) {
                    // read viewModel.logoutVisibility.get()
                    viewModelLogoutVisibilityGet = viewModelLogoutVisibility.get();
                }
        }
        // 0x6 leaves out the visibility bit. For example, flags of 0x1 give 0x1 & 0x6 = 0, so a
        // visibility change does not reset the toolbar or the command.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setViewModel(toolbarViewModel);
            this.mboundView21.setClickCommand(viewModelLogoutCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility is applied to the root view of the button include rather than through a
            // variable of that include.
            this.mboundView21.getRoot().setVisibility(viewModelLogoutVisibilityGet);
        }
        // This runs only on a full invalidate, so the fixed label and colours are applied after
        // construction or invalidateAll but not on model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView21.setText("退出当前账号");
            this.mboundView21.setBackgroundColor(Integer.valueOf(60));
            this.mboundView21.setTextColor(60);
        }
        // The toolbar runs before the button on every pass, whatever bits were set.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.logoutVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
