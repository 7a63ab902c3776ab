/*
 * Holds the three RadiusImageView references and the bindable ProductionOpItemViewModel for a
 * layout binding; a concrete subclass supplies the views through the constructor and does the
 * binding.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.home.model.ProductionOpItemViewModel;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterProductionOpItemBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView primaryImage;

  @NonNull
  public final RadiusImageView secondaryImage;

  @NonNull
  public final RadiusImageView tertiaryImage;

  @Bindable
  public ProductionOpItemViewModel viewModel;

  /**
   * Each view field is final, so it is set once here and never reassigned; the local field count
   * goes to ViewDataBinding, which uses it to size its observable registrations.
   */
  public AdapterProductionOpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView primaryImage, RadiusImageView secondaryImage,
      RadiusImageView tertiaryImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.tertiaryImage = tertiaryImage;
  }
}
