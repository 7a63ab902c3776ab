/*
 * Binds the upload form's views to the UploadVM held in viewModel: two-way text on six input
 * views, click commands, container visibility, a spec text and a status-bar margin. Each
 * observable on the view model gets a local field id and a dirty bit in mDirtyFlags. onFieldChange
 * and setViewModel set those bits, invalidateAll sets the full-rebind bit 0x1000, and
 * executeBindings takes a snapshot of the bits and refreshes only the views whose masks match. Six
 * InverseBindingListener fields copy typed text back into the matching ObservableField. The
 * included button binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this one.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.utils.Utils;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.radiogroup.ViewAdapter;

public class FragmentUploadBindingImpl extends FragmentUploadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot table for the 21 views that mapBindings collects; the root view in slot 0 includes
        // layout_base_button, and that layout's binding object is placed in slot 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"layout_base_button"},
            new int[]{16},
            new int[]{com.galsario.platform.R.layout.layout_base_button});
        // Views that have ids but no binding expressions are mapped to slots 17 to 20, so the
        // constructor can pass them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galsario.platform.R.id.XUILinearLayout, 17);
        sViewsWithIds.put(com.galsario.platform.R.id.type, 18);
        sViewsWithIds.put(com.galsario.platform.R.id.music, 19);
        sViewsWithIds.put(com.galsario.platform.R.id.video, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    public final com.xuexiang.xui.widget.edittext.ClearEditText mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final XUIAlphaImageView mboundView2;
    @NonNull
    public final com.xuexiang.xui.widget.edittext.ClearEditText mboundView3;
    @NonNull
    public final com.xuexiang.xui.widget.edittext.ClearEditText mboundView4;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @NonNull
    public final com.xuexiang.xui.widget.edittext.ClearEditText mboundView9;
    // listeners
    public androidx.databinding.InverseBindingListener titleInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.composer.get()
            //         is viewModel.composer.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galsario.platform.ui.upload.model.UploadVM viewModel = FragmentUploadBindingImpl.this.viewModel;
            // viewModel.composer
            androidx.databinding.ObservableField<java.lang.String> viewModelComposer = null;
            // viewModel.composer != null
            boolean viewModelComposerJavaLangObjectNull = false;



            // Text typed into mboundView11 is written into viewModel.composer; if the view model
            // or the field is null the edit is dropped, and the view and model differ until the
            // next rebind.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComposer = viewModel.composer;

                viewModelComposerJavaLangObjectNull = (viewModelComposer) != (null);
                if (viewModelComposerJavaLangObjectNull) {




                    // composer is registered as local field 7, so this set marks bit 0x80 and
                    // schedules a rebind that writes the same text back;
                    // TextViewBindingAdapter.setText skips unchanged text, so the echo does not
                    // reset the cursor.
                    viewModelComposer.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse half of the mboundView12 binding: its text goes into viewModel.introduction, and
     * executeBindings reads that field back into the same view under mask 0x1a00.
     */
    public androidx.databinding.InverseBindingListener tagViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.introduction.get()
            //         is viewModel.introduction.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // viewModel.introduction
            androidx.databinding.ObservableField<java.lang.String> viewModelIntroduction = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galsario.platform.ui.upload.model.UploadVM viewModel = FragmentUploadBindingImpl.this.viewModel;
            // viewModel.introduction != null
            boolean viewModelIntroductionJavaLangObjectNull = false;


            // Both null checks must pass before the write; otherwise the typed text is discarded.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIntroduction = viewModel.introduction;

                viewModelIntroductionJavaLangObjectNull = (viewModelIntroduction) != (null);
                if (viewModelIntroductionJavaLangObjectNull) {




                    viewModelIntroduction.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse half of the mboundView13 binding, writing its text into viewModel.servicePhone
     * (local field 10, bit 0x400).
     */
    public androidx.databinding.InverseBindingListener descViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.servicePhone.get()
            //         is viewModel.servicePhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // viewModel.servicePhone
            androidx.databinding.ObservableField<java.lang.String> viewModelServicePhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galsario.platform.ui.upload.model.UploadVM viewModel = FragmentUploadBindingImpl.this.viewModel;
            // viewModel.servicePhone != null
            boolean viewModelServicePhoneJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelServicePhone = viewModel.servicePhone;

                viewModelServicePhoneJavaLangObjectNull = (viewModelServicePhone) != (null);
                if (viewModelServicePhoneJavaLangObjectNull) {




                    viewModelServicePhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse half of the mboundView3 binding, writing its text into viewModel.title4 (local field
     * 1, bit 0x2).
     */
    public androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title4.get()
            //         is viewModel.title4.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galsario.platform.ui.upload.model.UploadVM viewModel = FragmentUploadBindingImpl.this.viewModel;
            // viewModel.title4
            androidx.databinding.ObservableField<java.lang.String> viewModelTitle4 = null;
            // viewModel.title4 != null
            boolean viewModelTitle4JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle4 = viewModel.title4;

                viewModelTitle4JavaLangObjectNull = (viewModelTitle4) != (null);
                if (viewModelTitle4JavaLangObjectNull) {




                    viewModelTitle4.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse half of the mboundView4 binding, writing its text into viewModel.detail (local field
     * 2, bit 0x4).
     */
    public androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detail.get()
            //         is viewModel.detail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.detail
            androidx.databinding.ObservableField<java.lang.String> viewModelDetail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galsario.platform.ui.upload.model.UploadVM viewModel = FragmentUploadBindingImpl.this.viewModel;
            // viewModel.detail != null
            boolean viewModelDetailJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetail = viewModel.detail;

                viewModelDetailJavaLangObjectNull = (viewModelDetail) != (null);
                if (viewModelDetailJavaLangObjectNull) {




                    viewModelDetail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse half of the mboundView9 binding, writing its text into viewModel.lyricist (local
     * field 5, bit 0x20).
     */
    public androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lyricist.get()
            //         is viewModel.lyricist.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel.lyricist
            androidx.databinding.ObservableField<java.lang.String> viewModelLyricist = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galsario.platform.ui.upload.model.UploadVM viewModel = FragmentUploadBindingImpl.this.viewModel;
            // viewModel.lyricist != null
            boolean viewModelLyricistJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLyricist = viewModel.lyricist;

                viewModelLyricistJavaLangObjectNull = (viewModelLyricist) != (null);
                if (viewModelLyricistJavaLangObjectNull) {




                    viewModelLyricist.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 is the included button, 0x2 through 0x400 are local fields 1 to 10 in
     * order, 0x800 is the view model itself and 0x1000 is a full rebind. The field starts at -1
     * (every bit set) until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    public FragmentUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 21-slot array, using sIncludes and
        // sViewsWithIds to place views that have no binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of local observable fields (ids 0 to 10) that onFieldChange dispatches
        // on. Each slot cast must match the view type in the layout, or a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 11
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[17]
            , (com.galsario.platform.databinding.LayoutBaseButtonBinding) bindings[16]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RadioButton) bindings[20]
            );
        // Clears the layout tags that mapBindings used to find the bound views.
        this.radioGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (XUIAlphaImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.radioButton.setTag(null);
        this.secondTextView.setTag(null);
        this.firstTextView.setTag(null);
        this.relativeLayout.setTag(null);
        // Attaches this binding to the root view so that looking up the root's binding returns
        // this object.
        setRootTag(root);
        // Schedules the first full bind; no view shows view model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-rebind bit remains. Every mask in
                // executeBindings includes 0x1000, so that one bit refreshes all views, reinstalls
                // the text watchers and sets the margin.
                mDirtyFlags = 0x1000L;
        }
        // The included button binding keeps its own flags, so it must be invalidated separately.
        baseButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses when it clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included button binding still counts as pending here.
        if (baseButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted, the same id that setViewModel reports; any other id
        // returns false so the caller can try elsewhere. A value that is not an UploadVM fails the
        // cast.
        if (32 == variableId) {
            setViewModel((com.galsario.platform.ui.upload.model.UploadVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galsario.platform.ui.upload.model.UploadVM ViewModel) {
        // The field is assigned before bit 0x800 is set, so a rebind started by that bit already
        // sees the new view model. 0x800 is in every 0x18xx mask, so all commands and observables
        // are reread and registrations move to the new instances.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that variable 32 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData inside the included button layout follows the same lifecycle.
        baseButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration; fieldId 0 is the whole-value change
        // that ObservableField and ObservableInt report. Returning true makes the base class
        // schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeButton((com.galsario.platform.databinding.LayoutBaseButtonBinding) object, fieldId);
            case 1 :
                // Local field 1 is bound to viewModel.title4 in executeBindings, so a title4
                // change arrives here and sets bit 0x2.
                return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler ORs its bit under the lock that executeBindings also uses, so a change arriving
     * during a bind is kept for the next pass and not lost.
     */
    public final boolean onChangeButton(com.galsario.platform.databinding.LayoutBaseButtonBinding ButtonLayout, int fieldId) {
        // A change with any other fieldId is ignored and returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTag(androidx.databinding.ObservableField<java.lang.String> ViewModelTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 holds viewModel.audioFieldsVisibility, an ObservableInt; bit 0x8 refreshes the
     * visibility of two containers.
     */
    public final boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 holds viewModel.isFirstVerify; bit 0x100 refreshes both mboundView7's text and
     * radioButton's visibility.
     */
    public final boolean onChangeViewModelVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 10 holds viewModel.servicePhone; the highest field bit, 0x400, sits just below
     * the view model bit 0x800.
     */
    public final boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock: anything flagged after this point triggers a fresh
            // pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a concurrent setViewModel cannot change the instance
        // partway through the pass.
        com.galsario.platform.ui.upload.model.UploadVM viewModel = this.viewModel;
        // the status bar height is only needed for the one-time margin binding
        int statusBarHeight = (dirtyFlags & 0x1000L) != 0 ? Utils.getStatusBarHeight() : 0;
        // These locals stay null, 0 or false when viewModel is null, so the views below receive
        // empty values.
        BindingCommand viewModelSingleEventCommand = null;
        BindingCommand viewModelSubmitCommand = null;
        BindingCommand<String> viewModelMediaTypeCommand = null;
        BindingCommand viewModelExplainCommand = null;
        BindingCommand viewModelDialPhoneCommand = null;
        BindingCommand viewModelToolbarViewModelBackOnClick = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        ObservableField<String> viewModelTitle4 = null;
        String viewModelTitle4Get = null;
        ObservableField<String> viewModelDetail = null;
        String viewModelDetailGet = null;
        ObservableInt viewModelCount = null;
        int viewModelCountGet = 0;
        ObservableField<String> viewModelName = null;
        String viewModelNameGet = null;
        ObservableField<String> viewModelLyricist = null;
        String viewModelLyricistGet = null;
        ObservableField<CharSequence> viewModelHint = null;
        CharSequence viewModelHintGet = null;
        ObservableField<String> viewModelComposer = null;
        String viewModelComposerGet = null;
        ObservableField<Boolean> viewModelVisible = null;
        Boolean viewModelVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGet = false;
        String viewModelVisibleGetSpecText = null;
        int viewModelVisibleGetViewGONEViewVISIBLE = 0;
        ObservableField<String> viewModelIntroduction = null;
        String viewModelIntroductionGet = null;
        ObservableField<String> viewModelServicePhone = null;
        String viewModelServicePhoneGet = null;

        // 0x1ffe is every bit except 0x1, so a change limited to the included button skips all
        // view model reads.
        if ((dirtyFlags & 0x1ffeL) != 0) {


            // Commands are plain fields, not observables, so they are reread only for a new view
            // model (0x800) or a full rebind (0x1000).
            if ((dirtyFlags & 0x1800L) != 0) {
                    if (viewModel != null) {
                        viewModelSingleEventCommand = viewModel.singleEventCommand;
                        // the upload page's button uploads; submitCommand is the identity form's
                        viewModelSubmitCommand = viewModel.uploadCommand;
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        viewModelMediaTypeCommand = viewModel.mediaTypeCommand;
                        viewModelExplainCommand = viewModel.explainCommand;
                        viewModelDialPhoneCommand = viewModel.dialPhoneCommand;
                    }
                // A null toolbarViewModel leaves the back command null for mboundView2.
                if (viewModelToolbarViewModel != null) {
                    viewModelToolbarViewModelBackOnClick = viewModelToolbarViewModel.finishCommand;
                }
            }
            // Each block's mask is its own field bit plus 0x1800. For example, when only title4
            // changes, dirtyFlags is 0x2; 0x2 & 0x1802 is nonzero, so only this read and the
            // mboundView3 setText run.
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title4
                        viewModelTitle4 = viewModel.title4;
                    }
                // Moves the local field 1 listener to the current title4, or drops it when that is
                // null, so changes on a replaced field object are no longer heard.
                updateRegistration(1, viewModelTitle4);


                if (viewModelTitle4 != null) {
                    // read viewModel.title4.get()
                    viewModelTitle4Get = viewModelTitle4.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.detail;
                    }
                updateRegistration(2, viewModelDetail);


                if (viewModelDetail != null) {
                    // read viewModel.detail.get()
                    viewModelDetailGet = viewModelDetail.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.audioFieldsVisibility
                        viewModelCount = viewModel.audioFieldsVisibility;
                    }
                // When viewModel is null the registration is dropped and viewModelCountGet stays
                // 0, which equals View.VISIBLE.
                updateRegistration(3, viewModelCount);


                if (viewModelCount != null) {
                    // read viewModel.audioFieldsVisibility.get()
                    viewModelCountGet = viewModelCount.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.serviceNumber
                        viewModelName = viewModel.serviceNumber;
                    }
                // Local field 4 follows viewModel.serviceNumber, which feeds firstTextView only.
                updateRegistration(4, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.serviceNumber.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lyricist
                        viewModelLyricist = viewModel.lyricist;
                    }
                updateRegistration(5, viewModelLyricist);


                if (viewModelLyricist != null) {
                    // read viewModel.lyricist.get()
                    viewModelLyricistGet = viewModelLyricist.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.numberDescription
                        viewModelHint = viewModel.numberDescription;
                    }
                // numberDescription holds a CharSequence, which is passed to secondTextView
                // unchanged.
                updateRegistration(6, viewModelHint);


                if (viewModelHint != null) {
                    // read viewModel.numberDescription.get()
                    viewModelHintGet = viewModelHint.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.composer
                        viewModelComposer = viewModel.composer;
                    }
                updateRegistration(7, viewModelComposer);


                if (viewModelComposer != null) {
                    // read viewModel.composer.get()
                    viewModelComposerGet = viewModelComposer.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isFirstVerify
                        viewModelVisible = viewModel.isFirstVerify;
                    }
                // When isFirstVerify is null, viewModelVisibleGet stays null and safeUnbox turns
                // that into false.
                updateRegistration(8, viewModelVisible);


                if (viewModelVisible != null) {
                    // read viewModel.isFirstVerify.get()
                    viewModelVisibleGet = viewModelVisible.get();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFirstVerify.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGet);
                // Tests the same mask again; the branch bits 0x2000 to 0x10000 are ORed into the
                // local copy only, never into mDirtyFlags.
                if((dirtyFlags & 0x1900L) != 0) {
                    // If isFirstVerify holds true, this sets bits 0x4000 and 0x10000, leaves the
                    // spec text empty and makes radioButton GONE. If it holds null or false, it
                    // sets bits 0x2000 and 0x8000, shows the format text and makes radioButton
                    // VISIBLE.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFirstVerify.get()) ? "" : "支持规格: 音频为mp3/wav，视频为mp4\n图片为jpg/jpeg/png."
                    viewModelVisibleGetSpecText = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGet) ? ("") : ("支持规格: 音频为mp3/wav，视频为mp4\n图片为jpg/jpeg/png."));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFirstVerify.get()) ? View.GONE : View.VISIBLE
                    viewModelVisibleGetViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.introduction
                        viewModelIntroduction = viewModel.introduction;
                    }
                // Local field 9 follows viewModel.introduction, read back into mboundView12.
                updateRegistration(9, viewModelIntroduction);


                if (viewModelIntroduction != null) {
                    // read viewModel.introduction.get()
                    viewModelIntroductionGet = viewModelIntroduction.get();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.servicePhone
                        viewModelServicePhone = viewModel.servicePhone;
                    }
                // Local field 10 follows viewModel.servicePhone, read back into mboundView13.
                updateRegistration(10, viewModelServicePhone);


                if (viewModelServicePhone != null) {
                    // read viewModel.servicePhone.get()
                    viewModelServicePhoneGet = viewModelServicePhone.get();
                }
            }
        }

        // Runs for a new view model or a full rebind; with a null viewModel, every command passed
        // here is null.
        if ((dirtyFlags & 0x1800L) != 0) {
            // api target 1

            baseButtonLayout.setClickCommand(viewModelSubmitCommand);
            // Checked changes on the RadioGroup go to mediaTypeCommand, a BindingCommand typed on
            // String.
            ViewAdapter.onCheckedChangedCommand(this.radioGroup, viewModelMediaTypeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelSingleEventCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelDialPhoneCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelToolbarViewModelBackOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondTextView, viewModelExplainCommand, false);
        }
        // Runs only on a full rebind: baseButtonLayout's text is set to empty, and each input view
        // gets a watcher tied to its InverseBindingListener, so typing flows back to the view
        // model.
        if ((dirtyFlags & 0x1000L) != 0) {
            baseButtonLayout.setText("");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, null, null, titleInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, null, null, null, tagViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, null, null, null, descViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, mboundView9androidTextAttrChanged);

            // statusBarHeight was computed under the same 0x1000 test, so it holds the real height
            // whenever this line runs and is applied as relativeLayout's top margin.
            com.galsario.platform.binding.ViewAdapter.setMarginTop(this.relativeLayout, statusBarHeight);
        }
        // The int is applied unchanged to both containers, so audioFieldsVisibility must hold
        // View.VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x1808L) != 0) {
            // api target 1

            this.mboundView10.setVisibility(viewModelCountGet);
            this.mboundView8.setVisibility(viewModelCountGet);
        }
        // Forward half of the composer two-way binding; a null viewModel writes null text into
        // mboundView11.
        if ((dirtyFlags & 0x1880L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelComposerGet);
        }
        // Forward half of the introduction binding for mboundView12.
        if ((dirtyFlags & 0x1a00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelIntroductionGet);
        }
        // Forward half of the servicePhone binding for mboundView13.
        if ((dirtyFlags & 0x1c00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelServicePhoneGet);
        }
        // Forward half of the title4 binding for mboundView3.
        if ((dirtyFlags & 0x1802L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle4Get);
        }
        // Forward half of the detail binding for mboundView4.
        if ((dirtyFlags & 0x1804L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDetailGet);
        }
        // Both views follow one unboxed isFirstVerify value, so they always change together.
        if ((dirtyFlags & 0x1900L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelVisibleGetSpecText);
            this.radioButton.setVisibility(viewModelVisibleGetViewGONEViewVISIBLE);
        }
        // Forward half of the lyricist binding for mboundView9.
        if ((dirtyFlags & 0x1820L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelLyricistGet);
        }
        // One-way only: secondTextView gets no watcher, and a tap on it runs explainCommand.
        if ((dirtyFlags & 0x1840L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, viewModelHintGet);
        }
        // One-way only: firstTextView shows serviceNumber and gets no watcher.
        if ((dirtyFlags & 0x1810L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, viewModelNameGet);
        }
        // Runs the included binding last, after its click command and text were set above, so they
        // take effect in this same pass.
        executeBindingsOn(baseButtonLayout);
    }
}
