/*
 * Binds a screen to a SelfSupportMallHomeVM: a refresh layout, an image banner, a two-column item
 * grid with an empty-state scroll view, a stateful layout and an included toolbar. Three
 * observables of the view model are watched: page state under local id 0, the item list under id 1
 * and the banner list under id 2. When one of them changes, or the view model is replaced, or
 * everything is invalidated, one bit of mDirtyFlags is set. executeBindings takes and clears those
 * bits, reads only the view-model values whose masks match, and re-registers the observers. It
 * then writes visibilities, the adapter, the refresh commands and the toolbar view model, and runs
 * the toolbar's own bindings last.
 */
package com.galsario.platform.databinding;

import android.view.View;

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
import com.galsario.platform.ui.mallSelfSupport.model.SelfSupportMallHomeVM;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The suppression covers the unchecked casts of observed objects to their generic types in
 * onFieldChange.
 */
@SuppressWarnings("unchecked")
public class FragmentMallHomeSelfSupportBindingImpl extends FragmentMallHomeSelfSupportBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots, indexes 0 to 8; slot 0 is the root LinearLayout, which holds the
        // toolbar include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The layout_toolbar include inside the root is stored at slot 7, which is why the
        // constructor reads its binding from bindings[7].
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The app bar is looked up by its id and placed in slot 8.
        sViewsWithIds.put(R.id.appbar_layout, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included toolbar; it receives the view model's toolbarViewModel and is
     * invalidated, checked and executed together with this binding.
     */
    @Nullable
    public final com.galsario.platform.databinding.LayoutToolbarBinding mboundView01;

    public FragmentMallHomeSelfSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 9-slot array that the other constructor
        // casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentMallHomeSelfSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 used by updateRegistration
        // and onFieldChange; the slot indexes cast here must stay in step with what mapBindings
        // filled.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.galsario.platform.base.view.StatefulLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.galsario.platform.base.view.banner.RadiusImageBanner) bindings[3]
            );
        // Tags only served mapBindings to locate bound views, so they are cleared on each bound
        // view.
        this.stateLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.galsario.platform.databinding.LayoutToolbarBinding) bindings[7];
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.mboundView01);
        this.scrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.header.setTag(null);
        this.refreshLayout.setTag(null);
        this.banner.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; the all-ones initial value of mDirtyFlags is replaced
        // here by the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, since every mask tested in
                // executeBindings (0x1a, 0x18, 0x19, 0x1c, 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
        // The child toolbar is invalidated too, so its own bindings also rerun.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or the toolbar has pending work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the variable id of viewModel; any other id returns false and leaves state
        // untouched, and a value of another type for id 32 fails the cast with ClassCastException.
        if (32 == variableId) {
            setViewModel((com.galsario.platform.ui.mallSelfSupport.model.SelfSupportMallHomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galsario.platform.ui.mallSelfSupport.model.SelfSupportMallHomeVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in all four view-model masks, so a new view model rereads every value,
            // including the observables to watch.
            mDirtyFlags |= 0x8L;
        }
        // Listeners on this binding are notified with the same id 32 before the rebind is
        // requested.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 page state, 1 item list, 2
        // banners; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatefulEntity((ObservableField<StatefulEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelMallItems((ObservableList<MultiItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelBannerItems((ObservableField<List<BannerItem>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelStatefulEntity(ObservableField<StatefulEntity> ViewModelStatefulEntity, int fieldId) {
        // Only fieldId 0 marks bit 0x1, which only mask 0x19 catches; other ids return false and
        // change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMallItems(ObservableList<MultiItemViewModel> ViewModelMallItems, int fieldId) {
        // Bit 0x2 is caught only by mask 0x1a, so the next pass reruns just the item-list section.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBannerItems(ObservableField<List<BannerItem>> ViewModelBannerItems, int fieldId) {
        // Bit 0x4 is caught only by mask 0x1c, so the next pass reruns just the banner section.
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
        // The bits are read and cleared under the same lock the setters use, so a change arriving
        // while this pass runs sets a fresh bit that is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Visibility values default to 0, which is View.VISIBLE, and references to null; only the
        // sections whose masks match fill them in.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMallItemsSizeInt0 = 0;
        BindingCommand viewModelOnRefreshCommand = null;
        ItemBinding viewModelMallItemBinding = null;
        int viewModelBannersSizeInt0 = 0;
        SelfSupportMallHomeVM viewModel = this.viewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;
        StatefulEntity viewModelStatefulEntityGet = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        ObservableField<StatefulEntity> viewModelStatefulEntity = null;
        ObservableField<List<BannerItem>> viewModelBannerItems = null;
        List<BannerItem> viewModelBannerItemsGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMallItemsSizeInt0Int1Int01 = 0;
        ObservableList viewModelMallItems = null;

        // 0x1f covers bits 0 to 4, so any input change enters this read phase; views are written
        // only in the later blocks.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1a = full rebind 0x10, new view model 0x8 or item-list change 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mallItemBinding
                    viewModelMallItemBinding = viewModel.itemBinding;
                    // read viewModel.mallItems
                    viewModelMallItems = viewModel.items;
                }
                // Watches the current list under local id 1, so list edits reach
                // onChangeViewModelMallItems.
                updateRegistration(1, viewModelMallItems);

                // read viewModel.mallItems.size() > 0
                boolean hasMallItems = (viewModelMallItems != null ? viewModelMallItems.size() : 0) > 0;
                // Example: a list of 3 items gives true, so the scroll view becomes GONE and the
                // recycler view VISIBLE; a null view model or null list counts as size 0 and gives
                // the reverse. The extra bits are set on the local copy only.
                if (hasMallItems) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                // the empty view is hidden while there are items, the list is shown
                androidxDatabindingViewDataBindingSafeUnboxViewModelMallItemsSizeInt0 = hasMallItems ? View.GONE : View.VISIBLE;
                // The two values are always opposite, so exactly one of scroll view and list is
                // shown.
                androidxDatabindingViewDataBindingSafeUnboxViewModelMallItemsSizeInt0Int1Int01 = hasMallItems ? View.VISIBLE : View.GONE;
            }
            // Without a view model the commands and toolbar view model stay null, and those nulls
            // are still pushed to the views below.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.onRefreshCommand
                viewModelOnRefreshCommand = viewModel.refreshCommand;
                // read viewModel.onLoadMoreCommand
                viewModelOnLoadMoreCommand = viewModel.loadMoreCommand;
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
            // 0x19 = full rebind, new view model or page-state change.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statefulEntity
                    viewModelStatefulEntity = viewModel.pageState;
                }
                // Watching the ObservableField itself under id 0 means a set() on it marks bit 0x1
                // and reruns only this section.
                updateRegistration(0, viewModelStatefulEntity);
                if (viewModelStatefulEntity != null) {
                    // read viewModel.statefulEntity.get()
                    viewModelStatefulEntityGet = viewModelStatefulEntity.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.banners
                    viewModelBannerItems = viewModel.banners;
                }
                updateRegistration(2, viewModelBannerItems);
                if (viewModelBannerItems != null) {
                    // read viewModel.banners.get()
                    viewModelBannerItemsGet = viewModelBannerItems.get();
                }
                // A null field or null list counts as empty; example: two banner items give
                // VISIBLE, none give GONE.
                boolean hasBanners = (viewModelBannerItemsGet != null ? viewModelBannerItemsGet.size() : 0) > 0;
                if (hasBanners) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                viewModelBannersSizeInt0 = hasBanners ? View.VISIBLE : View.GONE;
            }
        }
        // Write phase: each block uses the same mask as its read block, so it applies exactly the
        // values just computed.
        if ((dirtyFlags & 0x19L) != 0) {
            ViewAdapter.setStatefulState(this.stateLayout, viewModelStatefulEntityGet, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Must come before executeBindingsOn at the end so the toolbar executes with the new
            // view model.
            this.mboundView01.setViewModel(viewModelToolbarViewModel);
            RefreshLayoutViewAdapter.bindRefreshCommands(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.scrollView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMallItemsSizeInt0);
            this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMallItemsSizeInt0Int1Int01);
            // The adapter is rebound whenever the list or the view model changes.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelMallItemBinding, viewModelMallItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only on a full rebind: the two-column grid layout manager and the header colors read
            // no view-model value, so they are set once.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
            RefreshLayoutViewAdapter.setHeaderColors(this.header, R.color.colorAccent, R.color.white);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.banner.setVisibility(viewModelBannersSizeInt0);
        }
        // Runs the toolbar's pending bindings after its view model was set above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statefulEntity
        flag 1 (0x2L): viewModel.mallItems
        flag 2 (0x4L): viewModel.banners
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): viewModel.mallItems.size() > 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.mallItems.size() > 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.mallItems.size() > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.mallItems.size() > 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.banners.size() > 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.banners.size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
