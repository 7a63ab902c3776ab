/*
 * Holds the product details views that callers reach directly — the stateful wrapper, the options
 * text, the image banner and the web view — together with the bindable viewModel field. The
 * subclass supplies these views from its mapped view array and does the binding.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.base.view.StatefulLayout;
import com.galsario.platform.ui.common.model.ProductDetailsVM;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;

public abstract class FragmentProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final StatefulLayout statefulLayout;

  @NonNull
  public final TextView options;

  @NonNull
  public final SimpleImageBanner banner;

  @NonNull
  public final WebView webView;

  /**
   * Being bindable gives this field an id, so a change to it can be announced through
   * notifyPropertyChanged.
   */
  @Bindable
  public ProductDetailsVM viewModel;

  public FragmentProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatefulLayout statefulLayout, TextView options, SimpleImageBanner banner, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statefulLayout = statefulLayout;
    this.options = options;
    this.banner = banner;
    this.webView = webView;
  }
}
