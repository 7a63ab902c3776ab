/*
 * Binds a root LinearLayout with an included toolbar and an included refresh list, feeding them
 * the bound MyDownloadListVM's self and pageSelf. Only the refresh list is an observed local
 * field, as id 0, setting bit 0x1. The toolbar is held privately as mboundView1 and is not
 * observed. The view model sets 0x2 and invalidateAll sets 0x4. executeBindings clears the flags
 * under the lock, pushes both sub-view-models only when bit 0x2 or 0x4 is set, and always runs
 * both children's bindings.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyDownloadListBindingImpl extends FragmentMyDownloadListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: root at 0, toolbar at 1, refresh list at 2, with both includes under slot
        // 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_refresh_list_view"},
            new int[] {1, 2},
            new int[] {com.galsario.platform.R.layout.layout_toolbar, com.galsario.platform.R.layout.layout_refresh_list_view});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.galsario.platform.databinding.LayoutToolbarBinding mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentMyDownloadListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentMyDownloadListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 because only the refresh list, bindings[2], is passed up and
        // observed; the toolbar at bindings[1] is kept here instead.
        super(bindingComponent, root, 1
            , (com.galsario.platform.databinding.LayoutRefreshListViewBinding) bindings[2]
            );
        this.mboundView1 = (com.galsario.platform.databinding.LayoutToolbarBinding) bindings[1];
        // Registering the toolbar as contained lets it follow this parent's lifecycle and
        // rebinding even though its field changes are not tracked.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with just bit 0x4, then invalidates both
                // includes.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        refreshListBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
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
            setViewModel((com.galsario.platform.ui.download.model.MyDownloadListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galsario.platform.ui.download.model.MyDownloadListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask that executeBindings tests, so setting the model
            // re-pushes self and pageSelf.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        refreshListBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // With one observed field, only local id 0 is handled; every other id returns
                // false.
                return onChangeRefreshList((com.galsario.platform.databinding.LayoutRefreshListViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRefreshList(com.galsario.platform.databinding.LayoutRefreshListViewBinding RefreshList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: flags 0x1 & 0x6 is 0, so a list change alone does not re-push
                    // sub-view-models; the child bindings still run.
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
        com.galsario.platform.ui.base.viewmodel.ToolbarViewModel viewModelSelf = null;
        com.galsario.platform.ui.base.viewmodel.SimplePageViewModel viewModelPageSelf = null;
        com.galsario.platform.ui.download.model.MyDownloadListVM viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model gives both includes null.
            if (viewModel != null) {
                // read viewModel.self
                viewModelSelf = viewModel.self;
                // read viewModel.pageSelf
                viewModelPageSelf = viewModel.pageSelf;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setViewModel(viewModelSelf);
            this.refreshListBinding.setViewModel(viewModelPageSelf);
        }
        // The toolbar then the list run their pending bindings on every pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(refreshListBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
