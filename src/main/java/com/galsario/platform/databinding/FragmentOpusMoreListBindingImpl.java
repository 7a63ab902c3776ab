/*
 * Binds a LinearLayout page holding a toolbar include, a tag recycler view and a refresh-list
 * include to an OpusMoreVM. When the view model is set or everything is invalidated,
 * executeBindings reads four fields from it. It passes the toolbar model and the page model to
 * their includes, and the tag adapter with its item click command to the recycler. The flexbox
 * layout manager is set only on a full invalidation. Both includes are invalidated, polled and
 * given the lifecycle owner along with the parent, and their bindings run at the end of each pass.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galsario.platform.ui.home.model.OpusMoreVM;

public class FragmentOpusMoreListBindingImpl extends FragmentOpusMoreListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, recycler 1, toolbar include 2 and refresh include 3, with both
        // includes declared under the root (group 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_refresh_list_view"},
            new int[] {2, 3},
            new int[] {com.galsario.platform.R.layout.layout_toolbar,
                com.galsario.platform.R.layout.layout_refresh_list_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.galsario.platform.databinding.LayoutToolbarBinding mboundView2;

    public FragmentOpusMoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentOpusMoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which onFieldChange maps to the refresh include.
        super(bindingComponent, root, 1
            , (com.galsario.platform.databinding.LayoutRefreshListViewBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // The toolbar include is held only in this class, but it is still marked contained so it
        // is handled with this binding.
        mboundView2 = (com.galsario.platform.databinding.LayoutToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone reaches every branch, including the one-time layout manager setup.
                mDirtyFlags = 0x4L;
        }
        refreshListView.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (refreshListView.hasPendingBindings()) {
            return true;
        }
        // Pending work in either include also counts as pending for the page.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        refreshListView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id returns false.
        if (32 == variableId) {
            setOpusMoreVM((OpusMoreVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOpusMoreVM(@Nullable OpusMoreVM OpusMoreVM) {
        this.mOpusMoreVM = OpusMoreVM;
        synchronized(this) {
            // 0x2 re-reads the model fields on the next pass but does not reset the layout
            // manager, which is tied to 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshListView((com.galsario.platform.databinding.LayoutRefreshListViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x1. That bit matches no local mask, so its only effect is that the next pass
     * runs the child bindings.
     */
    public final boolean onChangeRefreshListView(com.galsario.platform.databinding.LayoutRefreshListViewBinding RefreshListView, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsario.platform.ui.base.viewmodel.ToolbarViewModel OpusMoreVMSelf = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand OpusMoreVMPageSelectCommand = null;
        com.galsario.platform.base.adapter.FlexboxLayoutAdapter OpusMoreVMTagAdapter = null;
        com.galsario.platform.ui.base.viewmodel.SimplePageViewModel OpusMoreVMPageSelf = null;
        com.galsario.platform.ui.home.model.OpusMoreVM OpusMoreVM = mOpusMoreVM;

        // With a null view model all four locals stay null, and null is pushed to the recycler and
        // both includes.
        if ((dirtyFlags & 0x6L) != 0) {



                if (OpusMoreVM != null) {
                    // read OpusMoreVM.tagAdapter
                    OpusMoreVMTagAdapter = OpusMoreVM.tagAdapter;
                    // read OpusMoreVM.self
                    OpusMoreVMSelf = OpusMoreVM.self;
                    // read OpusMoreVM.pageSelf
                    OpusMoreVMPageSelf = OpusMoreVM.pageSelf;
                    // read OpusMoreVM.pageSelectCommand
                    OpusMoreVMPageSelectCommand = OpusMoreVM.pageSelectCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The adapter and its item click command come from the same model read and are
                // bound in one call.
                com.galsario.platform.binding.FlowRecyclerViewAdapter.bindAdapterWithItemClick(this.recyclerView, OpusMoreVMTagAdapter, OpusMoreVMPageSelectCommand);
            this.mboundView2.setViewModel(OpusMoreVMSelf);
            this.refreshListView.setViewModel(OpusMoreVMPageSelf);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only on the invalidateAll pass, so replacing the view model keeps the flexbox
            // manager from the first bind.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.galsario.platform.utils.Utils.flexbox());
        }
        // The toolbar runs before the refresh list; both run on every pass, after their models
        // were set above.
        executeBindingsOn(mboundView2);
        executeBindingsOn(refreshListView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshListView
        flag 1 (0x2L): opusMoreVM
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
