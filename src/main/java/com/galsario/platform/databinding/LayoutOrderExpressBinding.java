/*
 * Declares the views and bindable variables of an express details layout. It holds the company and
 * number text views together with a click command and the company and number strings. Subclasses
 * implement the three setters.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class LayoutOrderExpressBinding extends ViewDataBinding {
    @NonNull
    public final TextView companyView;
    @NonNull
    public final TextView numberView;

    // variables
    @Bindable
    public BindingCommand mClickCommand;
    @Bindable
    public String mExpressCompany;
    @Bindable
    public String mExpressNumber;

    /**
     * Both text views are stored as public final fields, so callers can reach them directly
     * without waiting for a binding pass.
     */
    public LayoutOrderExpressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView companyView
        , TextView numberView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyView = companyView;
        this.numberView = numberView;
    }
    /**
     * The setters are abstract; an implementation is expected to store the value and schedule a
     * rebind, as the other bindings in this package do.
     */
    public abstract void setClickCommand(@Nullable BindingCommand ClickCommand);
    public abstract void setExpressCompany(@Nullable String ExpressCompany);
    public abstract void setExpressNumber(@Nullable String ExpressNumber);

}
