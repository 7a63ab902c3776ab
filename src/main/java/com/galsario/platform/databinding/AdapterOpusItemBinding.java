/*
 * Holds the cover image, avatar image and title text views of an opus list row, plus the
 * OpusItemVM bound to it. A subclass supplies those views and performs the binding.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.home.model.OpusItemVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterOpusItemBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RadiusImageView avatarImage;

  /**
   * Bindable view model for the row; it stays null until one is assigned.
   */
  @Bindable
  public OpusItemVM opusItem;

  /**
   * Views are taken in the order cover, avatar, title, which differs from the field order, so
   * positional arguments must follow this signature.
   */
  public AdapterOpusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView coverImage, RadiusImageView avatarImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
  }
}
