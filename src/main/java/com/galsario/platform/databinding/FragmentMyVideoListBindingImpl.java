/*
 * Binds a fragment layout whose root RelativeLayout wraps one included refresh-list layout, and
 * passes the pageSelf of an OpusListVM down to that include. Setting the view model or
 * invalidating sets bits in mDirtyFlags and asks for a rebind. executeBindings later snapshots and
 * clears those bits, pushes the page model to the include when a model bit is set, and then runs
 * the include's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also forward to the included binding, so parent and child stay in step.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galsario.platform.ui.common.model.OpusListVM;

public class FragmentMyVideoListBindingImpl extends FragmentMyVideoListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: index 0 is the root view, and index 1 receives the included
        // layout_refresh_list_view binding that sits under that root.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_refresh_list_view"},
            new int[] {1},
            new int[] {com.galsario.platform.R.layout.layout_refresh_list_view});
        // Null means no plain views with ids are mapped, so only the root and the include fill the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentMyVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a two-slot array indexed as sIncludes
        // describes; the second constructor then reads slots 0 and 1 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentMyVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0 is the included refreshListBinding, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.galsario.platform.databinding.LayoutRefreshListViewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first executeBindings pushes the current view model
        // to the include even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because every mask that
                // executeBindings tests includes bit 0x4.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the include also counts, so anything waiting for a settled UI waits for
        // the child as well.
        if (refreshListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        refreshListBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (32 == variableId) {
            setOpusListVM((OpusListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOpusListVM(@Nullable OpusListVM OpusListVM) {
        this.mViewModel = OpusListVM;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read pageSelf; requestRebind only
            // schedules that pass and does not run it here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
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
                    // Only fieldId 0, a whole-object change of the include, sets the
                    // refreshListBinding bit; other ids return false and trigger nothing.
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
            // Taking a snapshot and clearing it under the lock means a change that arrives during
            // binding sets bits for a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsario.platform.ui.base.viewmodel.SimplePageViewModel OpusListVMPageSelf = null;
        com.galsario.platform.ui.common.model.OpusListVM OpusListVM = this.mViewModel;

        // Mask 0x6 is view model or invalidateAll. A change from the include alone (0x1) skips
        // this block and only reruns the include below. A null view model pushes null to the
        // include.
        if ((dirtyFlags & 0x6L) != 0) {



                if (OpusListVM != null) {
                    // read OpusListVM.pageSelf
                    OpusListVMPageSelf = OpusListVM.pageSelf;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.refreshListBinding.setViewModel(OpusListVMPageSelf);
        }
        // Runs on every pass, even when no local bit was set, so the include's own pending work is
        // always flushed.
        executeBindingsOn(refreshListBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshListBinding
        flag 1 (0x2L): opusListVM
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
