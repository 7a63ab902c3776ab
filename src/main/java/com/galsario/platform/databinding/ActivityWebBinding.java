/*
 * Abstract binding that exposes a linear layout field, webContainer, and a bindable view model;
 * the subclass passes the layout in and sets the model during rebinds.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.common.model.WebVM;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout webContainer;

  @Bindable
  public WebVM viewModel;

  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContainer = webContainer;
  }
}
