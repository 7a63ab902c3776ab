/*
 * Declares the public views and the bindable ToolbarViewModel for a toolbar with a back icon, a
 * right icon and a subtitle text; a subclass supplies setViewModel and the binding logic.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final XUIAlphaImageView backIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  public ToolbarViewModel viewModel;

  /**
   * The views arrive already resolved from the subclass's six-slot binding array. _localFieldCount
   * is the number of observable slots the subclass registers, which is five in
   * LayoutToolbarBindingImpl.
   */
  public LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, XUIAlphaImageView backIcon, ImageView rightIcon,
      RelativeLayout titleLayout, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.backIcon = backIcon;
    this.rightIcon = rightIcon;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);
}
