/*
 * Binds a production list screen to a ProductionListModel. The page state drives the stateful
 * layout. The item list fills a linear recycler and decides whether the list or the scroll view is
 * shown. The tag adapter and tab-select command feed a flexbox recycler, a category command
 * handles taps on the click layout, and the tab titles scroll in a marquee. Three observables are
 * watched under local ids 0 to 2; their callbacks and setViewModel OR bits into dirtyFlags and
 * request a rebind, and executeBindings redraws only the groups whose masks match.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.R;
import com.galsario.platform.base.adapter.FlexboxLayoutAdapter;
import com.galsario.platform.base.view.StatefulLayout;
import com.galsario.platform.binding.FlowRecyclerViewAdapter;
import com.galsario.platform.data.entity.StatefulEntity;
import com.galsario.platform.ui.home.model.ProductionListModel;
import com.galsario.platform.utils.Utils;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentProductionListBindingImpl extends FragmentProductionListBinding  {

    /**
     * sViewsWithIds
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * includedLayouts
     */
    @Nullable
    public static final IncludedLayouts includedLayouts;
    static {
        // There are no included layouts; the single_select view is found by its id and placed at
        // slot 7, which is why mapBindings is given 8 slots.
        includedLayouts = null;viewIdMap=new SparseIntArray();
        viewIdMap.put(R.id.single_select,7);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final XUILinearLayout clickLayout;

    // Multiple Field IDs
    public long dirtyFlags=-1L;

    public FragmentProductionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view,  ViewDataBinding.mapBindings(bindingComponent, view,8, includedLayouts, viewIdMap));
    }

    public FragmentProductionListBindingImpl(DataBindingComponent bindingComponent, View view,
                                              Object[] bindings){
        // Local field count 3 covers the page state, items and tab-title registrations. The super
        // constructor stores views from slots 3, 5, 4, 6, 7 and 2 in its parameter order.
        super         (bindingComponent, view,3,(RecyclerView) bindings[3],(StatefulLayout) bindings[5],(NestedScrollView) bindings[4],(RecyclerView) bindings[6],(LinearLayout) bindings[7],(MarqueeTextView) bindings[2]);
        this.flexboxRecycler.setTag(null);
        this.statefulLayout.setTag(null);
        this.rootLayout               = (RelativeLayout         )bindings[0];
        this.rootLayout.setTag(null);
        this.clickLayout=(XUILinearLayout)bindings[1];
        this.clickLayout.setTag(null);
        this.scrollView.setTag(null);
        this.listRecycler.setTag(null);
        this.marqueeText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask, and it is the only bit that sets the layout managers,
                // so those are installed only on construction and after invalidateAll.
                dirtyFlags = 0x10L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, pending work depends only on this binding's own flags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id is the slot passed to updateRegistration: 0 is the page state, 1 the item list
        // and 2 the tab titles; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList) object, fieldId);
            case 2 :
                return onChangeViewModelStrings((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEntity(ObservableField<StatefulEntity> viewModelEntity, int fieldId) {
        // A whole-value change of the page state field arrives with field id 0 and marks 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItems(ObservableList<MultiItemViewModel> viewModelItems, int fieldId) {
        // Any change to the item list arrives with field id 0 and sets 0x2, which re-evaluates the
        // empty check, both visibilities and the recycler adapter.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStrings(ObservableArrayList<String> viewModelStrings, int fieldId) {
        // A tab-title list change sets 0x4, which re-runs only the marquee update.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Only variable id 32 belongs to this layout; for any other id the method returns false so
        // the caller knows the variable was not taken.
        if (32 == variableId) {
            setViewModel((ProductionListModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ProductionListModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in every data mask, so a new view model re-reads every chain and moves
            // all three registrations to the new model's fields.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit set by a callback during the
        // view writes survives for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableArrayList<String> viewModelStrings = null;
        int viewModelItemsGetCountViewGONEViewVISIBLE = 0;
        StatefulEntity viewModelEntityGet = null;
        ObservableField<StatefulEntity> viewModelEntity = null;
        boolean viewModelItemsGetCountGreaterThan0 = false;
        ObservableList viewModelItems = null;
        int viewModelItemsGetCountGreaterThan0ViewVISIBLEViewGONE = 0;
        FlexboxLayoutAdapter viewModelTagAdapter = null;
        BindingCommand viewModelCategoryClickCommand = null;
        BindingCommand viewModelTabSelectCommand = null;
        ProductionListModel viewModel = this.viewModel;
        ItemBinding viewModelItemBinding = null;
        int viewModelItemsGetCount = 0;

        // 0x1f is the union of the five watched bits, so this block is skipped only when nothing
        // relevant is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a is the items bit 0x2 plus the view-model bit 0x8 and the full-invalidate bit
            // 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.itemList;
                }
                // A null list counts as size 0. For example, 3 items give 3 > 0, so the scroll
                // view becomes GONE and the list VISIBLE; an empty or null list gives the reverse
                // and shows the scroll view instead.
                updateRegistration(1, viewModelItems);


                // read viewModel.items.size()
                viewModelItemsGetCount = viewModelItems != null ? viewModelItems.size() : 0;

                    // read viewModel.items.size() > 0
                    viewModelItemsGetCountGreaterThan0 = (viewModelItemsGetCount) > (0);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelItemsGetCountGreaterThan0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }



                        // read viewModel.items.size() > 0 ? View.GONE : View.VISIBLE
                        viewModelItemsGetCountViewGONEViewVISIBLE = ((viewModelItemsGetCountGreaterThan0) ? (View.GONE) : (View.VISIBLE));
                        // read viewModel.items.size() > 0 ? View.VISIBLE : View.GONE
                        viewModelItemsGetCountGreaterThan0ViewVISIBLEViewGONE = ((viewModelItemsGetCountGreaterThan0) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x19 re-reads the page state on its own bit 0x1, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.pageState;
                    }
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }
            }
            // The commands and the tag adapter are plain reads with no observable behind them, so
            // only a new view model or a full invalidation refreshes them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryClickCommand
                        viewModelCategoryClickCommand = viewModel.categoryClickCommand;
                        // read viewModel.tabSelectCommand
                        viewModelTabSelectCommand = viewModel.tabSelectCommand;
                        // read viewModel.tagAdapter
                        viewModelTagAdapter = viewModel.tagAdapter;
                    }
            }
            // The tab titles are watched under id 2, which onFieldChange maps to bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strings
                        viewModelStrings = viewModel.tabTitles;
                    }
                    updateRegistration(2, viewModelStrings);
            }
        }
        // The layout managers depend on no data, so they are set only when the full-invalidate bit
        // is present, not when the view model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewAdapter.setLayoutManager(this.flexboxRecycler, Utils.flexbox());
            ViewAdapter.setLayoutManager(this.listRecycler, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The tag adapter and the tab-select command are passed together to the flexbox
            // recycler, and the category command becomes the click handler of the click layout.
            FlowRecyclerViewAdapter.setAdapter(this.flexboxRecycler, viewModelTagAdapter, viewModelTabSelectCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clickLayout, viewModelCategoryClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.galsario.platform.binding.ViewAdapter.setStatefulState(this.statefulLayout, viewModelEntityGet, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.scrollView.setVisibility(viewModelItemsGetCountViewGONEViewVISIBLE);
            this.listRecycler.setVisibility(viewModelItemsGetCountGreaterThan0ViewVISIBLEViewGONE);
            // Both visibilities and the adapter are set in the same pass, so the visible view
            // always matches the list that was just handed to the recycler.
            BindingRecyclerViewAdapters.setAdapter(this.listRecycler, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs on 0x1c, so the marquee gets the current title list after a title change, a new
            // view model or a full invalidation.
            com.galsario.platform.binding.ViewAdapter.setMarqueeList(this.marqueeText, viewModelStrings);
        }
    }
    /* flag mapping
        0x1L: viewModel.entity
        0x2L: viewModel.items
        0x4L: viewModel.strings
        0x8L: viewModel
        0x10L: constant bindings (set by invalidateAll)
        0x20L, 0x80L: viewModel.items is empty
        0x40L, 0x100L: viewModel.items is not empty
    flag mapping end*/
}
