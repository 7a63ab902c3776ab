/*
 * Holds the OpItemVM item for its layout binding. It keeps no view references, so the constructor
 * only forwards the component, the root view and the local field count.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.vote.model.OpItemVM;

public abstract class AdapterVoteOpItemBinding extends ViewDataBinding {
  @Bindable
  public OpItemVM mItem;

  public AdapterVoteOpItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
