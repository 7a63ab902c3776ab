/*
 * Binds a WebToolbarViewModel to a toolbar with a title, back, right and logo icons, and a
 * divider. Four observables are registered as local fields 0 to 3 (title, moreVisibility,
 * rightVisibility, leftVisibility), and through onFieldChange their changes set bits 0x1, 0x2, 0x4
 * and 0x8. Replacing the view model sets 0x10, and invalidateAll sets 0x20. executeBindings takes
 * and clears the bits under the lock, re-reads only the parts whose bits are set, and then writes
 * titleText, the three click handlers and the icon and divider visibilities to match.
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
import com.galsario.platform.ui.base.viewmodel.WebToolbarViewModel;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LayoutToolbar03BindingImpl extends LayoutToolbar03Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // mapBindings fills slot 6 from the view with id R.id.titleLayout. Slots 0 to 5 are toolbar,
    // backIcon, divider, rightIcon, titleText and logoIcon.
    sViewsWithIds.put(R.id.titleLayout, 6);
  }
  @NonNull
  public final View divider;
  @NonNull
  public final TextView titleText;

  public LayoutToolbar03BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public LayoutToolbar03BindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (Toolbar) bindings[0]
        , (XUIAlphaImageView) bindings[1]
        , (XUIAlphaImageView) bindings[3]
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[6]
        );
    this.backIcon.setTag(null);
    this.divider = (View) bindings[2];
    this.divider.setTag(null);
    this.logoIcon.setTag(null);
    this.rightIcon.setTag(null);
    this.titleText = (TextView) bindings[4];
    this.titleText.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is included in every mask tested in executeBindings, so the first pass after
      // construction writes all views.
      mDirtyFlags = 0x20L;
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
      setViewModel((WebToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WebToolbarViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x10 is also in every mask, so a new view model has all four observables re-registered and
      // every view and click handler rewritten.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  /**
   * Local ids map as 0 title, 1 moreVisibility, 2 rightVisibility and 3 leftVisibility. Each
   * handler marks its bit only for fieldId 0 and returns true so another pass is scheduled; an
   * unknown local id returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelLogoVisible((ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelRightVisible((ObservableInt) object, fieldId);
      case 3 :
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
  public final boolean onChangeViewModelLogoVisible(ObservableInt ViewModelLogoVisible,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelRightVisible(ObservableInt ViewModelRightVisible,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelBackVisible(ObservableInt ViewModelBackVisible,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Zeroing the flags while still holding the lock means a change that lands mid-pass sets a new
    // bit and is picked up by the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableInt viewModelRightVisible = null;
    String viewModelTitle = null;
    ObservableInt viewModelLogoVisible = null;
    BindingCommand viewModelFinishCommand = null;
    WebToolbarViewModel viewModel = this.viewModel;
    int viewModelRightVisibleGet = 0;
    int viewModelBackVisibleGet = 0;
    ObservableField<String> viewModelTitleField = null;
    ObservableInt viewModelBackVisible = null;
    BindingCommand viewModelMoreCommand = null;
    BindingCommand viewModelBackCommand = null;
    int viewModelLogoVisibleGet = 0;

    if ((dirtyFlags & 0x3fL) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
        if (viewModel != null) {
          // read viewModel.title
          viewModelTitleField = viewModel.title;
        }
        updateRegistration(0, viewModelTitleField);

        if (viewModelTitleField != null) {
          // read viewModel.title.get()
          viewModelTitle = viewModelTitleField.get();
        }
      }
      // 0x32 selects moreVisibility, which drives logoIcon. Example: if only moreVisibility
      // changes, dirtyFlags is 0x2, so this block and the logoIcon visibility write run, while the
      // title, right icon, back icon and commands are left alone.
      if ((dirtyFlags & 0x32L) != 0) {
        if (viewModel != null) {
          // read viewModel.logoVisible
          viewModelLogoVisible = viewModel.moreVisibility;
        }
        // Registering in slot 1 on each read moves the listener when the view model is replaced.
        // With a null view model the slot gets null, and the logo's visibility falls back to 0.
        updateRegistration(1, viewModelLogoVisible);

        if (viewModelLogoVisible != null) {
          // read viewModel.logoVisible.get()
          viewModelLogoVisibleGet = viewModelLogoVisible.get();
        }
      }
      // rightVisibility (0x4) drives both rightIcon and divider, so the two are always shown or
      // hidden together.
      if ((dirtyFlags & 0x34L) != 0) {
        if (viewModel != null) {
          // read viewModel.rightVisible
          viewModelRightVisible = viewModel.rightVisibility;
        }
        updateRegistration(2, viewModelRightVisible);

        if (viewModelRightVisible != null) {
          // read viewModel.rightVisible.get()
          viewModelRightVisibleGet = viewModelRightVisible.get();
        }
      }
      // The three commands are plain fields, read again only when the view model is replaced or
      // everything is invalidated (0x30).
      if ((dirtyFlags & 0x30L) != 0) {
        if (viewModel != null) {
          // read viewModel.finishCommand
          viewModelFinishCommand = viewModel.finishCommand;
          // read viewModel.backCommand
          viewModelBackCommand = viewModel.backCommand;
          // read viewModel.moreCommand
          viewModelMoreCommand = viewModel.moreCommand;
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {
        if (viewModel != null) {
          // read viewModel.backIconVisible
          viewModelBackVisible = viewModel.leftVisibility;
        }
        updateRegistration(3, viewModelBackVisible);

        if (viewModelBackVisible != null) {
          // read viewModel.backIconVisible.get()
          viewModelBackVisibleGet = viewModelBackVisible.get();
        }
      }
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // All three handlers are rebound together, so replacing the view model swaps every click
      // target in the same pass.
      ViewAdapter.onClickCommand(this.backIcon, viewModelBackCommand, false);
      ViewAdapter.onClickCommand(this.rightIcon, viewModelFinishCommand, false);
      ViewAdapter.onClickCommand(this.logoIcon, viewModelMoreCommand, false);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // A value of 0, the default when the view model or leftVisibility is null, is View.VISIBLE
      // and shows the back icon.
      this.backIcon.setVisibility(viewModelBackVisibleGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      this.rightIcon.setVisibility(viewModelRightVisibleGet);
      this.divider.setVisibility(viewModelRightVisibleGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      this.logoIcon.setVisibility(viewModelLogoVisibleGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // A null view model or title field passes null as the title text.
      TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.title
      flag 1 (0x2L): viewModel.logoVisible
      flag 2 (0x4L): viewModel.rightVisible
      flag 3 (0x8L): viewModel.backIconVisible
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
  flag mapping end*/
}
