/*
 * Binds one verify row to an ItemVerifyVM: the date text goes to subtitleView, the title text to
 * titleView and an int image resource to imageView. The three observables are registered as local
 * fields 0–2 with dirty bits 0x1, 0x2 and 0x4. setVm adds 0x8 and invalidateAll adds 0x10;
 * executeBindings takes and clears these bits under the lock, then re-reads and writes only what
 * their masks select.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galsario.platform.ui.star.model.ItemVerifyVM;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class AdapterStarVerifyItemBindingImpl extends AdapterStarVerifyItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is found by id alone; the four bound views fill slots 0–3 of the array from
        // mapBindings.
        sViewsWithIds = null;
    }

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of all three masks, so every view is refreshed.
            mDirtyFlags = 16L;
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

    public AdapterStarVerifyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AdapterStarVerifyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is not the parameter order: slot 3 is the image, slot 2 the title and
        // slot 1 the subtitle. 3 is the number of observable slots.
        super(bindingComponent, root, 3
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id returns false.
        if (32 == variableId) {
            setVm((ItemVerifyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ItemVerifyVM Vm) {
        // With a null view model the next pass writes null to both texts and 0 as the image
        // resource.
        this.vm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts must match what executeBindings registers: slots 0 and 1 are
        // ObservableField<String>, slot 2 is ObservableInt.
        switch (localFieldId) {
            case 0 :
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onIconResChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds vm.date, which is shown in subtitleView; field id 0 marks a new value.
     */
    public final boolean onLabelChanged(ObservableField<String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds vm.title, shown in titleView.
     */
    public final boolean onTitleChanged(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds vm.icon as an int resource for imageView.
     */
    public final boolean onIconResChanged(ObservableInt ViewModelIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        ObservableField<String> vmLabel = null;
        ObservableInt vmIconRes = null;
        String vmLabelGet = null;
        ObservableField<String> vmTitle = null;
        String vmTitleGet = null;
        int vmIconResGet = 0;
        ItemVerifyVM vm = this.vm;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10|0x8|0x1. Example: only the date changing sets 0x1, so only this block
            // and the subtitle write run.
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.date
                    vmLabel = vm.date;
                }
                updateRegistration(0, vmLabel);
                if (vmLabel != null) {
                    // read vm.date.get()
                    vmLabelGet = vmLabel.get();
                }
            }
            // 0x1a is 0x10|0x8|0x2, for the title on slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.title;
                }
                updateRegistration(1, vmTitle);
                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
            }
            // 0x1c is 0x10|0x8|0x4, for the icon on slot 2; a missing view model or field leaves
            // it 0.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    // read vm.icon
                    vmIconRes = vm.icon;
                }
                updateRegistration(2, vmIconRes);
                if (vmIconRes != null) {
                    // read vm.icon.get()
                    vmIconResGet = vmIconRes.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // Receives 0 when there is no view model or icon field.
                ViewAdapter.setImageLocalUri(this.imageView, vmIconResGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                TextViewBindingAdapter.setText(this.titleView, vmTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                TextViewBindingAdapter.setText(this.subtitleView, vmLabelGet);
        }
    }
}
