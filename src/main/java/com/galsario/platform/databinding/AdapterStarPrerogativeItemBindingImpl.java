/*
 * Binds one prerogative row to an ItemPrerogativeVM: the powerName text goes to textView and the
 * icon string goes to imageView. The two observables are registered as local fields 0 and 1, and
 * their changes set bits 0x1 and 0x2. setVm sets 0x4 and invalidateAll sets 0x8, and
 * executeBindings re-reads and writes only what the taken bits select.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galsario.platform.ui.star.model.ItemPrerogativeVM;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class AdapterStarPrerogativeItemBindingImpl extends AdapterStarPrerogativeItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is found by id alone; the three bound views fill slots 0–2 of the array from
        // mapBindings.
        sViewsWithIds = null;
    }

    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both write masks, 0xd and 0xe, so it refreshes both views.
            mDirtyFlags = 8L;
        }
        requestRebind();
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

    public AdapterStarPrerogativeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AdapterStarPrerogativeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots used in onFieldChange; the image at slot 1 and the
        // text at slot 2 go to the superclass.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id returns false.
        if (32 == variableId) {
            setVm((ItemPrerogativeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ItemPrerogativeVM Vm) {
        // With a null view model the next pass unregisters both slots and writes null to the text
        // and to setImageUri.
        this.vm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds vm.powerName and slot 1 holds vm.icon, matching the updateRegistration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onIconChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(ObservableField<String> ViewModelTitle, int fieldId) {
        // Field id 0 is how an ObservableField reports a new value; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIconChanged(ObservableField<String> ViewModelIcon, int fieldId) {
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
        synchronized(this) {
            // Zeroing under the lock lets a change flagged during this pass set fresh bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> vmIcon = null;
        ObservableField<String> vmTitle = null;
        String vmIconGet = null;
        String vmTitleGet = null;
        ItemPrerogativeVM vm = this.vm;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8|0x4|0x1: a full rebind, a new view model or a powerName change
            // re-registers slot 0 on the current powerName and reads it.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.powerName
                    vmTitle = vm.powerName;
                }
                updateRegistration(0, vmTitle);
                if (vmTitle != null) {
                    // read vm.powerName.get()
                    vmTitleGet = vmTitle.get();
                }
            }
            // 0xe is 0x8|0x4|0x2 and does the same for icon on slot 1.
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.icon
                    vmIcon = vm.icon;
                }
                updateRegistration(1, vmIcon);
                if (vmIcon != null) {
                    // read vm.icon.get()
                    vmIconGet = vmIcon.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // Runs only when the icon was re-read, so a title-only change leaves the image
                // alone.
                ViewAdapter.setImageUri(this.imageView, vmIconGet, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                TextViewBindingAdapter.setText(this.textView, vmTitleGet);
        }
    }
}
