/*
 * Base binding type for the multi-item row, holding its MultiRecycleItemViewModel. It declares no
 * setter, so callers holding this type set the model through setVariable.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.base.fragment.MultiRecycleItemViewModel;

public abstract class ItemMultiItemBinding extends ViewDataBinding {
  @Bindable
  public MultiRecycleItemViewModel mViewModel;

  public ItemMultiItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
