/*
 * Abstract binding that exposes a text view for the code field and holds the bindable view model;
 * subclasses read and write that view model during their rebinds.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.login.model.LoginVM;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeView;

  @Bindable
  public LoginVM viewModel;

  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeView = codeView;
  }
}
