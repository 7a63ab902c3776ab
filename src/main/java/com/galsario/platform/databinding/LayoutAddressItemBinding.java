/*
 * Base binding for a labelled address field row. It exposes an AutoFitTextView and five bindable
 * values: label, hint, value, a boxed Boolean selected state and a click command. Each value has
 * an abstract setter for a concrete subclass to implement. Because selected is a Boolean rather
 * than a boolean, null is a possible value alongside true and false.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xuexiang.xui.widget.textview.autofit.AutoFitTextView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class LayoutAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final AutoFitTextView textView;

  @Bindable
  public String mLabel;

  @Bindable
  public String mHint;

  @Bindable
  public String mValue;

  @Bindable
  public Boolean mSelected;

  @Bindable
  public BindingCommand mClickCommand;

  public LayoutAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoFitTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setLabel(@Nullable String label);

  public abstract void setHint(@Nullable String hint);

  public abstract void setValue(@Nullable String value);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setClickCommand(@Nullable BindingCommand clickCommand);
}
