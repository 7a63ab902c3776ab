/*
 * Fills in the order list binding: the root RelativeLayout includes the refresh list layout, whose
 * binding receives the view model's pageSelf. setViewModel marks bit 0x2 and requests a rebind.
 * executeBindings takes and clears the flags under a lock, passes pageSelf to the child when the
 * view model changed or on the first pass, and then runs the child's pending bindings. The
 * constructor ends with invalidateAll, which sets the first-pass bit 0x4 and invalidates the
 * child.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOrderListBindingImpl extends FragmentOrderListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root RelativeLayout, 1 is the included refresh list layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_refresh_list_view"},
            new int[] {1},
            new int[] {com.galsario.platform.R.layout.layout_refresh_list_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    // dirty flag
    public  long mDirtyFlags = -1L;

    public FragmentOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot; slot 0 is the contained refreshListView binding, which onFieldChange
        // case 0 handles, and bindings[1] is handed to the base constructor as that child.
        super(bindingComponent, root, 1
            , (com.galsario.platform.databinding.LayoutRefreshListViewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the first-pass bit and lies in the 0x6 mask, so the next pass hands
                // pageSelf to the child.
                mDirtyFlags = 0x4L;
        }
        refreshListView.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id returns false.
        if (32 == variableId) {
            setViewModel((com.galsario.platform.ui.mine.model.OrderListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galsario.platform.ui.mine.model.OrderListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        refreshListView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshList((com.galsario.platform.databinding.LayoutRefreshListViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRefreshList(LayoutRefreshListViewBinding RefreshList, int fieldId) {
        // Sets 0x1, which is outside the 0x6 mask, so a child change only leads to the child's own
        // executeBindingsOn and pageSelf is not reread.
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
        com.galsario.platform.ui.base.viewmodel.SimplePageViewModel viewModelPageSelf = null;
        com.galsario.platform.ui.mine.model.OrderListVM viewModel = mViewModel;

        // 0x6 is a new view model (0x2) or the first pass (0x4). For example, setViewModel(null)
        // sets 0x2, pageSelf stays null and the child gets null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pageSelf
                    viewModelPageSelf = viewModel.pageSelf;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.refreshListView.setViewModel(viewModelPageSelf);
        }
        // Runs the child's pending bindings on every pass, whatever the flags.
        executeBindingsOn(refreshListView);
    }
    /* flag mapping
        flag 0 (0x1L): refreshListView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
