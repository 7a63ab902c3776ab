/*
 * Binds a layout whose root LinearLayout holds one included list-edit layout, and passes the bound
 * MusicListVM's pageSelf down to that included binding. Setting the view model, invalidating, or a
 * change in the included binding marks bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the object lock, pushes pageSelf only when the view-model
 * or invalidate-all bit is set, and always runs the child's pending bindings. The constructor
 * calls invalidateAll, so the first pass always pushes the view model.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMusicDownloadListBindingImpl extends FragmentMusicDownloadListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size of 2 covers the root at index 0 and the include at index 1. Slot 0 is the
        // root, and its single include is bound at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_refresh_list_edit_view"},
            new int[] {1},
            new int[] {com.galsario.platform.R.layout.layout_refresh_list_edit_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentMusicDownloadListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 2-element array: index 0 is the root LinearLayout,
        // index 1 is the included layout's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentMusicDownloadListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the included list-edit binding, which
        // reaches onFieldChange as local id 0.
        super(bindingComponent, root, 1
            , (com.galsario.platform.databinding.LayoutRefreshListEditViewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value, so only the
                // invalidate-all bit 0x4 remains before the child is invalidated too.
                mDirtyFlags = 0x4L;
        }
        listEditBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listEditBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (32 == variableId) {
            setViewModel((com.galsario.platform.ui.download.model.MusicListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galsario.platform.ui.download.model.MusicListVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Example: after this call the flags hold 0x2, and executeBindings tests 0x6, so 0x2 &
            // 0x6 is non-zero and pageSelf is pushed to the child.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listEditBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListEdit((com.galsario.platform.databinding.LayoutRefreshListEditViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeListEdit(com.galsario.platform.databinding.LayoutRefreshListEditViewBinding ListEdit, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Since executeBindings masks with 0x6, that bit alone does
        // not push the view model again, but the child's bindings still run.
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
            // Taking a snapshot and clearing it under the lock means bits set during this pass
            // stay for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsario.platform.ui.base.viewmodel.PageEditViewModel viewModelPageSelf = null;
        com.galsario.platform.ui.download.model.MusicListVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model, the child is given null.
            if (viewModel != null) {
                // read viewModel.pageSelf
                viewModelPageSelf = viewModel.pageSelf;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.listEditBinding.setViewModel(viewModelPageSelf);
        }
        // Runs every pass whatever the flags, so pending changes inside the included layout are
        // applied too.
        executeBindingsOn(listEditBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listEdit
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
