/*
 * Binds an AdMallHomeVM to a mall home screen: a stateful container, a refresh layout with its
 * header, a banner, a scroll view and a two-column grid list, plus an included toolbar. Three
 * view-model observables are watched through local slots 0 to 2 (page state, items and banners),
 * and each change sets its own dirty bit. setViewModel sets 0x8 and invalidateAll sets 0x10.
 * executeBindings recomputes only the values whose mask is hit and applies them to the views, then
 * runs the toolbar's own pass.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.R;
import com.galsario.platform.base.view.banner.RadiusImageBanner;
import com.galsario.platform.base.view.StatefulLayout;
import com.galsario.platform.binding.RefreshLayoutViewAdapter;
import com.galsario.platform.binding.ViewAdapter;
import com.galsario.platform.data.entity.StatefulEntity;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.ui.mallAdvert.model.AdMallHomeVM;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentMallHomeAdBindingImpl extends FragmentMallHomeAdBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: 0 root, 1 refresh layout, 2 header, 3 banner, 4 scroll view, 5 state layout, 6
    // recycler view and 7 the toolbar include. Slot 8 is the app bar, which is found by id through
    // sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[]{"layout_toolbar"},
        new int[]{7},
        new int[]{R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar_layout, 8);
  }

  @Nullable
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final LinearLayout rootLayout;

  public FragmentMallHomeAdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public FragmentMallHomeAdBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The three local slots match the three cases in onFieldChange.
    super(bindingComponent, root, 3
        , (AppBarLayout) bindings[8]
        , (StatefulLayout) bindings[5]
        , (NestedScrollView) bindings[4]
        , (RecyclerView) bindings[6]
        , (MaterialHeader) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        , (RadiusImageBanner) bindings[3]
    );
    this.stateLayout.setTag(null);
    this.toolbar = (LayoutToolbarBinding) bindings[7];
    setContainedBinding(this.toolbar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.scrollView.setTag(null);
    this.recyclerView.setTag(null);
    this.header.setTag(null);
    this.refreshLayout.setTag(null);
    this.banner.setTag(null);
    setRootTag(root);
    // Sets bit 0x10, so the first pass also installs the grid layout manager and the header
    // colors, which run only on that bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (32 == variableId) {
      setViewModel((AdMallHomeVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable AdMallHomeVM ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // Bit 0x8 is inside every update mask except the fixed-setup one. A new view model therefore
      // refreshes the state, the list, the banner, the commands and the toolbar.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers come from the updateRegistration calls in executeBindings: 0 is page state,
    // 1 items and 2 banners.
    switch (localFieldId) {
      case 0:
        return onEntityChanged(
            (ObservableField<StatefulEntity>) object,
            fieldId);
      case 1:
        return onItemsChanged(
            (ObservableList<MultiItemViewModel>) object,
            fieldId);
      case 2:
        return onBannerChanged(
            (ObservableField<List<BannerItem>>) object,
            fieldId);
    }
    return false;
  }

  public final boolean onEntityChanged(
      ObservableField<StatefulEntity> Entity,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onItemsChanged(
      ObservableList<MultiItemViewModel> Items,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onBannerChanged(
      ObservableField<List<BannerItem>> Banner,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock keeps any change reported during this pass for
    // the next one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AdMallHomeVM ViewModel = viewModel;
    int recyclerVisibility;
    BindingCommand refreshCommand;
    BindingCommand loadMoreCommand;
    ToolbarViewModel toolbarViewModel;
    StatefulEntity statefulEntity;
    int bannerVisibility;
    ObservableList items;
    ItemBinding itemBinding;
    int scrollVisibility;
    if ((dirtyFlags & 0x1fL) != 0) {
      // Mask 0x1a is items (0x2), view model (0x8) and all bindings (0x10). A change to page state
      // or banners alone leaves the list values untouched.
      long itemsFlags = dirtyFlags & 0x1aL;
      if (itemsFlags != 0) {
        if (ViewModel != null) {
          itemBinding = ViewModel.itemBinding;
          items = ViewModel.items;
        } else {
          items = null;
          itemBinding = null;
        }
        updateRegistration(1, items);
        // A null list is treated as size 0, so it counts as empty.
        boolean hasItems = (items != null ? items.size() : 0) > 0;
        if (itemsFlags != 0) {
          // record which branch of the item visibility was taken
          if (hasItems) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
          }
        }
        // Exactly one of the scroll view and the recycler is shown. With 3 items the scroll view
        // is GONE and the recycler VISIBLE; with 0 items or a null list it is the reverse.
        scrollVisibility = hasItems ? View.GONE : View.VISIBLE;
        recyclerVisibility = hasItems ? View.VISIBLE : View.GONE;
      } else {
        // These zero values are never applied, because the list views are updated under the same
        // 0x1a mask.
        scrollVisibility = 0;
        recyclerVisibility = 0;
        items = null;
        itemBinding = null;
      }
      // The commands and the toolbar view model depend only on the view model itself (mask 0x18).
      // A null view model sends null to the toolbar and to the refresh layout.
      if ((dirtyFlags & 0x18L) != 0 && ViewModel != null) {
        refreshCommand = ViewModel.refreshCommand;
        loadMoreCommand = ViewModel.loadMoreCommand;
        toolbarViewModel = ViewModel.toolbarViewModel;
      } else {
        refreshCommand = null;
        toolbarViewModel = null;
        loadMoreCommand = null;
      }
      // Mask 0x19 adds the page-state bit 0x1. Registering slot 0 again keeps the listener on the
      // current pageState field.
      if ((dirtyFlags & 0x19L) != 0) {
        ObservableField<StatefulEntity> entityField;
        if (ViewModel != null) {
          entityField = ViewModel.pageState;
        } else {
          entityField = null;
        }
        updateRegistration(0, entityField);
        if (entityField != null) {
          statefulEntity = entityField.get();
        } else {
          statefulEntity = null;
        }
      } else {
        statefulEntity = null;
      }
      long bannerFlags = dirtyFlags & 0x1cL;
      if (bannerFlags != 0) {
        ObservableField<List<BannerItem>> bannerField;
        if (ViewModel != null) {
          bannerField = ViewModel.banners;
        } else {
          bannerField = null;
        }
        updateRegistration(2, bannerField);
        List<BannerItem> bannerList;
        if (bannerField != null) {
          bannerList = bannerField.get();
        } else {
          bannerList = null;
        }
        // Example: a banner list with 2 entries gives VISIBLE, while a null field, a null list or
        // an empty list gives GONE.
        boolean hasBanner = (bannerList != null ? bannerList.size() : 0) > 0;
        if (bannerFlags != 0) {
          dirtyFlags |= hasBanner ? 0x400L : 0x200L;
        }
        bannerVisibility = hasBanner ? View.VISIBLE : View.GONE;
      } else {
        bannerVisibility = 0;
      }
    } else {
      bannerVisibility = 0;
      recyclerVisibility = 0;
      scrollVisibility = 0;
      refreshCommand = null;
      toolbarViewModel = null;
      statefulEntity = null;
      loadMoreCommand = null;
      itemBinding = null;
      items = null;
    }
    if ((dirtyFlags & 0x19L) != 0) {
      ViewAdapter.setStatefulState(this.stateLayout, statefulEntity, null);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      toolbar.setViewModel(toolbarViewModel);
      // The refresh and load-more commands are rebound together with the toolbar, because all
      // three come from the same view-model read.
      RefreshLayoutViewAdapter.setRefreshCommands(this.refreshLayout, refreshCommand, loadMoreCommand);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.scrollView.setVisibility(scrollVisibility);
      this.recyclerView.setVisibility(recyclerVisibility);
      // The item binding and the list are passed together, so a new view model replaces both at
      // once. A missing view model passes null for both.
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The layout manager and the header colors are fixed values, applied only on a full
      // invalidation (bit 0x10) and not on each view-model change.
      me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter
          .setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
      RefreshLayoutViewAdapter
          .bindHeaderColors(this.header, R.color.colorAccent, R.color.white);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.banner.setVisibility(bannerVisibility);
    }
    executeBindingsOn(toolbar);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar include shares this binding's lifecycle owner.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.statefulEntity
      flag 1 (0x2L): viewModel.items
      flag 2 (0x4L): viewModel.bannerItems
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): all bindings
      flag 5 (0x20L) / flag 7 (0x80L): items empty
      flag 6 (0x40L) / flag 8 (0x100L): items present
      flag 9 (0x200L): banner empty
      flag 10 (0x400L): banner present
  flag mapping end*/
}
