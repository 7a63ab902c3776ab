/*
 * Binds a CommonVM to a layout with a linear root, an included toolbar and a WebView. The
 * constructor maps the three views, links the toolbar binding and invalidates everything.
 * setViewModel sets bit 0x2, and a change of the observed content field sets bit 0x1.
 * executeBindings takes those bits, registers a listener on the current content field, and sends
 * its text to ViewAdapter.setHtmlContent and the toolbar view model to the include.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galsario.platform.R;
import com.galsario.platform.binding.ViewAdapter;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.ui.common.model.CommonVM;

public class FragmentLoadElementsBindingImpl extends FragmentLoadElementsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, slot 1 the WebView and slot 2 the toolbar include, which is declared
    // under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[]{"layout_toolbar"},
        new int[]{2},
        new int[]{R.layout.layout_toolbar});
    sViewsWithIds = null;
  }

  @Nullable
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final LinearLayout rootLayout;

  public FragmentLoadElementsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentLoadElementsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (WebView) bindings[1]
    );
    this.toolbar = (LayoutToolbarBinding) bindings[2];
    setContainedBinding(this.toolbar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the tag on the WebView as well as on the root after mapping.
    this.webView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (32 == variableId) {
      setViewModel((CommonVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(
      @Nullable CommonVM ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onTitleChanged((ObservableField<String>) object,
            fieldId);
    }
    return false;
  }

  public final boolean onTitleChanged(ObservableField<String> Title,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock means that a content change arriving during this
    // pass sets bit 0x1 again for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommonVM ViewModel = viewModel;
    ToolbarViewModel toolbarViewModel = null;
    String content;
    // Mask 0x7 covers content (0x1), view model (0x2) and all bindings (0x4), so the content field
    // is reread on any of them. The toolbar needs only 0x6, because a content change does not
    // affect it.
    if ((dirtyFlags & 0x7L) != 0) {
      ObservableField<String> contentField;
      if (ViewModel != null) {
        contentField = ViewModel.content;
      } else {
        contentField = null;
      }
      // Moves the slot-0 listener to the current content field, or drops it when the view model is
      // null, so later onTitleChanged calls refer to this field.
      updateRegistration(0, contentField);
      // A null view model or a null field yields null content, which is still passed to
      // setHtmlContent.
      content = contentField != null ? contentField.get() : null;
      if ((dirtyFlags & 0x6L) != 0 && ViewModel != null) {
        toolbarViewModel = ViewModel.toolbarViewModel;
      }
    } else {
      content = null;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      toolbar.setViewModel(toolbarViewModel);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      ViewAdapter.setHtmlContent(this.webView, content, true);
    }
    executeBindingsOn(toolbar);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar include shares this binding's lifecycle owner.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.content
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): all bindings
  flag mapping end*/
}
