/*
 * Holds the four view references and the VoteCompeteItemVM item for the compete-row binding. A
 * subclass finds the views in the layout, passes them in, and updates them from the item.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.vote.model.VoteCompeteItemVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterVoteCompeteItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final RadiusImageView photoView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView statusView;

  @Bindable
  public VoteCompeteItemVM mItem;

  /**
   * The views are stored as given. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields the subclass registers.
   */
  public AdapterVoteCompeteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, RadiusImageView photoView, TextView nameView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.photoView = photoView;
    this.nameView = nameView;
    this.statusView = statusView;
  }
}
