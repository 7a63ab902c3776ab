/*
 * Declares the views and bindable variable for a download list item: a RadiusImageView cover and a
 * TextView name, both fixed at construction, and an ItemProductionVM that a subclass binds.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.download.items.ItemProductionVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterProductionDownloadItemBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView coverImageView;

  @NonNull
  public final TextView nameTextView;

  // variables
  @Bindable public ItemProductionVM productionItemVM;

  /**
   * Passes the observable slot count to ViewDataBinding, then stores the cover and name views it
   * receives from a subclass.
   */
  public AdapterProductionDownloadItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, RadiusImageView coverImageView,
      TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImageView = coverImageView;
    this.nameTextView = nameTextView;
  }
}
