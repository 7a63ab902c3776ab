/*
 * Abstract binding for a live-stream item: it holds the cover image view and a bindable ItemLiveVM
 * in mItemVM, for the binding pass to fill.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.common.model.ItemLiveVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterLiveItemBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView coverImage;

  @Bindable
  public ItemLiveVM mItemVM;

  /**
   * _localFieldCount sets how many observable slots a subclass may register with ViewDataBinding.
   */
  public AdapterLiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
  }
}
