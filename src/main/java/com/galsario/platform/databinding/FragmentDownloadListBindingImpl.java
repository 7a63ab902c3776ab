/*
 * Binds a DownloadVM to a header with back and right icons. The back icon's visibility follows the
 * view model's observable int, and clicks on the two icons run its finish and search commands.
 * setViewModel and changes to that int set bits in mDirtyFlags and request a rebind.
 * executeBindings takes the bits, re-registers the int and writes only the views the bits affect.
 * The tab layout and pager are located and stored here, but this binding writes no values to them.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galsario.platform.R;
import com.galsario.platform.ui.download.model.DownloadVM;
import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentDownloadListBindingImpl extends FragmentDownloadListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These views are found by id and stored at slots 3–6 of the bindings array; the
        // constructor casts them by the same slots.
        sViewsWithIds.put(R.id.appbar_layout_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    // bits: 0x1 visibility, 0x2 view model, 0x4 initial bindings
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final XUIAlphaImageView rightIcon;

    public FragmentDownloadListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 covers slots 0–6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }


    public FragmentDownloadListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, slot 0, for the visibility int. Slot 1 is the back icon
        // passed to the superclass.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[3]
                , (XUIAlphaImageView) bindings[1], (TabLayout) bindings[5]
                , (RelativeLayout) bindings[4]
                , (ViewPager) bindings[6]
        );

        this.backIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2, the right icon, is not passed to the superclass, so this class stores it itself
        // for the search click.
        this.rightIcon = (XUIAlphaImageView) bindings[2];
        this.rightIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks 0x7 and 0x6, so the first pass sets the visibility and both
            // click commands.
            mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the binding variable id of the view model
        if (32 == variableId) {
            // Any id other than 32 returns false. An object of the wrong type for id 32 fails at
            // the cast.
            setViewModel((DownloadVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DownloadVM ViewModel) {
        // A null view model is accepted; the back icon then becomes visible and both click
        // commands become null.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelVisibility(ObservableInt ViewModelVisibility, int fieldId) {
        // Only field id 0, the whole-value change an ObservableInt reports, marks the visibility
        // bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step keeps changes that arrive mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadVM viewModel = this.viewModel;
        int viewModelVisibilityInt0 = 0;
        BindingCommand viewModelSearchCommand = null;
        BindingCommand viewModelBackCommand = null;
        ObservableInt viewModelVisibility = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The commands are re-read only for a new view model or the initial pass.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        viewModelSearchCommand = viewModel.openSearchCommand;
                        viewModelBackCommand = viewModel.finishCommand;
                    }
            }


                    // The int is re-read on any of the three bits, not only 0x1. A new view model
                    // (0x2) therefore also moves the listener to its leftVisibility, and a null
                    // view model drops it.
                    if (viewModel != null) {
                        viewModelVisibility = viewModel.leftVisibility;
                    }
                    updateRegistration(0, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // With no view model or no field, the value stays 0, which is
                        // View.VISIBLE.
                        viewModelVisibilityInt0 = viewModelVisibility.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: if only the int changed, the flags are 0x1. 0x1 & 0x7 applies the new
            // visibility, while 0x1 & 0x6 is 0, so the click handlers are left as they were.
            this.backIcon.setVisibility(viewModelVisibilityInt0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.backIcon, viewModelBackCommand, false);
            ViewAdapter.onClickCommand(this.rightIcon, viewModelSearchCommand, false);
        }
    }

}
