/*
 * Declares a reply layout binding with two bindable variables, a text and a command.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class LayoutReplyBinding extends ViewDataBinding {
  /**
   * The text the reply layout shows. It may be null.
   */
  @Bindable
  public String mText;

  /**
   * The command the layout triggers. It may be null.
   */
  @Bindable
  public BindingCommand mCommand;

  /**
   * _localFieldCount is the number of observables the implementation watches.
   */
  public LayoutReplyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  public abstract void setCommand(@Nullable BindingCommand command);
}
