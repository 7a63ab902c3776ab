/*
 * Base for the self-support product item binding: it holds the bindable self-support ItemProductVM
 * and forwards the component, root view and observable slot count to ViewDataBinding.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.mallSelfSupport.model.ItemProductVM;

public abstract class AdapterProductItemSeftSupportBinding extends ViewDataBinding {
  // variables
  @Bindable public ItemProductVM selfSupportItemVM;

  public AdapterProductItemSeftSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
