/*
 * Binds a refreshable list screen to a SystemMsgVM: a stateful layout, an empty-state scroll view,
 * a recycler view with a classic footer and an included toolbar. Two observables are watched, the
 * page-state field under local id 0 and the item list under id 1. A change to either, a new view
 * model or a full invalidation sets one bit of mDirtyFlags. executeBindings takes and clears the
 * bits and reads only the view-model values whose masks match. It then writes state, visibilities,
 * adapter, refresh commands and toolbar view model, and runs the toolbar's own bindings last.
 * Layout manager and header colors are applied only on a full rebind.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;

import com.galsario.platform.R;
import com.galsario.platform.binding.RefreshLayoutViewAdapter;
import com.galsario.platform.binding.ViewAdapter;
import com.galsario.platform.data.entity.StatefulEntity;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.ui.common.model.SystemMsgVM;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

@SuppressWarnings("unchecked")
public class FragmentMessageSystemBindingImpl extends FragmentMessageSystemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, 0 to 7; the toolbar include sits inside the root at slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_toolbar});
        // No view is looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.galsario.platform.databinding.LayoutToolbarBinding mboundView0;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The footer from slot 6; its visibility follows the list's.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.footer.ClassicsFooter mboundView01;

    public FragmentMessageSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentMessageSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 page state and 1 item list.
        super(bindingComponent, root, 2
            , (com.galsario.platform.base.view.StatefulLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.statefulLayout.setTag(null);
        this.mboundView0 = (com.galsario.platform.databinding.LayoutToolbarBinding) bindings[7];
        setContainedBinding(this.mboundView0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView01 = (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[6];
        this.mboundView01.setTag(null);
        this.nestedScrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.materialHeader.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with the full-rebind bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask tested (0xe, 0xc, 0xd, 0x8), so all sections run.
                mDirtyFlags = 0x8L;
        }
        // The toolbar child is invalidated as well.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the view model's variable id; other ids return false.
        if (32 == variableId) {
            setViewModel((com.galsario.platform.ui.common.model.SystemMsgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galsario.platform.ui.common.model.SystemMsgVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in masks 0xe, 0xc and 0xd, so a new view model rereads the list, commands,
            // toolbar model and page state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included toolbar.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match updateRegistration: 0 page state, 1 item list; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatefulEntity((ObservableField<StatefulEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList<MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelStatefulEntity(ObservableField<StatefulEntity> ViewModelStatefulEntity, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which only mask 0xd catches, so just the stateful layout is
        // updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItems(ObservableList<MultiItemViewModel> ViewModelItems, int fieldId) {
        // Bit 0x2 is caught only by mask 0xe, the section for list, footer, scroll view and
        // adapter.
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
        // Taking and clearing the bits under the lock the setters use keeps a change that arrives
        // mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelOnRefreshCommand = null;
        ItemBinding viewModelItemBinding = null;
        SystemMsgVM viewModel = mViewModel;
        // Visibilities default to 0, View.VISIBLE, until the list section fills them.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelItemsSizeInt0 = 0;
        BindingCommand viewModelOnLoadMoreCommand = null;
        ObservableField<StatefulEntity> viewModelStatefulEntity = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelItemsSizeInt0Int1Int0 = 0;
        StatefulEntity viewModelStatefulEntityGet = null;
        ObservableList viewModelItems = null;
        ToolbarViewModel viewModelToolbarViewModel = null;

        // 0xf covers all four input bits, so any change enters the read phase.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Watches the current list under id 1 so edits set bit 0x2.
                updateRegistration(1, viewModelItems);

                // read viewModel.items.size() > 0
                boolean hasItems = (viewModelItems != null ? viewModelItems.size() : 0) > 0;
                // Example: 5 items give true, so footer and list become VISIBLE and the scroll
                // view GONE; a null view model, null list or empty list gives the reverse. The
                // extra bits go to the local copy only.
                if (hasItems) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                // list and footer show while there are items, the empty view otherwise
                androidxDatabindingViewDataBindingSafeUnboxViewModelItemsSizeInt0Int1Int0 = hasItems ? View.VISIBLE : View.GONE;
                androidxDatabindingViewDataBindingSafeUnboxViewModelItemsSizeInt0 = hasItems ? View.GONE : View.VISIBLE;
            }
            // Without a view model the commands and toolbar model stay null, and the nulls are
            // still applied below.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.onRefreshCommand
                viewModelOnRefreshCommand = viewModel.refreshCommand;
                // read viewModel.onLoadMoreCommand
                viewModelOnLoadMoreCommand = viewModel.loadMoreCommand;
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.statefulEntity
                    viewModelStatefulEntity = viewModel.pageState;
                }
                // Watches the page-state field under id 0 so a set() on it reruns only the 0xd
                // sections.
                updateRegistration(0, viewModelStatefulEntity);
                if (viewModelStatefulEntity != null) {
                    // read viewModel.statefulEntity.get()
                    viewModelStatefulEntityGet = viewModelStatefulEntity.get();
                }
            }
        }
        // Write phase: each block is keyed by the same mask as its read block.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewAdapter.setStatefulState(this.statefulLayout, viewModelStatefulEntityGet, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setViewModel(viewModelToolbarViewModel);
            RefreshLayoutViewAdapter.bindRefreshCommands(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Footer and list share one value, so they are always shown or hidden together,
            // opposite the scroll view.
            this.mboundView01.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelItemsSizeInt0Int1Int0);
            this.nestedScrollView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelItemsSizeInt0);
            this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelItemsSizeInt0Int1Int0);
            // Reattaches the item binding and list whenever the list or the view model changes.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // A single-column linear layout manager and the header colors read no view-model
            // value, so they are set only on a full rebind.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            RefreshLayoutViewAdapter.setHeaderColors(this.materialHeader, R.color.colorAccent, R.color.white);
        }
        // The toolbar executes last, after its view model was set above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statefulEntity
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
        flag 4 (0x10L): viewModel.items.size() > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.items.size() > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.items.size() > 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.items.size() > 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
