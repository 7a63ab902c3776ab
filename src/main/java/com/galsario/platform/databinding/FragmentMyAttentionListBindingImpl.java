/*
 * Binds a root LinearLayout holding an included toolbar and an included refresh list, feeding them
 * the bound MyAttentionListVM's self and pageSelf. Both includes are observed as local fields 0
 * and 1, and a change in either sets its own dirty bit; the view model sets 0x4 and invalidateAll
 * sets 0x8. executeBindings snapshots and clears the flags under the lock, pushes both
 * sub-view-models only when bit 0x4 or 0x8 is set, then runs both children's bindings in order:
 * toolbar first, then refresh list.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyAttentionListBindingImpl extends FragmentMyAttentionListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size 3 is the root at index 0, the toolbar at index 1 and the refresh list at
        // index 2, all includes of slot 0.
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

    public FragmentMyAttentionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentMyAttentionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the toolbar is local id 0 and the refresh list is local id 1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.galsario.platform.databinding.LayoutToolbarBinding) bindings[1]
            , (com.galsario.platform.databinding.LayoutRefreshListViewBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x8 so the first executeBindings pushes both sub-view-models, null
        // if no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value, keeping only bit 0x8.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        refreshListBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either include still has any.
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
            setViewModel((com.galsario.platform.ui.mine.model.MyAttentionListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galsario.platform.ui.mine.model.MyAttentionListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x4; since executeBindings masks with 0xc (0x4 | 0x8), this alone triggers
            // pushing self and pageSelf.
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
        switch (localFieldId) {
            case 0 :
                // Any other local id falls through and returns false.
                return onChangeToolbar((com.galsario.platform.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRefreshList((com.galsario.platform.databinding.LayoutRefreshListViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(com.galsario.platform.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a toolbar change leaves flags at 0x1; 0x1 & 0xc is 0, so no
                    // sub-view-model is re-pushed, but both child bindings still execute.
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
        com.galsario.platform.ui.mine.model.MyAttentionListVM viewModel = mViewModel;

        // If viewModel is null, both includes receive null.
        if ((dirtyFlags & 0xcL) != 0) {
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
        // Both children run on every pass, even when no bit in 0xc is set.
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
