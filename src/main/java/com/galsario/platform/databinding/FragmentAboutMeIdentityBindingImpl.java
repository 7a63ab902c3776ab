/*
 * Binds the about-me identity layout to an UploadVM. Its identityItems list and itemBinding drive
 * the RecyclerView adapter, the image view runs the toolbar's finish command, the
 * XUIRelativeLayout runs gatherMeInfoCommand, and the RelativeLayout gets a top margin equal to
 * the status bar height. Dirty bits in mDirtyFlags connect the entry points to executeBindings:
 * onFieldChange sets 0x1 when the observed identityItems list changes, setViewModel sets 0x2 and
 * invalidateAll sets 0x4. executeBindings clears the bits under the lock and applies only what
 * they cover, so the margin and the layout manager are set only on a full invalidation.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;

import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.ui.upload.model.UploadVM;
import com.galsario.platform.utils.Utils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentAboutMeIdentityBindingImpl extends FragmentAboutMeIdentityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.xuexiang.xui.widget.alpha.XUIAlphaImageView mboundView2;

    public FragmentAboutMeIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the casts below: 0 is the root, 1 the RelativeLayout, 2 the image
        // view, 3 the RecyclerView and 4 the XUIRelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentAboutMeIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.xuexiang.xui.widget.layout.XUIRelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.xuiLayout.setTag(null);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Only bit 0x4 remains after this, and every mask below includes it, so the first pass
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIdentityItems((ObservableList) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIdentityItems(ObservableList<MultiItemViewModel> ViewModelIdentityItems, int fieldId) {
        // Field id 0 marks only the adapter binding dirty; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding viewModelIdentityItemBinding = null;
        ObservableList viewModelIdentityItems = null;
        BindingCommand viewModelToolbarFinishCommand = null;
        BindingCommand viewModelGatherMeInfoCommand = null;
        UploadVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.identityItems
                viewModelIdentityItems = viewModel.identityItems;
                // read viewModel.itemBinding
                viewModelIdentityItemBinding = viewModel.itemBinding;
            }
            // Keeps the list listener on the current identityItems, so later edits set bit 0x1; a
            // null model or a null list clears it.
            updateRegistration(0, viewModelIdentityItems);
            if ((dirtyFlags & 0x6L) != 0) {
                    ToolbarViewModel viewModelToolbar = null;
                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbar = viewModel.toolbarViewModel;
                        // read viewModel.gatherMeInfoCommand
                        viewModelGatherMeInfoCommand = viewModel.gatherMeInfoCommand;
                    }
                    // Two null checks guard the nested read: either a null model or a null
                    // toolbarViewModel leaves the finish command null.
                    if (viewModelToolbar != null) {
                        // read viewModel.toolbarViewModel.finishCommand
                        viewModelToolbarFinishCommand = viewModelToolbar.finishCommand;
                    }
            }
        }
        // The status bar height is read only on a full invalidation. The 0 used otherwise is never
        // applied, because setMarginTop below runs under the same 0x4 test.
        int statusBarHeight = (dirtyFlags & 0x4L) != 0 ? Utils.getStatusBarHeight() : 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: with dirtyFlags 0x2 after setViewModel, both click commands are rebound and
            // the adapter is reset, but the margin and the layout manager stay as they were.
            ViewAdapter.onClickCommand(this.mboundView2, viewModelToolbarFinishCommand, false);
            ViewAdapter.onClickCommand(this.xuiLayout, viewModelGatherMeInfoCommand, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            com.galsario.platform.binding.ViewAdapter.setMarginTop(this.relativeLayout, statusBarHeight);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for every bit, so a list edit (0x1) reattaches the adapter with the same
            // itemBinding and the updated list.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelIdentityItemBinding, viewModelIdentityItems, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.identityItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
