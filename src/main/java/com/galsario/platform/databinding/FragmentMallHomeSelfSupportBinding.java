/*
 * Declares the views of the self-supported mall home layout, with a bindable
 * SelfSupportMallHomeVM: a stateful container, a scroll view, a recycler list, a refresh header
 * and layout, and a banner. It has the same view set and constructor shape as the ad mall home
 * binding, and the subclass supplies each view.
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
import com.galsario.platform.ui.mallSelfSupport.model.SelfSupportMallHomeVM;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMallHomeSelfSupportBinding extends ViewDataBinding {

  @Bindable
  public SelfSupportMallHomeVM viewModel;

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

  public FragmentMallHomeSelfSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, StatefulLayout stateLayout,
      NestedScrollView scrollView, RecyclerView recyclerView, MaterialHeader header,
      SmartRefreshLayout refreshLayout, RadiusImageBanner banner) {
    // The base class records the root and the number of local observable slots the subclass will
    // watch. The view references are then stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.stateLayout = stateLayout;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.banner = banner;
  }
}
