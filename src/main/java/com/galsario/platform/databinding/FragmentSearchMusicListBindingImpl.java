/*
 * Connects a MusicListVM to two included layouts, passing its page edit view model to the list and
 * its toolbar edit model to the toolbar. Bits in mDirtyFlags record what changed. executeBindings
 * consumes them under the lock, and only a view model change or a full invalidate makes it re-read
 * and push the two models. Change events from the includes only mark their bits, and the includes
 * are re-run on every pass anyway. Lifecycle owner, invalidation and pending checks are forwarded
 * to both includes.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentSearchMusicListBindingImpl extends FragmentSearchMusicListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root at 0, the toolbar include at 1 and the list include at
        // 2. The constructor's casts rely on this layout.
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

    public FragmentSearchMusicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 3 has to cover bindings[2], the highest index the next constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentSearchMusicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields, which onFieldChange receives as ids 0 for the toolbar and 1
        // for the list. The list is passed first here even though it sits in slot 2.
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
                // Bit 0x8 alone is enough for a full pass, because 0x8 & 0xc is non-zero in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        toolbarEditLayout.invalidateAll();
        refreshListEditLayout.invalidateAll();
        // Both includes are invalidated before the request, so the executeBindingsOn calls in the
        // coming pass push their full state as well.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set here, or while either include still has work.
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
        // Accepts only id 32. For any other id it returns false without touching the view model.
        if (32 == variableId) {
            setViewModel((com.galsario.platform.ui.download.model.MusicListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4 and requests a rebind. The view model is read lazily in executeBindings, not
     * here.
     */
    public void setViewModel(@Nullable com.galsario.platform.ui.download.model.MusicListVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local field ids fall through and return false, so no bit is set and the change
        // is not treated as dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarEditLayout((com.galsario.platform.databinding.LayoutToolbarEditBinding) object, fieldId);
            case 1 :
                return onChangeRefreshListEditLayout((com.galsario.platform.databinding.LayoutRefreshListEditViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For example, a field-0 change on the toolbar sets 0x1, and 0x1 & 0xc = 0, so this binding
     * pushes nothing new and only reruns the includes.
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
     * Same rule for the list include with bit 0x2: only field id 0 counts.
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
            // Zeroing inside the lock keeps bits set by a concurrent setViewModel for the
            // following pass.
            mDirtyFlags = 0;
        }
        com.galsario.platform.ui.base.viewmodel.PageEditViewModel pageEditViewModel = null;
        com.galsario.platform.ui.download.model.MusicListVM viewModel = this.viewModel;
        com.galsario.platform.ui.base.viewmodel.ToolbarEditModel toolbarEditModel = null;

        // 0xc is 0x4 | 0x8. A null view model leaves both models null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.pageEditViewModel
                    pageEditViewModel = viewModel.pageEditViewModel;
                    // read viewModel.toolbarEditModel
                    toolbarEditModel = viewModel.toolbarEditModel;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both includes receive the models read above, or null when there is no view model.
            this.refreshListEditLayout.setViewModel(pageEditViewModel);
            this.toolbarEditLayout.setViewModel(toolbarEditModel);
        }
        // The toolbar runs before the list on every pass, regardless of which bits were set.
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
