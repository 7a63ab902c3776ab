/*
 * Binds a layout whose root linear layout is also webContainer and which includes a toolbar,
 * feeding that toolbar the view model's toolbar view model. Bit 0x1 marks a new view model and 0x2
 * a full rebind; either one passes the toolbar model on, and the toolbar then runs its own pass.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galsario.platform.R;
import com.galsario.platform.ui.common.model.WebVM;

public class ActivityWebBindingImpl extends ActivityWebBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Two slots: the root in 0, which is also webContainer, and the included toolbar's binding in
    // 1; no other view is looked up by id, so the id table is null.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0
        , new String[] {"layout_toolbar_03"}
        , new int[] {1}
        , new int[] {R.layout.layout_toolbar_03});
    sViewsWithIds = null;
  }

  // views
  @Nullable
  public final com.galsario.platform.databinding.LayoutToolbar03Binding mboundView0;

  public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0]
        );
    // webContainer is set by the parent constructor from slot 0, so the root's tag is cleared
    // through that field.
    this.webContainer.setTag(null);
    this.mboundView0 = (com.galsario.platform.databinding.LayoutToolbar03Binding) bindings[1];
    // Registers the toolbar binding as contained, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.mboundView0);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with 0x2, so the first pass reaches the toolbar
        // even before any view model is set.
        mDirtyFlags = 0x2L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (32 == variableId) {
        setViewModel((WebVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable WebVM ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x1 makes the next pass hand the new model's toolbar view model to the toolbar.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0, so field changes
    // never request a rebind here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // localize variables for thread safety
        // viewModel.toolbarViewModel
        com.galsario.platform.ui.base.viewmodel.WebToolbarViewModel viewModelToolbarViewModel = null;
        // viewModel
        com.galsario.platform.ui.common.model.WebVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
        }
        // Example: a fresh invalidateAll leaves 0x2, and 0x2 & 0x3 is non-zero, so the toolbar is
        // set even when there is no view model, in which case it receives null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setViewModel(viewModelToolbarViewModel);
        }
        executeBindingsOn(mboundView0);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
      flag mapping end*/
}
