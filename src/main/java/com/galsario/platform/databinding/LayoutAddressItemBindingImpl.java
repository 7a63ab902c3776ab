/*
 * Binds one address row layout to five variables: a click command, a selected flag, and label,
 * hint and value strings. Each setter stores its value, sets its own bit in mDirtyFlags under the
 * object lock and calls requestRebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. Bit 0x20 is the full-refresh bit, so every view
 * branch also tests it. invalidateAll sets that bit during construction, so the first pass writes
 * every view.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutAddressItemBindingImpl extends LayoutAddressItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.xuexiang.xui.widget.layout.XUIRelativeLayout mboundView0;
    @NonNull
    public final com.xuexiang.xui.widget.textview.autofit.AutoFitTextView mboundView2;
    @NonNull
    public final com.xuexiang.xui.widget.textview.autofit.AutoFitTextView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView4;

    public LayoutAddressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views of the layout into an array by index. Both
        // lookup tables are null because this layout has no included layouts and no views that are
        // found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutAddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the superclass constructor, which exposes it as textView. The 0 declares
        // no observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.textview.autofit.AutoFitTextView) bindings[1]
            );
        this.mboundView0 = (com.xuexiang.xui.widget.layout.XUIRelativeLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been located, leaving the tag free
        // for other uses.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.xuexiang.xui.widget.textview.autofit.AutoFitTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.xuexiang.xui.widget.textview.autofit.AutoFitTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with the single full-refresh
        // bit, so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1, 0x2, 0x4, 0x8 and 0x10 belong to clickCommand, selected, label, hint
                // and value, in that order. Setting only 0x20 forces every branch in
                // executeBindings, because each branch mask includes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, telling the caller this binding has no such variable. A
        // known id with an object of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (8 == variableId) {
            setClickCommand((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else if (11 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickCommand(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand ClickCommand) {
        this.mClickCommand = ClickCommand;
        // The bit is set under the same lock that executeBindings uses to read and clear
        // mDirtyFlags. A change that lands during a binding pass is therefore kept for the next
        // pass, not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed as one locked step. The rest of the pass then works
            // on a fixed snapshot while setters may keep marking new changes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand clickCommand = mClickCommand;
        java.lang.Boolean selected = mSelected;
        java.lang.String label = mLabel;
        java.lang.String hint = mHint;
        java.lang.String value = mValue;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        int selectedViewINVISIBLEViewVISIBLE = 0;

        // safeUnbox turns a null selected into false. Example: setSelected(true) sets 0x2, and 0x2
        // & 0x22 is nonzero, so the image view becomes INVISIBLE while its space is kept. A false
        // or null value shows it again. The click, hint, value and label branches are skipped.
        if ((dirtyFlags & 0x22L) != 0) {



                    // read safeUnbox(selected)
                    androidxDatabindingViewDataBindingSafeUnboxSelected = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x22L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read safeUnbox(selected) ? View.INVISIBLE : View.VISIBLE
                selectedViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // The click command is attached to the root layout only when it was replaced or on a full
        // refresh. A null command is passed through to the adapter unchanged.
        if ((dirtyFlags & 0x21L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, clickCommand, false);
        }
        // Example: setHint sets 0x8. 0x8 & 0x28 is nonzero, so the hint text is written, while 0x8
        // & 0x30 is zero, so the value text is left as it is.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, hint);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, value);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView4.setVisibility(selectedViewINVISIBLEViewVISIBLE);
        }
        // The label is written to the view held by the superclass, which came from binding slot 1.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, label);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
