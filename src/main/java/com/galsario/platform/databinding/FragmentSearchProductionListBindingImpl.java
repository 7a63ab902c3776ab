/*
 * Connects a DownloadProductionVM to an editable toolbar include and an editable refresh list
 * include, handing each the matching sub-model of the view model. setViewModel and include change
 * events mark bits in mDirtyFlags. executeBindings snapshots and clears those bits, and it
 * re-reads and pushes the two sub-models only for a view model change or a full invalidate. It
 * then reruns both includes unconditionally. The lifecycle owner, invalidation and pending checks
 * are passed on to the includes as well.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentSearchProductionListBindingImpl extends FragmentSearchProductionListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root, and the two includes take slots 1 and 2 in toolbar-then-list order.
        // The constructor's casts depend on this order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_edit", "layout_refresh_list_edit_view"},
            new int[] {1, 2},
            new int[] {com.galsario.platform.R.layout.layout_toolbar_edit,
                com.galsario.platform.R.layout.layout_refresh_list_edit_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentSearchProductionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into three slots, then delegates to the constructor that casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentSearchProductionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields, 0 and 1, are the toolbar and list includes as seen by
        // onFieldChange. bindings[2] is passed first because the base constructor takes the list
        // first.
        super(bindingComponent, root, 2
            , (com.galsario.platform.databinding.LayoutRefreshListEditViewBinding) bindings[2]
            , (com.galsario.platform.databinding.LayoutToolbarEditBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x8, which passes the 0xc test in executeBindings
                // and forces a full push.
                mDirtyFlags = 0x8L;
        }
        toolbarEditLayout.invalidateAll();
        refreshListEditLayout.invalidateAll();
        // The includes are invalidated first, so they push their whole state when this pass reruns
        // them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The includes count too, so a caller waiting for a clean state also waits on them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarEditLayout.hasPendingBindings()) {
            return true;
        }
        if (refreshListEditLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarEditLayout.setLifecycleOwner(lifecycleOwner);
        refreshListEditLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is handled. Any other id returns false and leaves the model as it is.
        if (32 == variableId) {
            setViewModel((com.galsario.platform.ui.download.model.DownloadProductionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x4, notifies property 32 and requests a rebind. Views change only when
     * executeBindings next runs.
     */
    public void setViewModel(@Nullable com.galsario.platform.ui.download.model.DownloadProductionVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field: 0 is the toolbar and 1 is the list. Anything else returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarEditLayout((com.galsario.platform.databinding.LayoutToolbarEditBinding) object, fieldId);
            case 1 :
                return onChangeRefreshListEditLayout((com.galsario.platform.databinding.LayoutRefreshListEditViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1. With flags of just 0x1, the 0xc test fails and the pass only
     * reruns the includes.
     */
    public final boolean onChangeToolbarEditLayout(com.galsario.platform.databinding.LayoutToolbarEditBinding ToolbarEditLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 behaves the same way: it marks the binding pending but never triggers a push of the
     * sub-models.
     */
    public final boolean onChangeRefreshListEditLayout(com.galsario.platform.databinding.LayoutRefreshListEditViewBinding RefreshListEditLayout, int fieldId) {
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
            // The snapshot is taken and cleared in one locked step, so concurrent setters are not
            // lost.
            mDirtyFlags = 0;
        }
        com.galsario.platform.ui.base.viewmodel.PageEditViewModel pageEditViewModel = null;
        com.galsario.platform.ui.download.model.DownloadProductionVM viewModel = this.viewModel;
        com.galsario.platform.ui.base.viewmodel.ToolbarEditModel toolbarEditModel = null;

        // For example, after setViewModel the flags are 0x4 and 0x4 & 0xc = 0x4, so both
        // sub-models are read. With a null view model they stay null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.pageEditViewModel
                    pageEditViewModel = viewModel.pageEditViewModel;
                    // read viewModel.toolbarEditModel
                    toolbarEditModel = viewModel.toolbarEditModel;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The list gets the page edit model and the toolbar gets the edit model, both possibly
            // null.
            this.refreshListEditLayout.setViewModel(pageEditViewModel);
            this.toolbarEditLayout.setViewModel(toolbarEditModel);
        }
        // Both includes run on every pass, so their own pending changes are flushed even when this
        // binding had none.
        executeBindingsOn(toolbarEditLayout);
        executeBindingsOn(refreshListEditLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarEditLayout
        flag 1 (0x2L): refreshListEditLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
