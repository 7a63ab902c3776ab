/*
 * Declares the WebView and the bindable CommonVM field for a layout that shows HTML content. The
 * subclass passes the WebView in and sets viewModel.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.common.model.CommonVM;

public abstract class FragmentLoadElementsBinding extends ViewDataBinding {

  @Bindable
  public CommonVM viewModel;

  @NonNull
  public final WebView webView;

  public FragmentLoadElementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
