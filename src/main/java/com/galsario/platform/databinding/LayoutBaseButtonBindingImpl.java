/*
 * Binds the button layout's text, click command and two Integer values to its text view. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * takes a locked snapshot of the bits, converts null Integers to 0 and calls only the adapters
 * whose bits are set. Bit 0x10 is the full refresh that invalidateAll sets from the constructor.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutBaseButtonBindingImpl extends LayoutBaseButtonBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout mboundView0;
    @NonNull
    public final com.xuexiang.xui.widget.shadow.ShadowTextView mboundView1;

    public LayoutBaseButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are collected: slot 0 is the root layout and slot 1 the text view. No
        // view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutBaseButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.xuexiang.xui.widget.shadow.ShadowTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 text, 0x2 clickCommand, 0x4 textColor, 0x8 backgroundColor, and
                // 0x10 for everything.
                mDirtyFlags = 0x10L;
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
        // Ids 4, 3, 16 and 15 route to setText, setClickCommand, setTextColor and
        // setBackgroundColor. Any other id returns false.
        boolean variableSet = true;
        if (4 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setClickCommand((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else if (16 == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setBackgroundColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Marking under the lock pairs with the snapshot-and-clear in executeBindings, so a
            // concurrent change is never dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClickCommand(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand ClickCommand) {
        this.mClickCommand = ClickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTextColor(@Nullable java.lang.Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setBackgroundColor(@Nullable java.lang.Integer BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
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
            // The flags are read and zeroed together, so the pass below works on one stable set of
            // changes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        me.goldze.mvvmhabit.binding.command.BindingCommand clickCommand = mClickCommand;
        java.lang.Integer textColor = mTextColor;
        int textColorViewUtilizeTaController = 0;
        java.lang.Integer backgroundColor = mBackgroundColor;
        int backgroundColorViewUtilizeTaController = 0;

        // 0x14 means textColor changed or a full refresh is pending. A null textColor leaves the
        // value at 0, so the adapter gets 0 instead of failing while unboxing.
        if ((dirtyFlags & 0x14L) != 0) {


                if (textColor != null) {
                    // read textColor.intValue()
                    textColorViewUtilizeTaController = textColor.intValue();
                }
        }
        // Mask 0x18 applies the same rule to backgroundColor: null becomes 0.
        if ((dirtyFlags & 0x18L) != 0) {


                if (backgroundColor != null) {
                    // read backgroundColor.intValue()
                    backgroundColorViewUtilizeTaController = backgroundColor.intValue();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.galsario.platform.binding.ViewAdapter.setMarginLeft((View) this.mboundView1, backgroundColorViewUtilizeTaController);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.galsario.platform.binding.ViewAdapter.setMarginRight(this.mboundView1, textColorViewUtilizeTaController);
        }
        // Example: setText("OK") sets 0x1. 0x1 & 0x11 is nonzero, so only the text is written, and
        // the 0x18, 0x14 and 0x12 branches are skipped.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
        // The click command is bound to the text view itself, not the root layout. It is rebound
        // only when it was replaced or on a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, clickCommand, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
