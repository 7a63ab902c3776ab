/*
 * Binds a ToolbarViewModel to a toolbar: title fills the title text, leftVisibility sets the back
 * icon's visibility and finishCommand becomes the back icon's click handler. The title and
 * leftVisibility observables are registered as local fields 0 and 1, and their changes come back
 * through onFieldChange as bits 0x1 and 0x2. Replacing the view model sets 0x4, and invalidateAll
 * sets 0x8. executeBindings re-reads only the parts whose bits are set and writes only the
 * matching views.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galsario.platform.R;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LayoutToolbar02BindingImpl extends LayoutToolbar02Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 3);
  }
  @NonNull
  public final TextView titleText;

  public LayoutToolbar02BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings puts the view with id R.id.toolbar into slot 3 of the four-slot array; slots 0
    // to 2 hold toolbarLayout, backIcon and titleText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public LayoutToolbar02BindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (RelativeLayout) bindings[0]
        , (XUIAlphaImageView) bindings[1]
        , (RelativeLayout) bindings[3]
        );
    this.backIcon.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.toolbarLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is part of every mask tested in executeBindings, so the next pass re-reads the view
      // model and rewrites every view.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (30 == variableId) {
      setViewModel((ToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ToolbarViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  /**
   * Local id 0 is the title field and 1 is leftVisibility. Each handler marks its bit only for
   * fieldId 0 and returns true, which schedules another pass; any other id returns false and
   * causes no rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelVisible((ObservableInt) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelVisible(ObservableInt ViewModelVisible,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and zeroed in one locked step, so a change arriving during this pass
    // sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelTitle = null;
    int viewModelLeftVisibility = 0;
    BindingCommand viewModelFinishCommand = null;
    ToolbarViewModel viewModel = this.viewModel;
    ObservableInt viewModelVisible = null;
    ObservableField<String> viewModelTitleField = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd is title (0x1), view model (0x4) and full refresh (0x8). Example: after setViewModel,
      // dirtyFlags is 0x4, so the new title field is registered and read here, and leftVisibility
      // and finishCommand are re-read below as well.
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          // read viewModel.title
          viewModelTitleField = viewModel.title;
        }
        // Registering the current field under local id 0 moves the listener to a replaced view
        // model's title; a null field, as with a null view model, leaves that slot unwatched.
        updateRegistration(0, viewModelTitleField);

        if (viewModelTitleField != null) {
          // read viewModel.title.get()
          viewModelTitle = viewModelTitleField.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
          // read viewModel.backIconVisible
          viewModelVisible = viewModel.leftVisibility;
        }
        updateRegistration(1, viewModelVisible);

        if (viewModelVisible != null) {
          // read viewModel.backIconVisible.get()
          viewModelLeftVisibility = viewModelVisible.get();
        }
      }
      // finishCommand is a plain field, not an observable, so it is refreshed only when the view
      // model is replaced or everything is invalidated (0xc).
      if ((dirtyFlags & 0xcL) != 0) {
        if (viewModel != null) {
          // read viewModel.finishCommand
          viewModelFinishCommand = viewModel.finishCommand;
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // With a null view model or null leftVisibility the value stays 0, which is View.VISIBLE, so
      // the back icon is shown.
      this.backIcon.setVisibility(viewModelLeftVisibility);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      ViewAdapter.onClickCommand(this.backIcon, viewModelFinishCommand, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.title
      flag 1 (0x2L): viewModel.backIconVisible
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
