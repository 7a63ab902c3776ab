/*
 * Declares the public view fields and the bindable ToolbarViewModel of a toolbar layout with a
 * back icon; a subclass implements setViewModel and the binding logic.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public abstract class LayoutToolbar02Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final XUIAlphaImageView backIcon;

  @Bindable
  public ToolbarViewModel viewModel;

  /**
   * The views arrive already resolved from the subclass's binding array, and _localFieldCount
   * tells the base class how many observable slots the subclass registers.
   */
  public LayoutToolbar02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout toolbarLayout, XUIAlphaImageView backIcon, RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.backIcon = backIcon;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);
}
