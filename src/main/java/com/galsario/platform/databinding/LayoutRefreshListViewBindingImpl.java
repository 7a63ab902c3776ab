/*
 * Binds a simple paged-list view model to a refreshable list screen. The screen has a stateful
 * wrapper, a pull-to-refresh layout with a material header, a recycler with a footer, and a scroll
 * view shown when the list is empty. Setting the model, or a change in its item list or page-state
 * field, sets a bit in mDirtyFlags and requests a rebind. executeBindings clears the bits and
 * reapplies only the affected views. Bit 0x8 marks a full refresh, and only then are the fixed
 * linear layout manager and header colours applied.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsario.platform.R;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;

public class LayoutRefreshListViewBindingImpl extends LayoutRefreshListViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id alone; every slot holds a bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.scwang.smartrefresh.layout.footer.ClassicsFooter mboundView6;

    public LayoutRefreshListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the seven bound views, slots 0 to 6, into the array for the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutRefreshListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 watched observables: items (local id 0) and pageState (local id 1).
        super(bindingComponent, root, 2
            , (com.galsario.platform.base.view.StatefulLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Removes the lookup tag from each bound view once it is found.
        this.statefulLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[6];
        this.mboundView6.setTag(null);
        this.nestedScrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.materialHeader.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Called after all view fields are assigned, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (20 == variableId) {
            setViewModel((com.galsario.platform.ui.base.viewmodel.SimplePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsario.platform.ui.base.viewmodel.SimplePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onEntityChanged((androidx.databinding.ObservableField<com.galsario.platform.data.entity.StatefulEntity>) object, fieldId);
        }
        return false;
    }
    public final boolean onItemsChanged(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelItems, int fieldId) {
        // A list change with fieldId 0 sets bit 0x1, which refreshes visibility and the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEntityChanged(androidx.databinding.ObservableField<com.galsario.platform.data.entity.StatefulEntity> ViewModelUiChangeObservableStatefulEntity, int fieldId) {
        // Only fieldId 0 sets bit 0x2. Other property ids of the field are ignored.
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
            mDirtyFlags = 0;
        }
        int ViewModelItemsSizeInt0 = 0;
        boolean ViewModelItemsSizeInt0Boolean = false;
        int nestedScrollViewAndroidVisibility = 0;
        int recyclerViewAndroidVisibility = 0;
        androidx.databinding.ObservableField viewModelUiChangeObservable = null;
        androidx.databinding.ObservableList viewModelItems = null;
        com.galsario.platform.data.entity.StatefulEntity viewModelUiChangeObservableGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.galsario.platform.ui.base.viewmodel.SimplePageViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoadMoreCommand = null;

        // 0xf covers the list, page state, model and full-refresh bits, so with none set the reads
        // are skipped.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xcL) != 0) {
                    // With a null model both commands stay null.
                    if (viewModel != null) {
                        // read viewModel.refreshCommand and viewModel.loadMoreCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
                }
                // 0xd is list (0x1), model (0x4) or full refresh (0x8).
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                        }
                        // Moves watch slot 0 to the current list and drops the listener on any
                        // earlier list.
                        updateRegistration(0, viewModelItems);


                        // The size stays 0 without a list. For example, an empty or missing list
                        // makes the recycler and footer GONE and the scroll view VISIBLE, and 2
                        // items do the opposite.
                        if (viewModelItems != null) {
                            // read viewModel.items.size()
                            ViewModelItemsSizeInt0 = viewModelItems.size();
                        }
                        // read viewModel.items.size() > 0
                        ViewModelItemsSizeInt0Boolean = (ViewModelItemsSizeInt0) > 0;
                        // Records the chosen branch of the size test in the local copy only.
                        if((dirtyFlags & 0xdL) != 0) {
                            if(ViewModelItemsSizeInt0Boolean) {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read viewModel.items.size() > 0 ? View.VISIBLE : View.GONE
                        recyclerViewAndroidVisibility = ((ViewModelItemsSizeInt0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.items.size() > 0 ? View.GONE : View.VISIBLE
                        nestedScrollViewAndroidVisibility = ((ViewModelItemsSizeInt0Boolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0xe is page state (0x2), model (0x4) or full refresh (0x8).
                if((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pageState
                            viewModelUiChangeObservable = viewModel.pageState;
                        }
                        // Watch slot 1 follows the page-state field, so setting it marks bit 0x2.
                        updateRegistration(1, viewModelUiChangeObservable);


                        if (viewModelUiChangeObservable != null) {
                            // read viewModel.pageState.get()
                            viewModelUiChangeObservableGet = (com.galsario.platform.data.entity.StatefulEntity) viewModelUiChangeObservable.get();
                        }
                }

        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the current state, possibly null, to the stateful layout.
            com.galsario.platform.binding.ViewAdapter.setStatefulState(this.statefulLayout, viewModelUiChangeObservableGet, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView6.setVisibility(recyclerViewAndroidVisibility);
            this.nestedScrollView.setVisibility(nestedScrollViewAndroidVisibility);
            this.recyclerView.setVisibility(recyclerViewAndroidVisibility);
            // Installs the item binding and list on the recycler, with the other adapter options
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The layout manager is always the linear factory here, so it is set only on a full
            // refresh.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            com.galsario.platform.binding.RefreshLayoutViewAdapter.bindHeaderColors(this.materialHeader, R.color.colorAccent, R.color.white);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The refresh and load-more commands are passed to the refresh layout. Both are null
            // when there is no model.
            com.galsario.platform.binding.RefreshLayoutViewAdapter.bindRefreshCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.uiChangeObservable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.items.size() > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.items.size() > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.items.size() > 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.items.size() > 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
