/*
 * Declares the bindable AboutUsVM field for the about-us layout and passes the root and the local
 * observable count to ViewDataBinding; it declares no view fields.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.common.model.AboutUsVM;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @Bindable
  public AboutUsVM viewModel;

  public FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
