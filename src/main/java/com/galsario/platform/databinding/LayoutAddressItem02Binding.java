/*
 * Base binding for an address row with an AutoFitTextView infoText and an ItemAddressVM. The
 * concrete class supplies infoText from its view array and fills it with the model's full address.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.address.model.ItemAddressVM;
import com.xuexiang.xui.widget.textview.autofit.AutoFitTextView;

public abstract class LayoutAddressItem02Binding extends ViewDataBinding {
  @NonNull
  public final AutoFitTextView infoText;

  @Bindable
  public ItemAddressVM mViewModel;

  public LayoutAddressItem02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoFitTextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoText = infoText;
  }
}
