/*
 * Base for the mall advert product item binding: it holds the bindable ItemProductVM and forwards
 * the component, root view and observable slot count to ViewDataBinding.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.mallAdvert.model.ItemProductVM;

public abstract class AdapterProductItemBinding extends ViewDataBinding {
  // variables
  @Bindable public ItemProductVM productItemVM;

  public AdapterProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
