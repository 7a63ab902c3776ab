/*
 * Declares the live screen's binding: an included refresh-list binding and the bindable LiveVM
 * field. The constructor registers the included binding as contained, so this parent binding
 * drives its rebinds.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.common.model.LiveVM;

public abstract class FragmentLiveBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRefreshListViewBinding refreshListViewBinding;

  @Bindable
  public LiveVM mLiveVM;

  public FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRefreshListViewBinding refreshListViewBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshListViewBinding = refreshListViewBinding;
    setContainedBinding(this.refreshListViewBinding);
  }
}
