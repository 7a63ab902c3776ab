/*
 * Binds a ToolbarViewModel to a toolbar with a title, a clickable subtitle text, a back icon and a
 * right icon. Five observables are registered as local fields 0 to 4 (title, moreVisibility,
 * rightVisibility, rightText, leftVisibility), and through onFieldChange each sets one of bits 0x1
 * to 0x10. setViewModel sets 0x20, and invalidateAll sets 0x40. executeBindings clears the bits
 * under the lock, re-reads only the parts whose bits are set and writes the matching views. The
 * subtitle view is driven by three members at once: rightText for its text, rightVisibility for
 * its visibility and rightCommand for its click.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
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

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // mapBindings fills slot 5 of the six-slot array from the view with id R.id.titleLayout. Slots
    // 0 to 4 are toolbar, backIcon, titleText, rightIcon and subtitleText.
    sViewsWithIds.put(R.id.titleLayout, 5);
  }
  @NonNull
  public final TextView titleText;

  public LayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public LayoutToolbarBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 5 is the number of observable slots, matching local ids 0 to 4 registered in
    // executeBindings.
    super(bindingComponent, root, 5
        , (Toolbar) bindings[0]
        , (XUIAlphaImageView) bindings[1]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[4]
        );
    this.backIcon.setTag(null);
    this.rightIcon.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is part of every mask tested in executeBindings, so the first pass after construction
      // writes every view.
      mDirtyFlags = 0x40L;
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
      // 0x20 is also in every mask, so a new view model is fully re-read, its observables are
      // re-registered and its commands are rebound.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  /**
   * Local ids map as 0 title, 1 moreVisibility, 2 rightVisibility, 3 rightText and 4
   * leftVisibility. Each handler sets its bit only for fieldId 0 and returns true so another pass
   * is scheduled; other ids return false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelRightVisible((ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelSubtitleVisible((ObservableInt) object, fieldId);
      case 3 :
        return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeViewModelBackVisible((ObservableInt) object, fieldId);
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
  public final boolean onChangeViewModelRightVisible(ObservableInt ViewModelRightVisible,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelSubtitleVisible(
      ObservableInt ViewModelSubtitleVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelSubtitle(
      ObservableField<String> ViewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelBackVisible(ObservableInt ViewModelBackVisible,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step keeps a change that arrives during the pass
    // from being lost; it sets a fresh bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelTitle = null;
    String viewModelSubtitle = null;
    ObservableInt viewModelBackVisible = null;
    int viewModelBackVisibleGet = 0;
    BindingCommand viewModelRightCommand = null;
    ToolbarViewModel viewModel = this.viewModel;
    ObservableInt viewModelSubtitleVisible = null;
    ObservableField<String> viewModelTitleField = null;
    BindingCommand viewModelMoreCommand = null;
    ObservableInt viewModelRightVisible = null;
    ObservableField<String> viewModelSubtitleField = null;
    BindingCommand viewModelFinishCommand = null;
    int viewModelRightVisibleGet = 0;
    int viewModelSubtitleVisibleGet = 0;

    if ((dirtyFlags & 0x7fL) != 0) {
      if ((dirtyFlags & 0x61L) != 0) {
        if (viewModel != null) {
          // read viewModel.title
          viewModelTitleField = viewModel.title;
        }
        // Registering the current title field under local id 0 moves the listener to a replaced
        // view model's field; a null field leaves that slot unwatched.
        updateRegistration(0, viewModelTitleField);

        if (viewModelTitleField != null) {
          // read viewModel.title.get()
          viewModelTitle = viewModelTitleField.get();
        }
      }
      // 0x62 selects moreVisibility, which drives rightIcon's visibility. Example: after only
      // moreVisibility changes, dirtyFlags is 0x2. 0x2 & 0x62 is nonzero, but 0x2 & 0x61, 0x64,
      // 0x68, 0x70 and 0x60 are all zero, so only rightIcon's visibility is rewritten.
      if ((dirtyFlags & 0x62L) != 0) {
        if (viewModel != null) {
          // read viewModel.rightVisible
          viewModelRightVisible = viewModel.moreVisibility;
        }
        updateRegistration(1, viewModelRightVisible);

        if (viewModelRightVisible != null) {
          // read viewModel.rightVisible.get()
          viewModelRightVisibleGet = viewModelRightVisible.get();
        }
      }
      // rightVisibility (0x4) controls the subtitle text's visibility, not rightIcon's.
      if ((dirtyFlags & 0x64L) != 0) {
        if (viewModel != null) {
          // read viewModel.subtitleVisi
          viewModelSubtitleVisible = viewModel.rightVisibility;
        }
        updateRegistration(2, viewModelSubtitleVisible);

        if (viewModelSubtitleVisible != null) {
          // read viewModel.subtitleVisi.get()
          viewModelSubtitleVisibleGet = viewModelSubtitleVisible.get();
        }
      }
      // rightText (0x8) supplies the subtitle's text.
      if ((dirtyFlags & 0x68L) != 0) {
        if (viewModel != null) {
          // read viewModel.subtitle
          viewModelSubtitleField = viewModel.rightText;
        }
        updateRegistration(3, viewModelSubtitleField);

        if (viewModelSubtitleField != null) {
          // read viewModel.subtitle.get()
          viewModelSubtitle = viewModelSubtitleField.get();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {
        if (viewModel != null) {
          // read viewModel.backIconVisible
          viewModelBackVisible = viewModel.leftVisibility;
        }
        updateRegistration(4, viewModelBackVisible);

        if (viewModelBackVisible != null) {
          // read viewModel.backIconVisible.get()
          viewModelBackVisibleGet = viewModelBackVisible.get();
        }
      }
      // The commands are plain fields, re-read only for a new view model or a full refresh (0x60).
      if ((dirtyFlags & 0x60L) != 0) {
        if (viewModel != null) {
          // read viewModel.finishCommand
          viewModelFinishCommand = viewModel.finishCommand;
          // read viewModel.rightCommand
          viewModelRightCommand = viewModel.rightCommand;
          // read viewModel.moreCommand
          viewModelMoreCommand = viewModel.moreCommand;
        }
      }
    }
    if ((dirtyFlags & 0x60L) != 0) {
      ViewAdapter.onClickCommand(this.backIcon, viewModelFinishCommand, false);
      ViewAdapter.onClickCommand(this.rightIcon, viewModelMoreCommand, false);
      // The subtitle text is clickable through rightCommand, while rightIcon uses moreCommand.
      ViewAdapter.onClickCommand(this.subtitleText, viewModelRightCommand, false);
    }
    // The default 0 for a null view model or leftVisibility is View.VISIBLE, so the back icon is
    // shown.
    if ((dirtyFlags & 0x70L) != 0) {
      this.backIcon.setVisibility(viewModelBackVisibleGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      this.rightIcon.setVisibility(viewModelRightVisibleGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      this.subtitleText.setVisibility(viewModelSubtitleVisibleGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      // A null view model or rightText passes null as the subtitle text.
      TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.title
      flag 1 (0x2L): viewModel.rightVisible
      flag 2 (0x4L): viewModel.subtitleVisi
      flag 3 (0x8L): viewModel.subtitle
      flag 4 (0x10L): viewModel.backIconVisible
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
  flag mapping end*/
}
