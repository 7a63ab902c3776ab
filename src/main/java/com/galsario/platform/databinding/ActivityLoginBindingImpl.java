/*
 * Connects a form of phone and password edit texts and an agreement checkbox to a view model in
 * both directions. Inverse listeners push user edits into the model's observable fields. Changes
 * to those fields or to the view model set bits in mDirtyFlags, which executeBindings turns into
 * view updates. Each field is watched under a local id (0 phone, 1 password, 2 agreement) that
 * onFieldChange maps back to its bit; bit 3 marks a new view model and bit 4 a full rebind. An
 * included toolbar and button are fed from the same model and rebound after this binding.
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
import com.galsario.platform.ui.login.model.LoginVM;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots in all; the root in slot 0 includes the toolbar layout, whose binding lands in
    // slot 8, and slot 3 includes the button layout, whose binding lands in slot 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0
        , new String[] {"layout_toolbar"}
        , new int[] {8}
        , new int[] {R.layout.layout_toolbar});
    sIncludes.setIncludes(3
        , new String[] {"layout_base_button"}
        , new int[] {9}
        , new int[] {R.layout.layout_base_button});
    sViewsWithIds = new SparseIntArray();
    // The code text view is the only plain view found by id; it lands in slot 10 and is passed to
    // the parent as codeView.
    sViewsWithIds.put(R.id.code, 10);
  }

  // views
  @Nullable
  public final com.galsario.platform.databinding.LayoutToolbarBinding mboundView0;
  @Nullable
  public final com.galsario.platform.databinding.LayoutBaseButtonBinding mboundView3;
  @NonNull
  public final android.widget.LinearLayout mboundView01;
  @NonNull
  public final com.xuexiang.xui.widget.edittext.ClearEditText mboundView1;
  @NonNull
  public final com.xuexiang.xui.widget.edittext.ClearEditText mboundView2;
  /**
   * The linear layout in slot 3 that hosts the included button, kept apart from the button's own
   * binding in mboundView3.
   */
  @NonNull
  public final android.widget.LinearLayout mboundView3_;
  @NonNull
  public final com.galsario.platform.base.view.DrawableCenterTextView mboundView4;
  @NonNull
  public final android.widget.CheckBox mboundView5;
  @NonNull
  public final com.xuexiang.xui.widget.alpha.XUIAlphaTextView mboundView6;
  @NonNull
  public final com.xuexiang.xui.widget.alpha.XUIAlphaTextView mboundView7;
  // Inverse Binding Event Handlers
  public androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Fires on each text change of the phone edit text and copies the text into viewModel.phone;
    // with no view model or a null phone field the edit stays only in the view. Setting the field
    // raises its own change, which marks bit 0x1 for a later rebind.
    @Override
    public void onChange() {
      // Inverse of viewModel.phone.get()
      //         is viewModel.phone.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
      // localize variables for thread safety
      // viewModel
      com.galsario.platform.ui.login.model.LoginVM viewModel = ActivityLoginBindingImpl.this.viewModel;
      // viewModel.phone
      androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;

      if (viewModel != null) {
        viewModelPhone = viewModel.phone;
        if (viewModelPhone != null) {
          viewModelPhone.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  public androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Same round trip as the phone listener, for the password edit text and viewModel.password,
    // whose change marks bit 0x2.
    @Override
    public void onChange() {
      // Inverse of viewModel.password.get()
      //         is viewModel.password.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
      // localize variables for thread safety
      // viewModel
      com.galsario.platform.ui.login.model.LoginVM viewModel = ActivityLoginBindingImpl.this.viewModel;
      // viewModel.password
      androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

      if (viewModel != null) {
        viewModelPassword = viewModel.password;
        if (viewModelPassword != null) {
          viewModelPassword.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  public androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Reads the checkbox state on each toggle and stores it in viewModel.agreementChecked, skipped
    // when the model or field is null; the field's change then marks bit 0x4.
    @Override
    public void onChange() {
      // Inverse of viewModel.agreementChecked.get()
      //         is viewModel.agreementChecked.set((boolean) callbackArg_0)
      boolean callbackArg_0 = mboundView5.isChecked();
      // localize variables for thread safety
      // viewModel
      com.galsario.platform.ui.login.model.LoginVM viewModel = ActivityLoginBindingImpl.this.viewModel;
      // viewModel.agreementChecked
      androidx.databinding.ObservableBoolean viewModelAgreementChecked = null;

      if (viewModel != null) {
        viewModelAgreementChecked = viewModel.agreementChecked;
        if (viewModelAgreementChecked != null) {
          viewModelAgreementChecked.set(((boolean) (callbackArg_0)));
        }
      }
    }
  };

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 3 reserves one observer slot per observable field, the ids 0, 1 and 2 used
    // by updateRegistration and onFieldChange.
    super(bindingComponent, root, 3, (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (com.galsario.platform.databinding.LayoutToolbarBinding) bindings[8];
    // Makes this binding the container of the toolbar binding, so a rebind request from the
    // toolbar is routed through this one.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    // Tags used to find views while mapping are cleared once each view is held in a field.
    this.mboundView01.setTag(null);
    this.mboundView1 = (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3_ = (android.widget.LinearLayout) bindings[3];
    this.mboundView3_.setTag(null);
    this.mboundView3 = (com.galsario.platform.databinding.LayoutBaseButtonBinding) bindings[9];
    setContainedBinding(this.mboundView3);
    this.mboundView4 = (com.galsario.platform.base.view.DrawableCenterTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.CheckBox) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (com.xuexiang.xui.widget.alpha.XUIAlphaTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (com.xuexiang.xui.widget.alpha.XUIAlphaTextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // Field initializers have already set mDirtyFlags to all ones; invalidateAll replaces that
    // with 0x10 before the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed: bit 0x10 alone is enough because every mask tested in
        // executeBindings includes it, so all branches run, including the one-time listener setup.
        mDirtyFlags = 0x10L;
    }
    // The included bindings keep their own flags, so they are invalidated as well.
    mboundView0.invalidateAll();
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Work is pending if this binding has any dirty bit, or if either included binding has work of
    // its own.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only id 32 is taken as the view model; any other id returns false.
      if (32 == variableId) {
        setViewModel((LoginVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable LoginVM ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 makes the next pass re-read every field and command from the new model, since
        // all four masks used below include it.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is handed down so the included toolbar and button observe with the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateRegistration in executeBindings; an unknown id yields
    // false, so no rebind is scheduled.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelAgreementChecked((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
    // Only fieldId 0, the id ObservableField sends from notifyChange when its value is set, marks
    // bit 0x1 and returns true so the base class schedules a rebind; other ids are ignored.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }
  public final boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
    // Same rule as onChangeViewModelPhone, setting bit 0x2 for the password field.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
  }
  public final boolean onChangeViewModelAgreementChecked(androidx.databinding.ObservableBoolean ViewModelAgreementChecked, int fieldId) {
    // Same rule, setting bit 0x4 for the agreement field.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so changes that arrive while the views update
    // set fresh bits and cause another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // localize variables for thread safety
        // viewModel.toolbarViewModel
        com.galsario.platform.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        // viewModel
        com.galsario.platform.ui.login.model.LoginVM viewModel = this.viewModel;
        // viewModel.phone
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        // viewModel.phone.get()
        java.lang.String viewModelPhoneGet = null;
        // viewModel.password
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // viewModel.loginCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginCommand = null;
        // viewModel.agreementChecked
        androidx.databinding.ObservableBoolean viewModelAgreementChecked = null;
        // viewModel.agreementChecked.get()
        boolean viewModelAgreementCheckedGet = false;
        // viewModel.privacyPolicyCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrivacyPolicyCommand = null;
        // viewModel.userAgreementCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUserAgreementCommand = null;
        // viewModel.wechatLoginCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWechatLoginCommand = null;

        // 0x1f covers all five bits; when none is set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The commands and the toolbar model only change with the view model itself, so they
            // are read only on bit 0x8 or the full-rebind bit 0x10.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.loginCommand
                    viewModelLoginCommand = viewModel.loginCommand;
                    // read viewModel.privacyPolicyCommand
                    viewModelPrivacyPolicyCommand = viewModel.privacyPolicyCommand;
                    // read viewModel.userAgreementCommand
                    viewModelUserAgreementCommand = viewModel.userAgreementCommand;
                    // read viewModel.wechatLoginCommand
                    viewModelWechatLoginCommand = viewModel.wechatLoginCommand;
                }
            }
            // Example: a change to the phone field sets only 0x1; 0x1 & 0x19 is non-zero, so the
            // phone is re-read, while 0x1 & 0x18, 0x1a and 0x1c are all zero, leaving the
            // commands, password and checkbox untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }

                    // Re-registers local id 0 on the current phone field so onFieldChange hears
                    // its changes; a null field drops any earlier registration.
                    updateRegistration(0, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }

                    // Local id 1 tracks the password field in the same way.
                    updateRegistration(1, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreementChecked
                        viewModelAgreementChecked = viewModel.agreementChecked;
                    }

                    // Local id 2 tracks the agreement field; with a null model the checkbox gets
                    // the false default set above.
                    updateRegistration(2, viewModelAgreementChecked);

                    if (viewModelAgreementChecked != null) {
                        // read viewModel.agreementChecked.get()
                        viewModelAgreementCheckedGet = viewModelAgreementChecked.get();
                    }
            }
        }
        // The toolbar gets the model's toolbar view model, the button gets the login command, and
        // three text views get click commands; all of them receive null when the view model is
        // null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setViewModel(viewModelToolbarViewModel);
            this.mboundView3.setClickCommand(viewModelLoginCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelWechatLoginCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelUserAgreementCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelPrivacyPolicyCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGet);
        }
        // Bit 0x10 alone gates the one-time wiring: text watchers that call the inverse listeners,
        // the button's fixed label and the checkbox listener. After construction only
        // invalidateAll sets it, so this runs on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            // The button label is a fixed string, not a value taken from the model.
            this.mboundView3.setText("登录");
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelAgreementCheckedGet);
        }
        // The included bindings run last, so they see the model and command just passed to them.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView3);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.agreementChecked
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
      flag mapping end*/
}
