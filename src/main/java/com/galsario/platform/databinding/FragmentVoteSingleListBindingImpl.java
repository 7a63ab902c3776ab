/*
 * Binds the single-vote-list screen, whose root holds only two included layouts: the view model's
 * self goes to the toolbar include and its pageSelf goes to the refresh-list include. mDirtyFlags
 * bits are 0x1 toolbar include, 0x2 refresh-list include, 0x4 view model and 0x8 full
 * invalidation. executeBindings pushes the two values when the view model changes or on full
 * refresh, and on every pass it flushes both includes so they apply what they were given.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galsario.platform.R;
import com.galsario.platform.ui.base.viewmodel.SimplePageViewModel;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;

public class FragmentVoteSingleListBindingImpl extends FragmentVoteSingleListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0 includes the toolbar at slot 1 and the refresh list at slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_02", "layout_refresh_list_view"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar_02,
                R.layout.layout_refresh_list_view});
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentVoteSingleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentVoteSingleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, used by onFieldChange for the toolbar include (0) and the
        // refresh-list include (1).
        super(bindingComponent, root, 2
            , (com.galsario.platform.databinding.LayoutRefreshListViewBinding) bindings[2]
            , (com.galsario.platform.databinding.LayoutToolbar02Binding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough, because the only mask in executeBindings, 0xc,
                // contains it.
                mDirtyFlags = 0x8L;
        }
        // Both includes are invalidated as well, so a full refresh redraws them too.
        layoutToolbar02.invalidateAll();
        layoutRefreshListView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding.
        if (layoutToolbar02.hasPendingBindings()) {
            return true;
        }
        if (layoutRefreshListView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted as the view model; any other id returns false.
        if (32 == variableId) {
            setViewModel((com.galsario.platform.ui.vote.model.VoteSingleListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galsario.platform.ui.vote.model.VoteSingleListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xc, so a new view model re-pushes both sub-models.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar02.setLifecycleOwner(lifecycleOwner);
        layoutRefreshListView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to the toolbar include and slot 1 to the refresh-list include; other slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar02((com.galsario.platform.databinding.LayoutToolbar02Binding) object, fieldId);
            case 1 :
                return onChangeLayoutRefreshListView((com.galsario.platform.databinding.LayoutRefreshListViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutToolbar02(com.galsario.platform.databinding.LayoutToolbar02Binding LayoutToolbar02, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutRefreshListView(com.galsario.platform.databinding.LayoutRefreshListViewBinding LayoutRefreshListView, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsario.platform.ui.vote.model.VoteSingleListVM viewModel = mViewModel;
        ToolbarViewModel viewModelSelf = null;
        SimplePageViewModel viewModelPageSelf = null;
        // 0xc is view model or invalidation. Bits 0x1 or 0x2 on their own still cause a pass that
        // flushes the includes below, but they reassign nothing.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelSelf = viewModel.self;
                    // With a null view model both values stay null, and null is set on both
                    // includes.
                    viewModelPageSelf = viewModel.pageSelf;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutRefreshListView.setViewModel(viewModelPageSelf);
            this.layoutToolbar02.setViewModel(viewModelSelf);
        }
        // The includes are flushed after their view models are set, so the new values show in this
        // same pass.
        executeBindingsOn(layoutToolbar02);
        executeBindingsOn(layoutRefreshListView);
    }

}
