/*
 * Declares the abstract binding for an upload-status layout, which keeps the included button
 * binding, the relative layout and a bindable UploadVM. The constructor also receives an
 * XUILinearLayout and a Guideline but stores neither. The included binding is registered with
 * setContainedBinding as contained by this binding.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.upload.model.UploadVM;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public abstract class FragmentUploadStatusBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseButtonBinding layoutBaseButton;

  @NonNull
  public final RelativeLayout relativeLayout;

  @Bindable
  public UploadVM mViewModel;

  public FragmentUploadStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XUILinearLayout XUILinearLayout, LayoutBaseButtonBinding layoutBaseButton, Guideline guideline,
      RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBaseButton = layoutBaseButton;
    setContainedBinding(this.layoutBaseButton);
    this.relativeLayout = relativeLayout;
  }
}
