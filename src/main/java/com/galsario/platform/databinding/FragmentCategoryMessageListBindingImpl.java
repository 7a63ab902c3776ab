/*
 * Binds a RelativeLayout root that wraps an included refresh-list layout to a
 * CategoryMessageListVM, and forwards the view model's pageViewModel to the included binding.
 * Setters and the included binding's change callback OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, pushes pageViewModel when bit 0x2 or 0x4 was
 * set, and then runs the included binding's pending work in every pass. No view is looked up by
 * id, so sViewsWithIds is null.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentCategoryMessageListBindingImpl extends FragmentCategoryMessageListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two slots: the root at 0 and the included refresh-list layout at 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_refresh_list_view"},
            new int[] {1},
            new int[] {com.galsario.platform.R.layout.layout_refresh_list_view});
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentCategoryMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentCategoryMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: id 0, which onFieldChange routes to
        // onRefreshListViewChanged.
        super(bindingComponent, root, 1
            , (com.galsario.platform.databinding.LayoutRefreshListViewBinding) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so after a full invalidation pageViewModel is
                // pushed again.
                mDirtyFlags = 0x4L;
        }
        refreshListView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true if either this binding or the included refresh list still has
            // unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (refreshListView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is accepted; any other id returns false without changing state.
        if (32 == variableId) {
            setViewModel((com.galsario.platform.ui.common.model.CategoryMessageListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galsario.platform.ui.common.model.CategoryMessageListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; for example, 0x2 & 0x6 = 0x2, so the next pass
            // re-reads pageViewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same lifecycle owner.
        refreshListView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRefreshListViewChanged((com.galsario.platform.databinding.LayoutRefreshListViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onRefreshListViewChanged(com.galsario.platform.databinding.LayoutRefreshListViewBinding RefreshListView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x6 mask, so it does not trigger setViewModel; it
                    // only leads to another pass that runs executeBindingsOn.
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
            // The snapshot and clear happen together under the lock, so bits set concurrently
            // after this point are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsario.platform.ui.base.viewmodel.SimplePageViewModel viewModelPageViewModel = null;
        com.galsario.platform.ui.common.model.CategoryMessageListVM viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model results in null being passed to the included binding.
            if (viewModel != null) {
                viewModelPageViewModel = viewModel.pageViewModel;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            refreshListView.setViewModel(viewModelPageViewModel);
        }
        // This always runs, so the included layout applies its own dirty state within this pass.
        executeBindingsOn(refreshListView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshListView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
