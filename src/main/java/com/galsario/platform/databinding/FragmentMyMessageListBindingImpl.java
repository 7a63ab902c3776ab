/*
 * Binds a root LinearLayout holding an included toolbar and an included refresh list to the bound
 * MyMessageListVM's self and pageSelf. The toolbar is observed as local field 0 (bit 0x1) and the
 * list as local field 1 (bit 0x2). The view model sets 0x4 and invalidateAll sets 0x8.
 * executeBindings takes and clears the flags under the lock, pushes both sub-view-models only when
 * 0x4 or 0x8 is set, then runs the toolbar's and the list's bindings in that order.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyMessageListBindingImpl extends FragmentMyMessageListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 3 covers the root at 0 and the two includes at 1 and 2.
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

    public FragmentMyMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentMyMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two observed local fields are the toolbar (id 0) and the refresh list (id 1), the
        // order onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (com.galsario.platform.databinding.LayoutToolbarBinding) bindings[1]
            , (com.galsario.platform.databinding.LayoutRefreshListViewBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends with bit 0x8 set, so the first pass pushes both sub-view-models.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x8 alone.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        refreshListBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either include has unapplied changes, checking this one
        // first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (refreshListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is handled; any other id returns false.
        if (32 == variableId) {
            setViewModel((com.galsario.platform.ui.mine.model.MyMessageListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galsario.platform.ui.mine.model.MyMessageListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0xc mask, so the next executeBindings re-reads self and pageSelf.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        refreshListBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.galsario.platform.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRefreshList((com.galsario.platform.databinding.LayoutRefreshListViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(com.galsario.platform.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a toolbar change alone gives flags 0x1; 0x1 & 0xc is 0, so nothing
                    // is re-pushed, yet both children still execute.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRefreshList(com.galsario.platform.databinding.LayoutRefreshListViewBinding RefreshList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsario.platform.ui.base.viewmodel.ToolbarViewModel viewModelSelf = null;
        com.galsario.platform.ui.base.viewmodel.SimplePageViewModel viewModelPageSelf = null;
        com.galsario.platform.ui.mine.model.MyMessageListVM viewModel = mViewModel;

        if ((dirtyFlags & 0xcL) != 0) {
            // With no view model, both includes get null.
            if (viewModel != null) {
                // read viewModel.self
                viewModelSelf = viewModel.self;
                // read viewModel.pageSelf
                viewModelPageSelf = viewModel.pageSelf;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbarBinding.setViewModel(viewModelSelf);
            this.refreshListBinding.setViewModel(viewModelPageSelf);
        }
        // These run on every pass regardless of the flag snapshot.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(refreshListBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): refreshList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
