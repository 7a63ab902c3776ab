/*
 * Declares the bindable UploadVM field for the about-me start layout. The constructor passes the
 * root and the observable count to ViewDataBinding, and FragmentAboutMeStartBindingImpl supplies
 * the views and the binding logic.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.upload.model.UploadVM;

public abstract class FragmentAboutMeStartBinding extends ViewDataBinding {
  @Bindable
  public UploadVM viewModel;

  public FragmentAboutMeStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
