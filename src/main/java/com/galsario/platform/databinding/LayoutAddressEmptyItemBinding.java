/*
 * Base binding for the empty address row, holding one bindable click command. setClickCommand is
 * abstract, so any holder of this type can swap the command directly.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class LayoutAddressEmptyItemBinding extends ViewDataBinding {
  @Bindable
  public BindingCommand mClickCommand;

  public LayoutAddressEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickCommand(@Nullable BindingCommand clickCommand);
}
