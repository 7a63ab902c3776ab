/*
 * Binds a vote layout to a VoteVM: the view model's refreshCommand becomes the refresh layout's
 * refresh command, and the header colors are set on each full invalidation. Nothing is observed,
 * so mDirtyFlags changes only through setViewModel (bit 0x1) and invalidateAll (bit 0x2).
 * executeBindings applies those bits and clears them.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsario.platform.R;

public class FragmentVoteBindingImpl extends FragmentVoteBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id: title to slot 2, tab_layout to slot 3, view_pager to slot 4;
        // slot 0 is the root SmartRefreshLayout and slot 1 the header, the two views that carry
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public FragmentVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, which is why onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.header.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is in both masks, so a full pass re-reads the command and repaints the
                // header.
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
            setViewModel((com.galsario.platform.ui.vote.model.VoteVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galsario.platform.ui.vote.model.VoteVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after the first pass, setViewModel makes dirty 0x1; 0x1 & 0x3 is 1, so the
            // refresh command is rebound, while 0x1 & 0x2 is 0, so the header colors stay as they
            // are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.galsario.platform.ui.vote.model.VoteVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model the command stays null, and null is still passed to
                // bindRefreshCommands.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.refreshCommand;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.galsario.platform.binding.RefreshLayoutViewAdapter.bindHeaderColors(this.header, R.color.colorAccent, R.color.white);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The second command argument is null on every pass.
            com.galsario.platform.binding.RefreshLayoutViewAdapter.bindRefreshCommands(this.refreshLayout, viewModelOnRefreshCommand, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
