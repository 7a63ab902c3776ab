/*
 * Base for the order details layout. It declares only the bindable OrderDetailsVM field and passes
 * the component, root and local field count to ViewDataBinding.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.orderConfirm.model.OrderDetailsVM;

public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {
  @Bindable
  public OrderDetailsVM mOrderDetailsVM;

  public FragmentOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
