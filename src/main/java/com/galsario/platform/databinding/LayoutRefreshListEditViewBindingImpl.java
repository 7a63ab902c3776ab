/*
 * Binds a paged-list view model and an optional layout-manager factory to a refreshable list
 * screen. The screen has a stateful wrapper, a pull-to-refresh layout with a material header, a
 * recycler with a footer, and a scroll view shown in the recycler's place when the list is empty.
 * Setting either variable, or a change in the model's item list or page-state field, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings clears those bits and reapplies only the
 * affected views. Bit 0x10 marks a full refresh, and the header colours are applied only in such a
 * pass.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsario.platform.R;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;

public class LayoutRefreshListEditViewBindingImpl extends LayoutRefreshListEditViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id alone; all seven slots come from bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.scwang.smartrefresh.layout.footer.ClassicsFooter mboundView6;

    public LayoutRefreshListEditViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills seven slots, 0 to 6, with the views of this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutRefreshListEditViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 watched observables: items (local id 0) and pageState (local id 1).
        super(bindingComponent, root, 2
            , (com.galsario.platform.base.view.StatefulLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Clears the lookup tag on each bound view so it does not stay on the view.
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
        // Requested only after all view fields are set, so the first pass can reach each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setViewModel((com.galsario.platform.ui.base.viewmodel.PageEditViewModel) variable);
        }
        else if (13 == variableId) {
            setLayoutManagerFactory((me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsario.platform.ui.base.viewmodel.PageEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setLayoutManagerFactory(@Nullable me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory LayoutManagerFactory) {
        // Bit 0x8 appears only in mask 0x18, so only the layout manager is rebuilt.
        this.mLayoutManagerFactory = LayoutManagerFactory;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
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
        // Any list change reported with fieldId 0 sets bit 0x1, which refreshes visibility and the
        // adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEntityChanged(androidx.databinding.ObservableField<com.galsario.platform.data.entity.StatefulEntity> ViewModelUiChangeObservableStatefulEntity, int fieldId) {
        // Only fieldId 0 counts and sets bit 0x2. The stateful layout is then updated from the
        // field's new value.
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
        boolean layoutManagerFactoryIsNull = false;
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory layoutManagerFactory = mLayoutManagerFactory;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.galsario.platform.ui.base.viewmodel.PageEditViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoadMoreCommand = null;

        // 0x17 is the union of the model, list, page-state and full-refresh bits. The factory
        // alone (0x8) skips this whole block.
        if ((dirtyFlags & 0x17L) != 0) {


                // The refresh and load-more commands are plain fields. They change here only when
                // the model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refreshCommand and viewModel.loadMoreCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
                }
                if ((dirtyFlags & 0x15L) != 0) {

                        // A null model leaves both the item binding and the list null. The adapter
                        // is then set with null data, and the list counts as empty.
                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                        }
                        // Moves watch slot 0 to the current list and drops any list from an
                        // earlier model.
                        updateRegistration(0, viewModelItems);


                        // The size stays 0 when there is no list. For example, 0 items make the
                        // recycler and footer GONE and the scroll view VISIBLE, while 3 items do
                        // the reverse.
                        if (viewModelItems != null) {
                            // read viewModel.items.size()
                            ViewModelItemsSizeInt0 = viewModelItems.size();
                        }
                        // read viewModel.items.size() > 0
                        ViewModelItemsSizeInt0Boolean = (ViewModelItemsSizeInt0) > 0;
                        // Records in the local copy which side of the size test was taken.
                        // mDirtyFlags is not changed.
                        if((dirtyFlags & 0x15L) != 0) {
                            if(ViewModelItemsSizeInt0Boolean) {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read viewModel.items.size() > 0 ? View.VISIBLE : View.GONE
                        recyclerViewAndroidVisibility = ((ViewModelItemsSizeInt0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.items.size() > 0 ? View.GONE : View.VISIBLE
                        nestedScrollViewAndroidVisibility = ((ViewModelItemsSizeInt0Boolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x16 is page state (0x2), model (0x4) or full refresh (0x10).
                if((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pageState
                            viewModelUiChangeObservable = viewModel.pageState;
                        }
                        // Watch slot 1 follows the page-state field, so a new state sets bit 0x2
                        // through onEntityChanged.
                        updateRegistration(1, viewModelUiChangeObservable);


                        if (viewModelUiChangeObservable != null) {
                            // read viewModel.pageState.get()
                            viewModelUiChangeObservableGet = (com.galsario.platform.data.entity.StatefulEntity) viewModelUiChangeObservable.get();
                        }
                }
        }
        // 0x18 is the factory bit or full refresh. The null test is done once here and reused
        // below.
        if ((dirtyFlags & 0x18L) != 0) {

                // read (layoutManagerFactory == null)
                layoutManagerFactoryIsNull = (layoutManagerFactory == null);
            if((dirtyFlags & 0x18L) != 0) {
                if(layoutManagerFactoryIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // With no factory set, the linear factory from LayoutManagers is used instead.
        if ((dirtyFlags & 0x18L) != 0) {

                if (layoutManagerFactoryIsNull) {
                        layoutManagerFactory = LayoutManagers.linear();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Passes the current page state to the stateful layout. It stays null when there is no
            // model or no state.
            com.galsario.platform.binding.ViewAdapter.setStatefulState(this.statefulLayout, viewModelUiChangeObservableGet, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The footer shares the recycler's visibility, so it is hidden whenever the list is
            // empty.
            this.mboundView6.setVisibility(recyclerViewAndroidVisibility);
            this.nestedScrollView.setVisibility(nestedScrollViewAndroidVisibility);
            this.recyclerView.setVisibility(recyclerViewAndroidVisibility);
            // Sets the item binding and list on the recycler, with the remaining adapter options
            // passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, layoutManagerFactory);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The accent and white colours are constant, so they are applied only when bit 0x10 is
            // set.
            com.galsario.platform.binding.RefreshLayoutViewAdapter.bindHeaderColors(this.materialHeader, R.color.colorAccent, R.color.white);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The two commands are wired into the refresh layout. With a null model both are null.
            com.galsario.platform.binding.RefreshLayoutViewAdapter.bindRefreshCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.uiChangeObservable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): layoutManagerFactory
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.items.size() > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.items.size() > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.items.size() > 0 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.items.size() > 0 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): layoutManagerFactory == null ? LayoutManagers.linear() : layoutManagerFactory
        flag 10 (0x400L): layoutManagerFactory == null ? LayoutManagers.linear() : layoutManagerFactory
    flag mapping end*/
}
