/*
 * Connects the payment-mode layout to data binding without any variables. The constructor maps six
 * views, clears the root's tag and calls invalidateAll. executeBindings only clears the dirty
 * flag, because there is nothing to write. Apart from handing payModeGroup to the superclass, the
 * class's job is to report whether a pass is pending.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsario.library.view.RadioGroupPlus;
import com.galsario.platform.R;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public class LayoutPayModeBindingImpl extends LayoutPayModeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.payMode, 1);
        sViewsWithIds.put(R.id.iv_ali, 2);
        sViewsWithIds.put(R.id.rb_ali, 3);
        sViewsWithIds.put(R.id.iv_wechat, 4);
        sViewsWithIds.put(R.id.rb_wechat, 5);
    }
    // views
    @NonNull
    public final XUILinearLayout mboundView0;

    /**
     * -1L marks everything as pending until invalidateAll narrows it to 0x1. No setter exists, so
     * 0x1 is the only bit set after construction.
     */
    public long mDirtyFlags = -1L;

    public LayoutPayModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutPayModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (RadioGroupPlus) bindings[1]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[5]
            );
        this.mboundView0 = (XUILinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is enough for hasPendingBindings to return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
