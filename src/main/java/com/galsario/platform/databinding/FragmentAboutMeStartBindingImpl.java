/*
 * Binds the about-me start layout to an UploadVM. The image view gets a top margin equal to the
 * status bar height and runs the toolbar's finish command, and the XUIRelativeLayout runs
 * aboutMeCommand. No observable fields are tracked, so only two dirty bits exist: setViewModel
 * sets 0x1 and invalidateAll sets 0x2. executeBindings clears the bits under the lock, rebinds
 * both click commands on either bit and sets the margin only on the 0x2 pass.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsario.platform.R;
import com.galsario.platform.binding.ViewAdapter;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.ui.upload.model.UploadVM;
import com.galsario.platform.utils.Utils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentAboutMeStartBindingImpl extends FragmentAboutMeStartBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline is located by id into slot 3 of the four-slot array and handed to the
        // superclass constructor.
        sViewsWithIds.put(R.id.guideline, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.xuexiang.xui.widget.alpha.XUIAlphaImageView mboundView1;
    @NonNull
    public final com.xuexiang.xui.widget.layout.XUIRelativeLayout mboundView2;

    public FragmentAboutMeStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentAboutMeStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, matching onFieldChange, which has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.xuexiang.xui.widget.layout.XUIRelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with bit 0x2, which both masks in executeBindings
        // include, so the first pass sets the margin and both commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (32 == variableId) {
            setViewModel((com.galsario.platform.ui.upload.model.UploadVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galsario.platform.ui.upload.model.UploadVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Here the view model uses bit 0x1, whereas the other bindings in this package keep
            // 0x1 for an observed field and use 0x2 for the view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so there is no field to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelToolbarFinishCommand = null;
        BindingCommand viewModelAboutMeCommand = null;
        UploadVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            ToolbarViewModel viewModelToolbar = null;
            if (viewModel != null) {
                // read viewModel.aboutMeCommand
                viewModelAboutMeCommand = viewModel.aboutMeCommand;
                // read viewModel.toolbarViewModel
                viewModelToolbar = viewModel.toolbarViewModel;
            }
            // A missing view model or toolbarViewModel leaves the finish command null, and that
            // null is still passed to onClickCommand below.
            if (viewModelToolbar != null) {
                // read viewModel.toolbarViewModel.finishCommand
                viewModelToolbarFinishCommand = viewModelToolbar.finishCommand;
            }
        }
        // Example: after setViewModel, dirtyFlags is 0x1, so the height is not read and the margin
        // below is skipped; only the click commands are rebound.
        int statusBarHeight = (dirtyFlags & 0x2L) != 0 ? Utils.getStatusBarHeight() : 0;
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.setMarginTop(this.mboundView1, statusBarHeight);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelToolbarFinishCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelAboutMeCommand, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
