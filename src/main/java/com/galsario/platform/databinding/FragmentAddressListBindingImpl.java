/*
 * Binds an address list screen to an AddressListVM by passing two sub-models to included layouts:
 * the toolbar model goes to the toolbar binding and the page model to the refresh-list binding.
 * Apart from the root layout it binds no views of its own. setViewModel and
 * onRefreshBindingChanged only set bits in mDirtyFlags. executeBindings clears those bits, pushes
 * the sub-models when the view model bit or the invalidate-all bit is set, and then runs both
 * included bindings. Invalidation, pending checks and the lifecycle owner are forwarded to both
 * includes.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsario.platform.ui.address.model.AddressListVM;

public class FragmentAddressListBindingImpl extends FragmentAddressListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares three slots: the root at index 0 holds the toolbar include at slot 1 and the
        // refresh-list include at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_refresh_list_view"},
            new int[] {1, 2},
            new int[] {com.galsario.platform.R.layout.layout_toolbar, com.galsario.platform.R.layout.layout_refresh_list_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.galsario.platform.databinding.LayoutToolbarBinding mboundView01;

    public FragmentAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one registration slot, 0, matching onFieldChange. The refresh-list include at
        // slot 2 is passed to the base class, which keeps it as include.
        super(bindingComponent, root, 1
            , (com.galsario.platform.databinding.LayoutRefreshListViewBinding) bindings[2]
            );
        this.mboundView01 = (com.galsario.platform.databinding.LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone lies inside mask 0x6, so a full invalidation pushes both
                // sub-models again.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        include.invalidateAll();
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((AddressListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AddressListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 also lies inside mask 0x6. For example, dirty 0x2 gives 0x2 & 0x6 = 0x2, so
            // both includes receive the new sub-models.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRefreshBindingChanged((com.galsario.platform.databinding.LayoutRefreshListViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onRefreshBindingChanged(com.galsario.platform.databinding.LayoutRefreshListViewBinding RefreshBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 lies outside mask 0x6. This change alone therefore leads to a pass
                    // in which no setter runs and only the includes' own pending bindings execute.
                    mDirtyFlags |= 0x1L;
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
        com.galsario.platform.ui.address.model.AddressListVM viewModel = mViewModel;
        com.galsario.platform.ui.base.viewmodel.ToolbarViewModel viewModelSelf = null;
        com.galsario.platform.ui.base.viewmodel.SimplePageViewModel viewModelPageSelf = null;

        if ((dirtyFlags & 0x6L) != 0) {


                // With a null view model, both sub-models stay null and are passed down as null.
                if (viewModel != null) {
                    // read viewModel.self
                    viewModelSelf = viewModel.self;
                    // read viewModel.pageSelf
                    viewModelPageSelf = viewModel.pageSelf;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setViewModel(viewModelSelf);
            this.include.setViewModel(viewModelPageSelf);
        }
        // Runs after the setters above, so the includes bind the sub-models they were just given.
        executeBindingsOn(mboundView01);
        executeBindingsOn(include);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
