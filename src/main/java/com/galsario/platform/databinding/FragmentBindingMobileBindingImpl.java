/*
 * Keeps a BindingMobileVM's mobile and code fields in two-way sync with two ClearEditText boxes,
 * and feeds its toolbar view model and submit command into two included layouts. In one direction,
 * setViewModel or a change on mobile or code marks dirty bits, and executeBindings reads the
 * matching fields and writes the edit texts and child bindings. In the other, text watchers
 * installed on a full pass call the two InverseBindingListeners, which copy the typed text back
 * into those fields. Every pass, invalidation and lifecycle owner is passed on to the toolbar and
 * button bindings too.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galsario.platform.R;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.ui.mine.model.BindingMobileVM;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentBindingMobileBindingImpl extends FragmentBindingMobileBinding  {

    /**
     * Sized to the 7 binding slots; the static block places layout_toolbar in slot 4 inside slot
     * 0's root and layout_base_button in slot 5 inside slot 1's content layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    /**
     * Maps R.id.code to slot 6, which the array constructor hands to the superclass as codeText.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Inverse Binding Event Handlers
    public InverseBindingListener mobileEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set(text)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mobileEdit);
            // mViewModel is read when the text changes, so typing after the view model is replaced
            // goes to the new one; a null view model or field drops the text.
            BindingMobileVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMobile = viewModel.mobile;
                if (viewModelMobile != null) {
                    viewModelMobile.set(callbackArg0);
                }
            }
        }
    };
    /**
     * The passwordEdit box feeds the view model's code field, not a field named after it.
     */
    public InverseBindingListener passwordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set(text)
            String callbackArg0 = TextViewBindingAdapter.getTextString(passwordEdit);
            BindingMobileVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCode = viewModel.code;
                if (viewModelCode != null) {
                    viewModelCode.set(callbackArg0);
                }
            }
        }
    };
    // dirty flags: 0x1 mobile, 0x2 code, 0x4 viewModel, 0x8 all
    public long mDirtyFlags = -1L;
    // views
    @Nullable
    public final LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Slot 5, registered as a contained binding; it gets the submit command, colors and label from
     * executeBindings.
     */
    @Nullable
    public final LayoutBaseButtonBinding buttonBinding;
    @NonNull
    public final ClearEditText mobileEdit;
    @NonNull
    public final ClearEditText passwordEdit;

    static {
        // Index 0 is rootLayout and index 1 is contentLayout, so the toolbar is included in the
        // root and the button in the content layout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_button"},
            new int[] {5},
            new int[] {R.layout.layout_base_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.code, 6);
    }

    public FragmentBindingMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 to 6 used by the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Bits are taken and cleared under the lock so a change during the pass schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BindingMobileVM viewModel = mViewModel;
        ToolbarViewModel viewModelToolbarViewModel;
        BindingCommand viewModelSubmitCommand;
        String viewModelMobileGetValue;
        String viewModelCodeGetValue;
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xc is view model and full invalidate; the toolbar view model and submit command are
            // plain fields, reread only then.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                viewModelSubmitCommand = viewModel.submitCommand;
            } else {
                viewModelToolbarViewModel = null;
                viewModelSubmitCommand = null;
            }
            // 0xd is mobile, view model and full invalidate; 0xe below is the same with code in
            // place of mobile.
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField<String> viewModelMobile;
                if (viewModel != null) {
                    viewModelMobile = viewModel.mobile;
                } else {
                    viewModelMobile = null;
                }
                // Slot 0 follows the mobile field so its changes reach onChangeViewModelMobile;
                // slot 1 below does the same for code.
                updateRegistration(0, viewModelMobile);
                if (viewModelMobile != null) {
                    viewModelMobileGetValue = viewModelMobile.get();
                } else {
                    viewModelMobileGetValue = null;
                }
            } else {
                viewModelMobileGetValue = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableField<String> viewModelCode;
                if (viewModel != null) {
                    viewModelCode = viewModel.code;
                } else {
                    viewModelCode = null;
                }
                updateRegistration(1, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGetValue = viewModelCode.get();
                } else {
                    viewModelCodeGetValue = null;
                }
            } else {
                viewModelCodeGetValue = null;
            }
        } else {
            viewModelCodeGetValue = null;
            viewModelToolbarViewModel = null;
            viewModelSubmitCommand = null;
            viewModelMobileGetValue = null;
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // The children only get new values on view model change or full invalidate; their own
            // rebind runs at the end of this pass.
            this.toolbarBinding.setViewModel(viewModelToolbarViewModel);
            this.buttonBinding.setClickCommand(viewModelSubmitCommand);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // Bit 0x8 is set only by invalidateAll, so the fixed button colors and label are set
            // and the text watchers installed on the first pass and on any later full invalidate.
            this.buttonBinding.setBackgroundColor(Integer.valueOf(60));
            this.buttonBinding.setTextColor(60);
            this.buttonBinding.setText("\u7ed1\u5b9a");
            // Only the inverse listener is passed, so every edit is reported through it and then
            // copied into the view model.
            TextViewBindingAdapter.setTextWatcher(this.mobileEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mobileEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // TextViewBindingAdapter.setText skips text equal to what the box shows, so text typed
            // by the user, copied into the field and bound back here does not reset the box.
            TextViewBindingAdapter.setText(this.mobileEdit, viewModelMobileGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelCodeGetValue);
        }
        // Runs the children's pending bindings on every pass, whatever the dirty bits.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        ViewDataBinding.executeBindingsOn(buttonBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or either included binding has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (buttonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of every mask checked in executeBindings (0x8, 0xc, 0xd, 0xe, 0xf), so
            // it alone rewrites all views.
            mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        buttonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelCode((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both included bindings observe with the same lifecycle as this one.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        buttonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        // 32 is the only variable id accepted; any other returns false.
        if (32 == variableId) {
            setViewModel((BindingMobileVM) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public FragmentBindingMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, mobile at 0 and code at 1.
        super(bindingComponent, root, 2
            , (TextView) bindings[6]
            );
        this.toolbarBinding = (LayoutToolbarBinding) bindings[4];
        // Registers the toolbar as a child so its pending state and rebinds are tied to this
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.buttonBinding = (LayoutBaseButtonBinding) bindings[5];
        setContainedBinding(this.buttonBinding);
        this.mobileEdit = (ClearEditText) bindings[2];
        this.mobileEdit.setTag(null);
        this.passwordEdit = (ClearEditText) bindings[3];
        this.passwordEdit.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass can write all views and install
        // the text watchers.
        invalidateAll();
    }

    /**
     * Marks bit 0x4 and schedules a rebind; the edit texts and child bindings update in the next
     * pass.
     */
    public void setViewModel(@Nullable BindingMobileVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Only fieldId 0 marks bit 0x1, which rewrites mobileEdit on the next pass;
     * onChangeViewModelCode below does the same with bit 0x2.
     */
    public final boolean onChangeViewModelMobile(ObservableField<String> viewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelCode(ObservableField<String> viewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}
