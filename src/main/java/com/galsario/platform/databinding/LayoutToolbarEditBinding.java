/*
 * Declares the typed handle for the editable toolbar layout. It exposes the back button, search
 * field and toolbar views as final fields and holds the bound ToolbarEditModel, while the subclass
 * supplies the setter that marks the model dirty and schedules a rebind.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.base.viewmodel.ToolbarEditModel;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public abstract class LayoutToolbarEditBinding extends ViewDataBinding {
  @NonNull
  public final XUIAlphaImageView backButton;

  @NonNull
  public final ClearEditText searchEditText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound view model, read by the subclass's executeBindings, which treats null as having no
   * values.
   */
  @Bindable
  public ToolbarEditModel mViewModel;

  public LayoutToolbarEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, XUIAlphaImageView backButton, ClearEditText searchEditText,
      RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.searchEditText = searchEditText;
  }

  public abstract void setViewModel(@Nullable ToolbarEditModel viewModel);
}
