/*
 * Binds the vote-details screen to a VoteDetailsVM. The selected vote's title, start date and
 * detail fill three text views, the page state drives the stateful container, and the view model's
 * list drives a recycler view, with a scroll view shown in its place while the list is empty.
 * Pending work is kept as bits in mDirtyFlags: 0x1 page state, 0x2 list items, 0x4 selected vote,
 * 0x8 view model and 0x10 full invalidation. executeBindings takes and clears those bits,
 * recomputes only the values whose masks they hit, pushes them into the views and the two included
 * layouts, and then flushes those includes. Observable fields are registered inside
 * executeBindings, so a field's changes reach onFieldChange only after a pass has read that field.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galsario.platform.R;
import com.galsario.platform.binding.RefreshLayoutViewAdapter;
import com.galsario.platform.binding.ViewAdapter;
import com.galsario.platform.data.entity.StatefulEntity;
import com.galsario.platform.ui.base.viewmodel.ListViewModel;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.ui.vote.model.VoteDetailsVM;
import com.galsario.platform.ui.vote.model.VoteItemVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentVoteDetailsBindingImpl extends FragmentVoteDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots in all: the root at slot 0 includes the toolbar layout at slot 9
        // and the base-button layout at slot 10, while sViewsWithIds places three views that are
        // found only by ID in slots 11 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_base_button"},
            new int[] {9, 10},
            new int[] {R.layout.layout_toolbar,
                R.layout.layout_base_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 11);
        sViewsWithIds.put(R.id.appBarLayout, 12);
        sViewsWithIds.put(R.id.collapse_layout, 13);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final LayoutToolbarBinding layoutToolbar;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final LayoutBaseButtonBinding layoutBaseButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView startDateText;
    @NonNull
    public final android.widget.TextView detailText;

    public FragmentVoteDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 14-element array indexed by the
        // slot numbers that the second constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentVoteDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (com.galsario.platform.base.view.StatefulLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.statefulLayout.setTag(null);
        this.layoutToolbar = (com.galsario.platform.databinding.LayoutToolbarBinding) bindings[9];
        setContainedBinding(this.layoutToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutBaseButton = (com.galsario.platform.databinding.LayoutBaseButtonBinding) bindings[10];
        setContainedBinding(this.layoutBaseButton);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.startDateText = (android.widget.TextView) bindings[4];
        this.startDateText.setTag(null);
        this.detailText = (android.widget.TextView) bindings[5];
        this.detailText.setTag(null);
        this.scrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.header.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs last so that the first binding pass does the full setup after every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because each mask tested in executeBindings includes
                // 0x10, so this one bit already forces every block to run.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so that a full refresh also redraws them.
        layoutToolbar.invalidateAll();
        layoutBaseButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty bits or if either included binding
            // does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutBaseButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted, and it is stored as the view model; any other id stores
        // nothing and returns false.
        if (32 == variableId) {
            setViewModel((com.galsario.platform.ui.vote.model.VoteDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galsario.platform.ui.vote.model.VoteDetailsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every recompute mask in executeBindings contains 0x8, so a new view model refreshes
            // all bound values and re-registers all three observed fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutBaseButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 page state, 1 list items, 2
        // selected vote. Returning true is what schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<StatefulEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelListItems((ObservableList) object, fieldId);
            case 2 :
                return onChangeViewModelVote((ObservableField<VoteItemVM.IVote>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEntity(ObservableField<StatefulEntity> ViewModelEntity, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelListItems(ObservableList ViewModelListItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVote(ObservableField<VoteItemVM.IVote> ViewModelVote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoteDetailsVM viewModel = mViewModel;
        int svVisibility = 0;
        int rvVisibility = 0;
        BindingCommand viewModelRefreshCommand = null;
        ToolbarViewModel viewModelSelf = null;
        BindingCommand viewModelSubmitCommand = null;
        StatefulEntity viewModelEntity = null;
        String viewModelVoteStartDate = null;
        BindingCommand viewModelLoadMoreCommand = null;
        int viewModelVoteStatusVisibility = 0;
        String viewModelVoteTitle = null;
        String viewModelVoteDetail = null;
        ObservableList viewModelListItems = null;
        ItemBinding viewModelListItemBinding = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1a is list items, view model or invalidation. A lone page-state change (0x1) skips
            // this block and leaves both visibilities alone.
            if ((dirtyFlags & 0x1aL) != 0) {
                ListViewModel viewModelListSelf = null;
                if (viewModel != null) {
                    viewModelListSelf = viewModel.listSelf;
                }
                if (viewModelListSelf != null) {
                    viewModelListItems = viewModelListSelf.items;
                    viewModelListItemBinding = viewModelListSelf.itemBinding;
                }
                // Points slot 1 at the current list, so that later list changes call
                // onChangeViewModelListItems.
                updateRegistration(1, viewModelListItems);
                // A null list counts as size 0. For example, three items give hasItems true, so
                // the scroll view is hidden and the recycler view is shown.
                boolean hasItems = (viewModelListItems != null ? viewModelListItems.size() : 0) > 0;
                if (hasItems) {
                    dirtyFlags |= 0x100L | 0x400L;
                } else {
                    dirtyFlags |= 0x80L | 0x200L;
                }
                // the empty view shows only while the list has no items
                svVisibility = hasItems ? View.GONE : View.VISIBLE;
                rvVisibility = hasItems ? View.VISIBLE : View.GONE;
            }
            // The commands and the toolbar model are read only when the view model itself changes
            // or on full invalidation. With a null view model they stay null and are bound as null
            // below.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                viewModelSelf = viewModel.self;
                viewModelSubmitCommand = viewModel.submitCommand;
            }
            // 0x19 is page state, view model or invalidation.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<StatefulEntity> viewModelPageState = null;
                if (viewModel != null) {
                    viewModelPageState = viewModel.pageState;
                }
                updateRegistration(0, viewModelPageState);
                if (viewModelPageState != null) {
                    viewModelEntity = viewModelPageState.get();
                }
            }
            // 0x1c is selected vote, view model or invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<VoteItemVM.IVote> viewModelVote = null;
                if (viewModel != null) {
                    viewModelVote = viewModel.selectedVote;
                }
                updateRegistration(2, viewModelVote);
                VoteItemVM.IVote voteGet = null;
                if (viewModelVote != null) {
                    voteGet = viewModelVote.get();
                }
                // With no vote selected the status stays 0 and the texts stay null, so the vote
                // button is hidden and the three texts are set to null.
                int voteStatus = 0;
                if (voteGet != null) {
                    viewModelVoteStartDate = voteGet.startDate();
                    viewModelVoteTitle = voteGet.title();
                    viewModelVoteDetail = voteGet.detail();
                    voteStatus = voteGet.status();
                }
                // For example, status 1 shows the button, while status 0 or 2 hides it.
                boolean voteOpen = voteStatus == 1;
                dirtyFlags |= voteOpen ? 0x40L : 0x20L;
                // the vote button shows only while the vote's status is 1
                viewModelVoteStatusVisibility = voteOpen ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            ViewAdapter.setStatefulState(this.statefulLayout, viewModelEntity, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // These setters on the included bindings only record values and request rebinds; the
            // executeBindingsOn calls at the end apply them.
            this.layoutToolbar.setViewModel(viewModelSelf);
            this.layoutBaseButton.setClickCommand(viewModelSubmitCommand);
            RefreshLayoutViewAdapter.bindRefreshCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.layoutBaseButton.getRoot().setVisibility(viewModelVoteStatusVisibility);
            TextViewBindingAdapter.setText(this.titleText, viewModelVoteTitle);
            TextViewBindingAdapter.setText(this.startDateText, viewModelVoteStartDate);
            TextViewBindingAdapter.setText(this.detailText, viewModelVoteDetail);
        }
        // Only invalidateAll sets 0x10, so the fixed button text and colours, the linear layout
        // manager and the header colours are applied on full refresh, not when the view model is
        // swapped.
        if ((dirtyFlags & 0x10L) != 0) {
            this.layoutBaseButton.setText("投票");
            this.layoutBaseButton.setBackgroundColor(20);
            this.layoutBaseButton.setTextColor(20);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            RefreshLayoutViewAdapter.bindHeaderColors(this.header, R.color.colorAccent, R.color.white);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.scrollView.setVisibility(svVisibility);
            this.recyclerView.setVisibility(rvVisibility);
            // The recycler view is given the current item binding and list together, and either
            // may be null when there is no view model or list model.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelListItemBinding, viewModelListItems, null, null, null, null);
        }
        // The included bindings are flushed after this pass has set their variables, so they show
        // the new values in the same pass.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutBaseButton);
    }

}
