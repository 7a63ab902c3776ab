/*
 * Declares the information screen's binding: a group list view, an included toolbar binding and
 * the bindable InformationVM field. The constructor registers the toolbar binding as contained, so
 * this binding drives it.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.mine.model.InformationVM;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;

public abstract class FragmentInformationBinding extends ViewDataBinding {
  @NonNull
  public final XUIGroupListView groupListView;

  @NonNull
  public final LayoutToolbarBinding toolbarBinding;

  @Bindable
  public InformationVM mInformationVM;

  public FragmentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XUIGroupListView groupListView, LayoutToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupListView = groupListView;
    this.toolbarBinding = toolbarBinding;
    // Marks the toolbar binding as owned by this one, so its rebinds are driven from the parent's
    // passes.
    setContainedBinding(this.toolbarBinding);
  }
}
