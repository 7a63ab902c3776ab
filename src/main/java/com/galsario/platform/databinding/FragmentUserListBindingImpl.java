/*
 * Binds a list layout to a UserListVM: the view model's tagAdapter and tagSelectCommand go to the
 * RecyclerView, its pageViewModel is handed to the included refresh-list binding, and a flexbox
 * layout manager is installed on full invalidation. mDirtyFlags uses bit 0x1 for a change reported
 * by the included binding, 0x2 for a new view model and 0x4 for a full invalidation. Setters and
 * callbacks set bits and request a rebind; executeBindings clears the bits, applies them and then
 * runs the included binding.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentUserListBindingImpl extends FragmentUserListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root LinearLayout (slot 0) includes layout_refresh_list_view, whose
        // binding goes to slot 2, and the RecyclerView is slot 1; with no id-only views, the id
        // table is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_refresh_list_view"},
            new int[] {2},
            new int[] {com.galsario.platform.R.layout.layout_refresh_list_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: slot 0 holds the included refresh-list binding, which
        // onChangeRefreshLayout handles.
        super(bindingComponent, root, 1
            , (com.galsario.platform.databinding.LayoutRefreshListViewBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks executeBindings tests, so the next pass re-reads the view
                // model and also resets the layout manager.
                mDirtyFlags = 0x4L;
        }
        refreshLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (refreshLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.galsario.platform.ui.home.model.UserListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galsario.platform.ui.home.model.UserListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after the first pass, setViewModel sets dirty to 0x2; 0x2 & 0x6 is 2, so
            // adapter, click command and page view model are rebound, while 0x2 & 0x4 is 0, so the
            // layout manager is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        refreshLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshLayout((com.galsario.platform.databinding.LayoutRefreshListViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; that bit is in neither mask, so the resulting pass only runs
     * executeBindingsOn for the included binding.
     */
    public final boolean onChangeRefreshLayout(com.galsario.platform.databinding.LayoutRefreshListViewBinding RefreshLayout, int fieldId) {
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
        // Snapshot and reset under the lock, so bits set during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        com.galsario.platform.ui.home.model.UserListVM viewModel = mViewModel;
        com.galsario.platform.ui.base.viewmodel.SimplePageViewModel viewModelPageViewModel = null;
        com.galsario.platform.base.adapter.FlexboxLayoutAdapter viewModelAdapter = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model all three values stay null and are still passed on, so
                // the RecyclerView and the included binding are given null.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.tagAdapter;
                    // read viewModel.pageViewModel
                    viewModelPageViewModel = viewModel.pageViewModel;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.tagSelectCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.refreshLayout.setViewModel(viewModelPageViewModel);
            com.galsario.platform.binding.FlowRecyclerViewAdapter.bindAdapterWithItemClick(this.recyclerView, viewModelAdapter, viewModelItemClick);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // A new layout manager from Utils.flexbox() is set only on full invalidation, not on
            // each view-model change.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.galsario.platform.utils.Utils.flexbox());
        }
        // Runs the included binding after it has received its pageViewModel.
        executeBindingsOn(refreshLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
