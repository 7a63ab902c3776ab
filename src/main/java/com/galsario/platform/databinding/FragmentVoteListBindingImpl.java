/*
 * Binds the vote-list screen to a VoteListVM: the view model's state drives the stateful layout,
 * and its items and item binding drive the recycler view, with the scroll view shown only while
 * the list is empty. mDirtyFlags bits are 0x1 state, 0x2 items, 0x4 view model and 0x8 full
 * invalidation. Field changes and setViewModel only set bits and request a rebind, and
 * executeBindings reads them once, recomputes what the bits touch and applies it.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.binding.ViewAdapter;
import com.galsario.platform.data.entity.StatefulEntity;
import com.galsario.platform.ui.vote.model.VoteListVM;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentVoteListBindingImpl extends FragmentVoteListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no ID-only views, so mapBindings finds all four slots by their binding
        // tags: 0 root, 1 scroll view, 2 stateful layout, 3 recycler view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentVoteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentVoteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching localFieldId 0 (state) and 1 (items).
        super(bindingComponent, root, 2
            , (com.galsario.platform.base.view.StatefulLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.statefulLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask in executeBindings contains 0x8, so this single bit forces every
                // block, including the one-time layout-manager setup.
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
        // Only variable id 32 is accepted as the view model; any other id returns false.
        if (32 == variableId) {
            setViewModel((com.galsario.platform.ui.vote.model.VoteListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galsario.platform.ui.vote.model.VoteListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both recompute masks, 0xe and 0xd, so a new view model rebinds the
            // list, the visibilities and the state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the state field and slot 1 the item list, matching the updateRegistration
        // calls; an unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((ObservableField<StatefulEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelState(ObservableField<StatefulEntity> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the items dirty.
     */
    public final boolean onChangeViewModelItems(ObservableList<MultiItemViewModel> ViewModelItems, int fieldId) {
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
            // The snapshot and clear happen under one lock, so bits set by a concurrent change
            // carry over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoteListVM viewModel = mViewModel;
        int scrollViewVisibility = 0;
        int recyclerViewVisibility = 0;
        StatefulEntity viewModelStateGet = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList viewModelItems = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xe is items, view model or invalidation; a lone state change (0x1) leaves the list
            // and the visibilities untouched.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelItems = viewModel.items;
                }
                updateRegistration(1, viewModelItems);
                // A null list counts as empty. For example, zero items show the scroll view and
                // hide the recycler view, and one or more items do the reverse.
                boolean hasItems = (viewModelItems != null ? viewModelItems.size() : 0) > 0;
                if (hasItems) {
                    dirtyFlags |= 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
                // the empty view shows only while the list has no items
                scrollViewVisibility = hasItems ? View.GONE : View.VISIBLE;
                recyclerViewVisibility = hasItems ? View.VISIBLE : View.GONE;
            }
            // 0xd is state, view model or invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<StatefulEntity> viewModelState = null;
                if (viewModel != null) {
                    viewModelState = viewModel.state;
                }
                updateRegistration(0, viewModelState);
                if (viewModelState != null) {
                    viewModelStateGet = viewModelState.get();
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // The state may be null when there is no view model or the field holds nothing, and it
            // is passed on as null.
            ViewAdapter.setStatefulState(this.statefulLayout, viewModelStateGet, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // Only invalidateAll sets 0x8, so the linear layout manager is set on full refresh, not on
        // every list change.
        if ((dirtyFlags & 0x8L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
    }

}
