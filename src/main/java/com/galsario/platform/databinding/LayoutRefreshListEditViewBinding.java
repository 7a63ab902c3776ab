/*
 * Declares the typed base for the refreshable, editable list layout. It holds the bindable
 * page-edit view model and layout-manager factory, plus the five views the layout exposes.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.base.view.StatefulLayout;
import com.galsario.platform.ui.base.viewmodel.PageEditViewModel;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;

public abstract class LayoutRefreshListEditViewBinding extends ViewDataBinding {
  /**
   * The current page-edit view model. It may be null, and the implementation writes it in
   * setViewModel.
   */
  @Bindable
  public PageEditViewModel mViewModel;

  /**
   * The factory used to build the recycler's layout manager. The implementation falls back to a
   * linear factory when this is null.
   */
  @Bindable
  public LayoutManagers.LayoutManagerFactory mLayoutManagerFactory;

  @NonNull
  public final StatefulLayout statefulLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialHeader materialHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The five views come
   * already found and cast by the subclass.
   */
  public LayoutRefreshListEditViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatefulLayout statefulLayout, NestedScrollView nestedScrollView, RecyclerView recyclerView,
      MaterialHeader materialHeader, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statefulLayout = statefulLayout;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.materialHeader = materialHeader;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PageEditViewModel viewModel);
}
