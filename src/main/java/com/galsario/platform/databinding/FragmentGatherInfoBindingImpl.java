/*
 * Binds a form screen's views to an UploadVM: name, phone, verification code and birthday fields,
 * a gender radio group, a terms checkbox, and click commands on several views. Pending work is
 * tracked as bits in mDirtyFlags. setUploadVM sets 0x200 and invalidateAll sets 0x400. Each
 * observable on the view model is registered under a local id from 0 to 8 and sets its own bit
 * through onFieldChange. executeBindings takes and clears the bits, then updates only the views
 * whose masks match. The four InverseBindingListener fields write checkbox and text edits back
 * into the view model, so data flows both ways.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galsario.platform.R;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.ui.upload.model.UploadVM;
import com.galsario.platform.utils.MyStringUtils;
import com.galsario.platform.utils.Utils;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Concrete binding. The superclass receives the views it declares, and this class keeps the others
 * as its own final fields.
 */
public class FragmentGatherInfoBindingImpl extends FragmentGatherInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // One slot for each binding index from 0 to 16. The root at index 0 includes
        // layout_base_button, whose binding lands in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_button"},
            new int[] {13},
            new int[] {R.layout.layout_base_button});
        // Views that have ids but no bound expressions are given slots 14 to 16, so mapBindings
        // can place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.man, 14);
        sViewsWithIds.put(R.id.woman, 15);
        sViewsWithIds.put(R.id.privacy, 16);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final XUIAlphaTextView leftTextView;
    @NonNull
    public final XUIAlphaTextView rightTextView;
    @NonNull
    public final XUIAlphaImageView backImageView;
    @NonNull
    public final ClearEditText userNameEdt;
    @NonNull
    public final TextView selectBirthday;
    @NonNull
    public final ClearEditText selectPhoneEdt;
    @NonNull
    public final ClearEditText verifyCodeEdt;

    public FragmentGatherInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 17 entries indexed as in
        // sIncludes and sViewsWithIds. The other constructor then casts each entry by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentGatherInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots, matching ids 0 to 8 in onFieldChange and
        // updateRegistration. The views follow the superclass's parameter order, which is not slot
        // order, so each index must match the type it is cast to.
        super(bindingComponent, root, 9
            , (TextView) bindings[7]
            , (LayoutBaseButtonBinding) bindings[13]
            , (RadioButton) bindings[14]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[9]
            , (RadioGroup) bindings[4]
            , (RelativeLayout) bindings[1]
            , (RadioButton) bindings[15]
            );
        // Each captured view's tag was only needed to locate it in the tree, so it is cleared once
        // the view is held in a field.
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox = (CheckBox) bindings[10];
        this.checkBox.setTag(null);
        this.leftTextView = (XUIAlphaTextView) bindings[11];
        this.leftTextView.setTag(null);
        this.rightTextView = (XUIAlphaTextView) bindings[12];
        this.rightTextView.setTag(null);
        this.backImageView = (XUIAlphaImageView) bindings[2];
        this.backImageView.setTag(null);
        this.userNameEdt = (ClearEditText) bindings[3];
        this.userNameEdt.setTag(null);
        this.selectBirthday = (TextView) bindings[5];
        this.selectBirthday.setTag(null);
        this.selectPhoneEdt = (ClearEditText) bindings[6];
        this.selectPhoneEdt.setTag(null);
        this.verifyCodeEdt = (ClearEditText) bindings[8];
        this.verifyCodeEdt.setTag(null);
        this.subtitleText.setTag(null);
        this.radioGroup.setTag(null);
        this.contentLayout.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings also attaches the two-way
        // listeners and sets the top margin.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. Bit 0x400 is part of every mask tested in executeBindings,
        // so any other pending bit would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
        baseButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout also counts, because executeBindings ends by
        // running it.
        if (baseButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this one.
        baseButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the variable id of the UploadVM binding variable
        if (32 == variableId) {
            setUploadVM((UploadVM) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout does not hold that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUploadVM(@Nullable UploadVM UploadVM) {
        this.viewModel = UploadVM;
        synchronized(this) {
            // Bit 0x200 is in every per-value mask, so the next pass rereads every field and
            // command from the new view model.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case casts to the type
        // registered in that slot and sets one bit. Unknown ids return false and trigger no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUploadVMPhone((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeUploadVMBirthday((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeUploadVMVerifyCode((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeBaseButtonLayout((LayoutBaseButtonBinding) object, fieldId);
            case 4 :
                return onChangeUploadVMCodeButtonEnabled((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeUploadVMCodeButtonText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeUploadVMSubTitleText((ObservableField<CharSequence>) object, fieldId);
            case 7 :
                return onChangeUploadVMUserName((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeUploadVMAgreed((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUploadVMPhone(ObservableField<String> UploadVMPhone, int fieldId) {
        // Only a change reported with field id 0, which is what ObservableField and
        // ObservableBoolean send on set, marks the bit. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUploadVMBirthday(ObservableField<String> UploadVMBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUploadVMVerifyCode(ObservableField<String> UploadVMVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBaseButtonLayout(LayoutBaseButtonBinding BaseButtonLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is left out of mask 0x7f7, so on its own it reaches only the
                    // executeBindingsOn call at the end.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUploadVMCodeButtonEnabled(ObservableBoolean UploadVMCodeButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUploadVMCodeButtonText(ObservableField<String> UploadVMCodeButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUploadVMSubTitleText(ObservableField<CharSequence> UploadVMSubTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUploadVMUserName(ObservableField<String> UploadVMUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUploadVMAgreed(ObservableBoolean UploadVMAgreed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UploadVM uploadVM = this.viewModel;
        // The status bar height is read only on full invalidation. Otherwise it stays 0, but it is
        // used only inside the 0x400 block below.
        int androidUtilsStatusBarHeight = ((dirtyFlags & 0x400L) != 0) ? Utils.getStatusBarHeight() : 0;
        boolean uploadVMAgreed;
        String uploadVMCodeButtonText;
        String uploadVMUserName;
        boolean uploadVMCodeButtonEnabled;
        String uploadVMBirthday;
        BindingCommand uploadVMSubTitleClickCommand;
        BindingCommand uploadVMToolbarBackOnClick;
        String nextButtonText;
        BindingCommand uploadVMBirthdayClickCommand;
        CharSequence uploadVMSubTitleText;
        String uploadVMVerifyCode;
        BindingCommand uploadVMLeftClickCommand;
        BindingCommand uploadVMRightClickCommand;
        String uploadVMPhone;
        BindingCommand uploadVMNextCommand;
        BindingCommand<String> uploadVMSexCheckedCommand;
        BindingCommand uploadVMGetCodeCommand;

        // 0x7f7 is every bit from 0x1 to 0x400 except 0x8. When no bit in it is set, every local
        // takes its default and no view setter below runs.
        if ((dirtyFlags & 0x7f7L) != 0) {

                // Example: after an edit to the phone, the flags are 0x1. Since 0x1 & 0x601 is not
                // 0, the phone is reread. The other masks miss, so their locals stay null, and the
                // same masks guard their view setters, so those views are left alone.
                if ((dirtyFlags & 0x601L) != 0) {
                        ObservableField<String> uploadVMPhoneField = (uploadVM != null) ? uploadVM.mobile : null;
                        // Re-registering slot 0 on the current field keeps the observer on the
                        // field now in use. After the view model is swapped, the old field no
                        // longer marks this binding.
                        updateRegistration(0, uploadVMPhoneField);
                        uploadVMPhone = (uploadVMPhoneField != null) ? uploadVMPhoneField.get() : null;
                }
                else {
                        uploadVMPhone = null;
                }
                if ((dirtyFlags & 0x602L) != 0) {
                        ObservableField<String> uploadVMBirthdayField = (uploadVM != null) ? uploadVM.birthday : null;
                        updateRegistration(1, uploadVMBirthdayField);
                        uploadVMBirthday = (uploadVMBirthdayField != null) ? uploadVMBirthdayField.get() : null;
                }
                else {
                        uploadVMBirthday = null;
                }
                if ((dirtyFlags & 0x604L) != 0) {
                        ObservableField<String> uploadVMVerifyCodeField = (uploadVM != null) ? uploadVM.verifyCode : null;
                        updateRegistration(2, uploadVMVerifyCodeField);
                        uploadVMVerifyCode = (uploadVMVerifyCodeField != null) ? uploadVMVerifyCodeField.get() : null;
                }
                else {
                        uploadVMVerifyCode = null;
                }
                // Commands, the toolbar view model and the category id are plain fields with no
                // observers, so they are reread only when bit 0x200 or 0x400 is set.
                long viewModelDirtyFlags = dirtyFlags & 0x600L;
                if (viewModelDirtyFlags != 0) {
                        ToolbarViewModel uploadVMToolbarViewModel;
                        String uploadVMIdentity;
                        if (uploadVM != null) {
                            uploadVMToolbarViewModel = uploadVM.toolbarViewModel;
                            uploadVMSubTitleClickCommand = uploadVM.faqCommand;
                            uploadVMBirthdayClickCommand = uploadVM.showTimePickerCommand;
                            uploadVMSexCheckedCommand = uploadVM.genderCommand;
                            uploadVMNextCommand = uploadVM.submitCommand;
                            uploadVMGetCodeCommand = uploadVM.getCodeCommand;
                            uploadVMIdentity = uploadVM.getCategoryId();
                            uploadVMLeftClickCommand = uploadVM.userAgreementCommand;
                            uploadVMRightClickCommand = uploadVM.privacyPolicyCommand;
                        }
                        else {
                            uploadVMLeftClickCommand = null;
                            uploadVMRightClickCommand = null;
                            uploadVMToolbarViewModel = null;
                            uploadVMBirthdayClickCommand = null;
                            uploadVMSubTitleClickCommand = null;
                            uploadVMNextCommand = null;
                            uploadVMGetCodeCommand = null;
                            uploadVMSexCheckedCommand = null;
                            uploadVMIdentity = null;
                        }
                        // If there is no toolbar view model, the back view gets a null command.
                        uploadVMToolbarBackOnClick = (uploadVMToolbarViewModel != null) ? uploadVMToolbarViewModel.finishCommand : null;
                        // The next button's label depends only on whether getCategoryId() is empty
                        // according to MyStringUtils.isEmpty.
                        boolean identityEmpty = MyStringUtils.isEmpty(uploadVMIdentity);
                    if(viewModelDirtyFlags != 0) {
                        if(identityEmpty) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // The first literal is used when the category id is empty and the second
                        // otherwise.
                        nextButtonText = identityEmpty ? "\u8fd4\u56de\u9009\u62e9\u8eab\u4efd" : "\u4e0b\u4e00\u6b65";
                }
                else {
                        uploadVMLeftClickCommand = null;
                        uploadVMRightClickCommand = null;
                        uploadVMToolbarBackOnClick = null;
                        uploadVMBirthdayClickCommand = null;
                        uploadVMSubTitleClickCommand = null;
                        uploadVMNextCommand = null;
                        uploadVMGetCodeCommand = null;
                        uploadVMSexCheckedCommand = null;
                        nextButtonText = null;
                }
                if ((dirtyFlags & 0x610L) != 0) {
                        ObservableBoolean uploadVMCodeButtonEnabledField = (uploadVM != null) ? uploadVM.codeButtonEnabled : null;
                        updateRegistration(4, uploadVMCodeButtonEnabledField);
                        // If either the view model or the field is null, the value falls back to
                        // false, and the view is then set with that default.
                        uploadVMCodeButtonEnabled = (uploadVMCodeButtonEnabledField != null) ? uploadVMCodeButtonEnabledField.get() : false;
                }
                else {
                        uploadVMCodeButtonEnabled = false;
                }
                if ((dirtyFlags & 0x620L) != 0) {
                        ObservableField<String> uploadVMCodeButtonTextField = (uploadVM != null) ? uploadVM.codeButtonText : null;
                        updateRegistration(5, uploadVMCodeButtonTextField);
                        uploadVMCodeButtonText = (uploadVMCodeButtonTextField != null) ? uploadVMCodeButtonTextField.get() : null;
                }
                else {
                        uploadVMCodeButtonText = null;
                }
                if ((dirtyFlags & 0x640L) != 0) {
                        ObservableField<CharSequence> uploadVMSubTitleTextField = (uploadVM != null) ? uploadVM.qaText : null;
                        updateRegistration(6, uploadVMSubTitleTextField);
                        uploadVMSubTitleText = (uploadVMSubTitleTextField != null) ? uploadVMSubTitleTextField.get() : null;
                }
                else {
                        uploadVMSubTitleText = null;
                }
                if ((dirtyFlags & 0x680L) != 0) {
                        ObservableField<String> uploadVMUserNameField = (uploadVM != null) ? uploadVM.userName : null;
                        updateRegistration(7, uploadVMUserNameField);
                        uploadVMUserName = (uploadVMUserNameField != null) ? uploadVMUserNameField.get() : null;
                }
                else {
                        uploadVMUserName = null;
                }
                if ((dirtyFlags & 0x700L) != 0) {
                        ObservableBoolean uploadVMAgreedField = (uploadVM != null) ? uploadVM.agreedToTerms : null;
                        updateRegistration(8, uploadVMAgreedField);
                        uploadVMAgreed = (uploadVMAgreedField != null) ? uploadVMAgreedField.get() : false;
                }
                else {
                        uploadVMAgreed = false;
                }
        }
        else {
            uploadVMAgreed = false;
            uploadVMCodeButtonEnabled = false;
            uploadVMCodeButtonText = null;
            uploadVMLeftClickCommand = null;
            nextButtonText = null;
            uploadVMSubTitleClickCommand = null;
            uploadVMRightClickCommand = null;
            uploadVMNextCommand = null;
            uploadVMToolbarBackOnClick = null;
            uploadVMSexCheckedCommand = null;
            uploadVMBirthdayClickCommand = null;
            uploadVMGetCodeCommand = null;
            uploadVMSubTitleText = null;
            uploadVMVerifyCode = null;
            uploadVMPhone = null;
            uploadVMBirthday = null;
            uploadVMUserName = null;
        }
        // titleText is bound as the code button: codeButtonEnabled drives enabled, codeButtonText
        // drives its text, and getCodeCommand handles clicks.
        if ((dirtyFlags & 0x610L) != 0) {
            this.titleText.setEnabled(uploadVMCodeButtonEnabled);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, uploadVMCodeButtonText);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            ViewAdapter.onClickCommand(this.titleText, uploadVMGetCodeCommand, false);
            // The next command and label are stored on the included binding here and reach its
            // views when executeBindingsOn runs at the end.
            this.baseButtonLayout.setClickCommand(uploadVMNextCommand);
            this.baseButtonLayout.setText(nextButtonText);
            ViewAdapter.onClickCommand(this.leftTextView, uploadVMLeftClickCommand, false);
            ViewAdapter.onClickCommand(this.rightTextView, uploadVMRightClickCommand, false);
            ViewAdapter.onClickCommand(this.backImageView, uploadVMToolbarBackOnClick, false);
            ViewAdapter.onClickCommand(this.selectBirthday, uploadVMBirthdayClickCommand, false);
            ViewAdapter.onClickCommand(this.subtitleText, uploadVMSubTitleClickCommand, false);
            // Checked changes in the gender radio group are passed to genderCommand.
            me.goldze.mvvmhabit.binding.viewadapter.radiogroup.ViewAdapter.onCheckedChangedCommand(this.radioGroup, uploadVMSexCheckedCommand);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, uploadVMAgreed);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Two-way listeners are attached once, on full invalidation. They read this.viewModel at
            // call time, so a later setUploadVM needs no reattachment.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.userNameEdt, null, null, null, userNameEdtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.selectPhoneEdt, null, null, null, selectPhoneEdtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.verifyCodeEdt, null, null, null, verifyCodeEdtandroidTextAttrChanged);
            // Pushes the content layout down by the status bar height read at the start of this
            // pass.
            com.galsario.platform.binding.ViewAdapter.setMarginTop(this.contentLayout, androidUtilsStatusBarHeight);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Writing text here can fire the text watcher attached above, which writes the same
            // value back into userName.
            TextViewBindingAdapter.setText(this.userNameEdt, uploadVMUserName);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.selectBirthday, uploadVMBirthday);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.selectPhoneEdt, uploadVMPhone);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.verifyCodeEdt, uploadVMVerifyCode);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, uploadVMSubTitleText);
        }
        // The included layout runs last, so it applies the click command and text set on it
        // earlier in this same pass.
        executeBindingsOn(baseButtonLayout);
    }
    // Listener Stub Implementations
    public InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of uploadVM.agreedToTerms
            boolean callbackArg0 = checkBox.isChecked();
            // The view model is read when the change happens. If it or its field is null, the edit
            // is dropped.
            UploadVM uploadVM = FragmentGatherInfoBindingImpl.this.viewModel;
            if (uploadVM != null) {
                ObservableBoolean uploadVMAgreed = uploadVM.agreedToTerms;
                if (uploadVMAgreed != null) {
                    // Setting agreedToTerms reports field id 0 in slot 8, which marks 0x100, and
                    // the next pass writes the value back to the checkbox.
                    uploadVMAgreed.set(callbackArg0);
                }
            }
        }
    };
    public InverseBindingListener userNameEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of uploadVM.userName
            String callbackArg0 = TextViewBindingAdapter.getTextString(userNameEdt);
            // Same null guards as the checkbox listener. Setting userName marks bit 0x80.
            UploadVM uploadVM = FragmentGatherInfoBindingImpl.this.viewModel;
            if (uploadVM != null) {
                ObservableField<String> uploadVMUserName = uploadVM.userName;
                if (uploadVMUserName != null) {
                    uploadVMUserName.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Inverse binding from the phone field to uploadVM.mobile, with the same null guards as the
     * other listeners.
     */
    public InverseBindingListener selectPhoneEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of uploadVM.mobile
            String callbackArg0 = TextViewBindingAdapter.getTextString(selectPhoneEdt);
            UploadVM uploadVM = FragmentGatherInfoBindingImpl.this.viewModel;
            if (uploadVM != null) {
                ObservableField<String> uploadVMPhone = uploadVM.mobile;
                if (uploadVMPhone != null) {
                    uploadVMPhone.set(callbackArg0);
                }
            }
        }
    };
    public InverseBindingListener verifyCodeEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of uploadVM.verifyCode
            String callbackArg0 = TextViewBindingAdapter.getTextString(verifyCodeEdt);
            // Setting verifyCode marks bit 0x4, so the next pass rewrites verifyCodeEdt.
            UploadVM uploadVM = FragmentGatherInfoBindingImpl.this.viewModel;
            if (uploadVM != null) {
                ObservableField<String> uploadVMVerifyCode = uploadVM.verifyCode;
                if (uploadVMVerifyCode != null) {
                    uploadVMVerifyCode.set(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
