/*
 * Base for the opus-more list layout. It exposes the included refresh-list binding, the recycler
 * view and the bindable OpusMoreVM. The constructor stores both views and registers the include as
 * a contained child binding.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.ui.home.model.OpusMoreVM;

public abstract class FragmentOpusMoreListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRefreshListViewBinding refreshListView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public OpusMoreVM mOpusMoreVM;

  public FragmentOpusMoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRefreshListViewBinding refreshListView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshListView = refreshListView;
    // Makes the include a child of this binding, so it is part of this binding's rebinds.
    setContainedBinding(this.refreshListView);
    this.recyclerView = recyclerView;
  }
}
