/*
 * Declares the views of a mall home layout, with the bindable AdMallHomeVM: a stateful container,
 * a scroll view, a recycler list, a refresh header and layout, and a banner. After the base class
 * records the root and the local-field count, the constructor stores each view reference that the
 * subclass passes in.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.base.view.banner.RadiusImageBanner;
import com.galsario.platform.base.view.StatefulLayout;
import com.galsario.platform.ui.mallAdvert.model.AdMallHomeVM;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMallHomeAdBinding extends ViewDataBinding {

  /**
   * Assigned by the subclass's setViewModel, which also sets a dirty bit and requests a rebind.
   */
  @Bindable
  public AdMallHomeVM viewModel;

  @NonNull
  public final StatefulLayout stateLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadiusImageBanner banner;

  public FragmentMallHomeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, StatefulLayout stateLayout, NestedScrollView scrollView,
      RecyclerView recyclerView, MaterialHeader header, SmartRefreshLayout refreshLayout,
      RadiusImageBanner banner) {
    // The base class receives the number of local observable slots. The subclass shown passes
    // three, one for each observable it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.stateLayout = stateLayout;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.banner = banner;
  }
}
