/*
 * Binds a ListViewModel to the list layout. The view model's observable items list decides which
 * view shows: the scroll view when the list is empty, the recycler view with its adapter
 * otherwise. Replacing the view model sets bit 0x2, and a change inside the registered items list
 * arrives through onFieldChange as bit 0x1. executeBindings re-reads the items and the item
 * binding when either bit is set. The layout manager and the refresh header colours are applied
 * only on the full-refresh bit 0x4, which invalidateAll sets from the constructor.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.R;

public class LayoutListViewBindingImpl extends LayoutListViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These two views have ids but no binding tags, so this table tells mapBindings to place
        // them in slots 4 and 5, after the four tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_stateful, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
    }

    public LayoutListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot. executeBindings uses it at local field id 0 for the
        // view model's items list.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.galsario.platform.base.view.StatefulLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 items list changed, 0x2 view model replaced, 0x4 full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is accepted. Any other variable is reported back as not set.
        if (14 == variableId) {
            setViewModel((com.galsario.platform.ui.base.viewmodel.ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galsario.platform.ui.base.viewmodel.ListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is only ever registered with the items list, so the cast matches
                // the registered object.
                return onChangeViewModelItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelItems, int fieldId) {
        // Only field id 0 marks the list dirty and returns true, which makes the base class
        // schedule a rebind. Any other id returns false and triggers nothing.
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
        com.galsario.platform.ui.base.viewmodel.ListViewModel viewModel = mViewModel;
        int viewModelItemsSizeInt0ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        int viewModelItemsSizeInt0ViewGONEViewVISIBLE = 0;
        int size = 0;
        boolean viewModelItemsSizeInt0Bool = false;

        // Example: a view model with 3 items gives size 3 and a true size check. The scroll view
        // is then GONE and the recycler view VISIBLE. With a null view model, a null list or an
        // empty list, size stays 0 and the two visibilities swap.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
            // The items listener is moved to the current list, or dropped when it is null, so
            // changes to a list from a replaced view model no longer reach this binding.
            updateRegistration(0, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.size()
                    size = viewModelItems.size();
                }


                // read viewModel.items.size() > 0
                viewModelItemsSizeInt0Bool = (size) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelItemsSizeInt0Bool) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.items.size() > 0 ? View.GONE : View.VISIBLE
                viewModelItemsSizeInt0ViewGONEViewVISIBLE = ((viewModelItemsSizeInt0Bool) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.items.size() > 0 ? View.VISIBLE : View.GONE
                viewModelItemsSizeInt0ViewVISIBLEViewGONE = ((viewModelItemsSizeInt0Bool) ? (View.VISIBLE) : (View.GONE));
        }
        // The adapter is set again with the fresh item binding and list whenever the list or view
        // model changed. Null values are passed through to the adapter as they are.
        if ((dirtyFlags & 0x7L) != 0) {

            this.scrollView.setVisibility(viewModelItemsSizeInt0ViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(viewModelItemsSizeInt0ViewVISIBLEViewGONE);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // Only the full refresh reaches this branch, so the linear layout manager and the header
        // colours are applied at construction or on an explicit invalidateAll, not on every list
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            com.galsario.platform.binding.RefreshLayoutViewAdapter.bindHeaderColors(this.refreshHeader, R.color.colorAccent, R.color.white);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
