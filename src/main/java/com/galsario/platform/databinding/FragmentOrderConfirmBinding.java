/*
 * Base for the order confirmation layout. It holds the included pay-mode binding as a contained
 * child and the bindable OrderConfirmVM. The constructor stores the include and registers it with
 * this binding.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.orderConfirm.model.OrderConfirmVM;

public abstract class FragmentOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPayModeBinding payModeBinding;

  @Bindable
  public OrderConfirmVM mOrderConfirmVM;

  public FragmentOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPayModeBinding payModeBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payModeBinding = payModeBinding;
    // Registering the include lets this binding treat it as a child.
    setContainedBinding(this.payModeBinding);
  }
}
