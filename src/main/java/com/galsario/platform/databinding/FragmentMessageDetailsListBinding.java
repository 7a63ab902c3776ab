/*
 * Declares the typed fields of a layout with an included toolbar and an included refreshable list,
 * plus the bindable MessageDetailsVM that the subclass binds.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.mine.model.MessageDetailsVM;

public abstract class FragmentMessageDetailsListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LayoutRefreshListViewBinding layoutRefreshListView;

  @Bindable
  public MessageDetailsVM mViewModel;

  /**
   * Each included binding is registered as a child through setContainedBinding.
   */
  public FragmentMessageDetailsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar, LayoutRefreshListViewBinding layoutRefreshListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    setContainedBinding(this.layoutToolbar);
    this.layoutRefreshListView = layoutRefreshListView;
    setContainedBinding(this.layoutRefreshListView);
  }
}
