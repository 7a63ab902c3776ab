/*
 * Declares the typed view fields of a refreshable list layout: a stateful layout, a scroll view, a
 * recycler view, a refresh header and the refresh layout. It also holds the bindable SystemMsgVM
 * that the subclass reads in executeBindings.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.base.view.StatefulLayout;
import com.galsario.platform.ui.common.model.SystemMsgVM;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMessageSystemBinding extends ViewDataBinding {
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

  @Bindable
  public SystemMsgVM mViewModel;

  /**
   * Only stores the views mapped by the subclass; the included toolbar is held there rather than
   * here, so no contained binding is registered.
   */
  public FragmentMessageSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatefulLayout statefulLayout, NestedScrollView nestedScrollView, RecyclerView recyclerView,
      MaterialHeader materialHeader, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statefulLayout = statefulLayout;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.materialHeader = materialHeader;
    this.refreshLayout = refreshLayout;
  }
}
