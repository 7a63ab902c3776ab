/*
 * Binds a LinearLayout root to a CategoryUserVM, and pushes the view model's toolbarViewModel into
 * an included toolbar binding. The tab strip and pager go to the base class, while the toolbar
 * binding is kept in this class and attached as a contained binding here. Only two dirty bits
 * exist: 0x1 for a replaced view model and 0x2 for a full invalidation. Both fall inside the 0x3
 * mask, so either bit makes executeBindings send the toolbar view model. No local fields are
 * observed, so onFieldChange always returns false.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentCategoryUserBindingImpl extends FragmentCategoryUserBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: the root at 0, the included toolbar at 1, and the tab strip and
        // pager at 2 and 3, found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_02"},
            new int[] {1},
            new int[] {com.galsario.platform.R.layout.layout_toolbar_02});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galsario.platform.R.id.tab_layout, 2);
        sViewsWithIds.put(com.galsario.platform.R.id.view_pager, 3);
    }
    @Nullable
    public final com.galsario.platform.databinding.LayoutToolbar02Binding toolbar;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentCategoryUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentCategoryUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered through this binding.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.toolbar = (com.galsario.platform.databinding.LayoutToolbar02Binding) bindings[1];
        // The toolbar binding is stored in this class rather than in the base class, so it is
        // attached to this binding here.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags with bit 0x2, which falls inside the 0x3 mask used in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Work is pending if there are any dirty bits here or if the toolbar reports work of its
        // own.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is accepted; any other id returns false and changes nothing.
        if (32 == variableId) {
            setCategoryUserVM((com.galsario.platform.ui.home.model.CategoryUserVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategoryUserVM(@Nullable com.galsario.platform.ui.home.model.CategoryUserVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the view model gives flags of 0x1, and 0x1 & 0x3 is nonzero, so the next
            // pass reads toolbarViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is forwarded to the included toolbar binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so bits that arrive later are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsario.platform.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.galsario.platform.ui.home.model.CategoryUserVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model, null is passed on to the toolbar binding.
            if (viewModel != null) {
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setViewModel(viewModelToolbarViewModel);
        }
        // This always runs, so the toolbar's own pending changes are applied in this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryUserVM
        flag 1 (0x2L): null
    flag mapping end*/
}
