/*
 * Declares the typed base for the plain refreshable list layout. It holds the bindable simple page
 * view model and the five views the layout exposes.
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
import com.galsario.platform.ui.base.viewmodel.SimplePageViewModel;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutRefreshListViewBinding extends ViewDataBinding {
  /**
   * The current simple page view model. It may be null, and the implementation writes it in
   * setViewModel.
   */
  @Bindable
  public SimplePageViewModel mViewModel;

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
   * _localFieldCount is the number of observable slots the subclass watches. The views arrive
   * already cast from the subclass's slot array.
   */
  public LayoutRefreshListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public abstract void setViewModel(@Nullable SimplePageViewModel viewModel);
}
