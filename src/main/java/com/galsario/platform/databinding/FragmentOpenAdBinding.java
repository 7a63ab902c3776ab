/*
 * Declares the bindable AdVM field for the open-ad layout. The constructor hands only the binding
 * component, the root view and the observed-field count to ViewDataBinding.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.common.model.AdVM;

public abstract class FragmentOpenAdBinding extends ViewDataBinding {
  @Bindable
  public AdVM mAd;

  public FragmentOpenAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomPanel, ImageView logo, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
