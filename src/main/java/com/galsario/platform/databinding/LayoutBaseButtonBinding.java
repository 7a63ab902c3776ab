/*
 * Declares the bindable state of a button layout: a click command, a text, and two nullable
 * Integer values. Each value has an abstract setter that LayoutBaseButtonBindingImpl fills in, and
 * that implementation reads these fields back when it updates the views.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBaseButtonBinding extends ViewDataBinding {

    // variables
    @Bindable
    public me.goldze.mvvmhabit.binding.command.BindingCommand mClickCommand;
    @Bindable
    public java.lang.String mText;
    @Bindable
    public java.lang.Integer mTextColor;
    @Bindable
    public java.lang.Integer mBackgroundColor;

    /**
     * The local field count passed to the base class is the number of observable fields the
     * subclass may register; the implementation passes 0.
     */
    public LayoutBaseButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setClickCommand(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand ClickCommand);
    public abstract void setText(@Nullable java.lang.String Text);
    public abstract void setTextColor(@Nullable java.lang.Integer TextColor);
    public abstract void setBackgroundColor(@Nullable java.lang.Integer BackgroundColor);
}
