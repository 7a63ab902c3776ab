/*
 * Declares the views and the bindable view model of the production-card layout binding;
 * AdapterProductionItemBindingImpl fills these fields from its mapped view array and reads
 * viewModel when binding.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.home.model.ProductionItemViewModel;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterProductionItemBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView avatarImage;

  @NonNull
  public final RadiusImageView iconImage;

  @NonNull
  public final TextView labelText;

  @Bindable
  public ProductionItemViewModel viewModel;

  /**
   * Takes the mapped views from the subclass constructor and hands the local observable field
   * count on to ViewDataBinding.
   */
  public AdapterProductionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView avatarImage, Guideline guideline, RadiusImageView iconImage,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }
}
