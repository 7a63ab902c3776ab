/*
 * Declares the typed handle for the wait-to-pay layout. It holds the amount text and two click
 * commands as bindable variables, whose abstract setters the subclass implements to mark them
 * dirty and schedule a rebind.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class LayoutWaitPayBinding extends ViewDataBinding {
  /**
   * Inserted into the message through a format string, so a null amount shows as the word null.
   */
  @Bindable
  public String mConsumeAmount;

  @Bindable
  public BindingCommand mClickCommand;

  @Bindable
  public BindingCommand mButtonCommand;

  public LayoutWaitPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setConsumeAmount(@Nullable String consumeAmount);

  public abstract void setButtonCommand(@Nullable BindingCommand buttonCommand);

  public abstract void setClickCommand(@Nullable BindingCommand clickCommand);
}
