/*
 * Abstract binding for an order row: it holds the product image and title views found in the
 * layout, plus a bindable OrderItemVM in mItemVM.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.mine.model.OrderItemVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView productImage;

  @NonNull
  public final TextView titleText;

  @Bindable
  public OrderItemVM mItemVM;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots a subclass may register.
   */
  public AdapterItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView productImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.titleText = titleText;
  }
}
