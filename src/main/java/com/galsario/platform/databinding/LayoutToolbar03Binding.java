/*
 * Declares the public views and the bindable WebToolbarViewModel for a toolbar with back, right
 * and logo icons; a subclass supplies setViewModel and the binding logic.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.base.viewmodel.WebToolbarViewModel;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public abstract class LayoutToolbar03Binding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final XUIAlphaImageView backIcon;

  @NonNull
  public final XUIAlphaImageView rightIcon;

  @NonNull
  public final ImageView logoIcon;

  @Bindable
  public WebToolbarViewModel viewModel;

  /**
   * The views come already resolved from the subclass's seven-slot binding array. _localFieldCount
   * is the number of observable slots the subclass registers, which is four in
   * LayoutToolbar03BindingImpl.
   */
  public LayoutToolbar03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, XUIAlphaImageView backIcon, XUIAlphaImageView rightIcon,
      ImageView logoIcon, RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.backIcon = backIcon;
    this.rightIcon = rightIcon;
    this.logoIcon = logoIcon;
  }

  public abstract void setViewModel(@Nullable WebToolbarViewModel viewModel);
}
