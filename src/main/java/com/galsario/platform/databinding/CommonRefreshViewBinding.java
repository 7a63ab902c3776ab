/*
 * Declares the views and the bindable MultiRecycleViewModel for a refreshable list layout: a
 * StatefulLayout, a SmartRefreshLayout and a RecyclerView. The constructor only stores the three
 * views it is handed and passes the local observable count up to ViewDataBinding.
 * CommonRefreshViewBindingImpl supplies the binding logic.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.base.view.StatefulLayout;
import com.galsario.platform.ui.base.fragment.MultiRecycleViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CommonRefreshViewBinding extends ViewDataBinding {
  @NonNull
  public final StatefulLayout statefulLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public MultiRecycleViewModel viewModel;

  public CommonRefreshViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatefulLayout statefulLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statefulLayout = statefulLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
