/*
 * Abstract binding for a message row: it holds six views found in the layout (an avatar image, the
 * root ConstraintLayout, name, time and content texts, and a RadiusImageView thumbnail) and a
 * bindable ItemMessageVM in mItemVM.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.mine.model.ItemMessageVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RadiusImageView thumbImage;

  @NonNull
  public final TextView contentText;

  @Bindable
  public ItemMessageVM mItemVM;

  /**
   * Each view argument is stored unchanged in its final field; _localFieldCount passes to
   * ViewDataBinding the number of observable slots a subclass may register.
   */
  public AdapterMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, ConstraintLayout rootLayout, TextView nameText,
      TextView timeText, RadiusImageView thumbImage, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.timeText = timeText;
    this.thumbImage = thumbImage;
    this.contentText = contentText;
  }
}
