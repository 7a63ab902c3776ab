/*
 * Holds the photo, date and title view references and the VoteItemVM item for the vote-row
 * binding. A subclass finds these views in the layout and passes them to the constructor.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.vote.model.VoteItemVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterVoteItemBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView photoView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public VoteItemVM mItem;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its field-listener slots by it.
   */
  public AdapterVoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView photoView, TextView dateView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.dateView = dateView;
    this.titleView = titleView;
  }
}
