/*
 * Binds an express-delivery layout: two strings go into two TextViews, and a BindingCommand
 * becomes the click handler of the inner ConstraintLayout. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears the flags under
 * the lock, then updates only the views whose own bit or the all-views bit is set. The constructor
 * ends with invalidateAll so that the first pass binds every view.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xuexiang.xui.widget.layout.XUIFrameLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LayoutOrderExpressBindingImpl extends LayoutOrderExpressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final XUIFrameLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;

    // dirty flags: 0x1 number, 0x2 company, 0x4 click command, 0x8 invalidate all
    public long mDirtyFlags = -1L;

    public LayoutOrderExpressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the layout: slot 0 is the root, slot 1 the
        // clickable container, and slots 2 and 3 the two TextViews handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutOrderExpressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (XUIFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.companyView.setTag(null);
        this.numberView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // The accepted IDs are the same ones the setters below pass to notifyPropertyChanged. Any
        // other ID returns false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (9 == variableId) {
            setExpressNumber((String) variable);
        }
        else if (10 == variableId) {
            setExpressCompany((String) variable);
        }
        else if (5 == variableId) {
            setClickCommand((BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpressNumber(@Nullable String Number) {
        this.mExpressNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setExpressCompany(@Nullable String Company) {
        this.mExpressCompany = Company;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClickCommand(@Nullable BindingCommand ClickCommand) {
        this.mClickCommand = ClickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable fields are registered and
        // there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for a later pass instead of having them wiped.
            mDirtyFlags = 0;
        }
        String number = this.mExpressNumber;
        String company = this.mExpressCompany;
        BindingCommand clickCommand = mClickCommand;

        // 0xc combines the click-command bit with the all-views bit. For example, after only
        // setExpressNumber the flags are 0x1, so only numberView is updated and the click handler
        // is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, clickCommand, false);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.numberView, number);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.companyView, company);
        }
    }
}
