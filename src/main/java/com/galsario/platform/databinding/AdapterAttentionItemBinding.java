/*
 * Abstract binding for an item layout that keeps a name text view, a RadiusImageView avatar and a
 * RoundTextView action view, plus a bindable item view model for subclasses to read when binding.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.base.view.RoundTextView;
import com.galsario.platform.ui.mine.model.ItemAttentionVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterAttentionItemBinding extends ViewDataBinding {
  /**
   * The view fields are final and are assigned once, in the constructor, from the views the
   * subclass maps.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final RoundTextView tvAction;

  @Bindable
  public ItemAttentionVM itemViewModel;

  public AdapterAttentionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, TextView tvName, RadiusImageView ivAvatar, RoundTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.ivAvatar = ivAvatar;
    this.tvAction = tvAction;
  }
}
