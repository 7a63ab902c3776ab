/*
 * Keeps the editable toolbar in step with a ToolbarEditModel through a bit mask of dirty flags.
 * Setters and observable callbacks set bits, and executeBindings snapshots and clears the mask,
 * re-reads only the model parts whose bits are set and pushes them onto the views. Three
 * observables are watched under local ids 0 to 2 via updateRegistration, whose changes come back
 * through onFieldChange. Typed text flows the other way, through textWatcher into the model's
 * subtitle.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galsario.platform.R;
import com.galsario.platform.ui.base.viewmodel.ToolbarEditModel;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LayoutToolbarEditBindingImpl extends LayoutToolbarEditBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title layout has an id but no bound expression, so it only takes a slot: index 3 of the
    // four collected views.
    sViewsWithIds.put(R.id.titleLayout, 3);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 16, a bit that
   * every mask in executeBindings includes.
   */
  public long mDirtyFlags = -1L;

  public LayoutToolbarEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public LayoutToolbarEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields match the three observable slots, 0 to 2, that executeBindings registers.
    super(bindingComponent, root, 3, (Toolbar) bindings[0], (XUIAlphaImageView) bindings[1],
        (ClearEditText) bindings[2], (RelativeLayout) bindings[3]);
    this.toolbar.setTag(null);
    this.backButton.setTag(null);
    this.searchEditText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  @Override
  public void setViewModel(@Nullable ToolbarEditModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 8 is part of every mask in executeBindings except 0x10, so a new model re-reads the
      // commands, hint, text and visibility but does not reinstall the text watcher.
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (30 == variableId) {
      setViewModel((ToolbarEditModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 16, which every mask in executeBindings includes, so one call refreshes all
      // views and also reinstalls the text watcher, the one step guarded by 0x10 alone.
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onViewModelHintChanged((ObservableField<String>) object, fieldId);
      case 1:
        return onViewModelTextChanged((ObservableField<String>) object, fieldId);
      case 2:
        return onViewModelVisibilityChanged((ObservableInt) object, fieldId);
    }
    return false;
  }

  public final boolean onViewModelHintChanged(ObservableField<String> ViewModelHint, int fieldId) {
    // A fieldId of 0 means the observable as a whole changed, so bit 1 is marked for the hint;
    // other ids are ignored and false is returned.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onViewModelTextChanged(ObservableField<String> ViewModelText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onViewModelVisibilityChanged(ObservableInt ViewModelVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock: a setter that runs while bindings execute sets fresh
      // bits and schedules another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelText = null;
    int viewModelVisibility = 0;
    java.lang.String viewModelHint = null;
    BindingCommand viewModelTextChangeCommand = null;
    BindingCommand viewModelBackClickCommand = null;
    ToolbarEditModel viewModel = mViewModel;

    if ((dirtyFlags & 0x1fL) != 0) {

      // The commands are plain fields, not observables, so they are re-read only when the model is
      // replaced (bit 8) or everything is invalidated (bit 16).
      if ((dirtyFlags & 0x18L) != 0) {
        if (viewModel != null) {
          // read viewModel.backClickCommand
          viewModelBackClickCommand = viewModel.finishCommand;
          // read viewModel.textChangeCommand
          viewModelTextChangeCommand = viewModel.textChangeCommand;
        }
      }
      if ((dirtyFlags & 0x19L) != 0) {
        ObservableField<String> viewModelTitle2 = null;
        if (viewModel != null) {
          // read viewModel.title2
          viewModelTitle2 = viewModel.title2;
        }
        // Moves the slot-0 listener to the current hint observable, or drops it when the model or
        // field is null. Example: a title2 change sets bit 1; 1 & 0x19 is nonzero, so the hint is
        // re-read, while 1 & 0x18 is zero, so the commands are skipped.
        updateRegistration(0, viewModelTitle2);
        if (viewModelTitle2 != null) {
          viewModelHint = viewModelTitle2.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        ObservableField<String> viewModelSubtitle = null;
        if (viewModel != null) {
          // read viewModel.subtitle
          viewModelSubtitle = viewModel.subtitle;
        }
        updateRegistration(1, viewModelSubtitle);
        if (viewModelSubtitle != null) {
          viewModelText = viewModelSubtitle.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        ObservableInt viewModelVisibilityField = null;
        if (viewModel != null) {
          // read viewModel.visibility
          viewModelVisibilityField = viewModel.leftVisibility;
        }
        updateRegistration(2, viewModelVisibilityField);
        if (viewModelVisibilityField != null) {
          // Visibility stays 0, which is View.VISIBLE, when the model or its field is null.
          viewModelVisibility = viewModelVisibilityField.get();
        }
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      this.backButton.setVisibility(viewModelVisibility);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      ViewAdapter.onClickCommand(this.backButton, viewModelBackClickCommand, false);
      me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.searchEditText, viewModelTextChangeCommand);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.searchEditText.setHint(viewModelHint);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // TextViewBindingAdapter.setText leaves the field alone when its contents already match,
      // which stops the text written back to subtitle by textWatcher from echoing into the field
      // again.
      TextViewBindingAdapter.setText(this.searchEditText, viewModelText);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // Runs only under bit 16, so the watcher is attached on full invalidation and not on every
      // subtitle change.
      TextViewBindingAdapter.setTextWatcher(this.searchEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
    }
  }

  // Writes the edited text back into viewModel.subtitle
  public InverseBindingListener textWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEditText);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.subtitle != null
      boolean viewModelTextFieldGetNull = false;
      ToolbarEditModel viewModel = mViewModel;
      ObservableField<String> viewModelText = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      // With no model or no subtitle field, the typed text is dropped.
      if (viewModelJavaLangObjectNull) {

        viewModelText = viewModel.subtitle;


        viewModelTextFieldGetNull = (viewModelText) != (null);
        if (viewModelTextFieldGetNull) {


          // Setting subtitle fires slot 1, which marks bit 2 and schedules a rebind that pushes
          // the same text back to the field.
          viewModelText.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /* flag mapping
      flag 0 (0x1L): viewModel.title2
      flag 1 (0x2L): viewModel.subtitle
      flag 2 (0x4L): viewModel.visibility
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
