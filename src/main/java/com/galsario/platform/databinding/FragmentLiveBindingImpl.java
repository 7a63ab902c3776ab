/*
 * Binds a LiveVM to a layout made of a linear root that holds an included toolbar and an included
 * refresh list. The constructor fills the view references and links the toolbar binding, then
 * calls invalidateAll so the first pass covers everything. setViewModel and the change callback
 * set bits in mDirtyFlags under a lock and ask for a rebind. Later, executeBindings takes and
 * clears those bits and, when the view-model or all-bindings bit is set, hands the LiveVM's
 * toolbar and page view models to the two child bindings.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galsario.platform.R;
import com.galsario.platform.ui.base.viewmodel.SimplePageViewModel;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.ui.common.model.LiveVM;

public class FragmentLiveBindingImpl extends FragmentLiveBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root layout, 1 the toolbar include and 2 the refresh list
        // include. Both includes are declared under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_refresh_list_view"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar, R.layout.layout_refresh_list_view});
        sViewsWithIds = null;
    }
    @Nullable
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the three-slot array, which the other
        // constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LayoutRefreshListViewBinding) bindings[2]
            );
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the all-bindings bit, so the first executeBindings pushes values to both includes
        // even if setViewModel is never called. Those values are null until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because the all-bindings bit is
                // inside every mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        refreshListViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, since their bindings run through
        // executeBindingsOn from this class.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (refreshListViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can see that the variable was not used.
        if (32 == variableId) {
            setViewModel((LiveVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LiveVM ViewModel) {
        this.mLiveVM = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the same id 32 that setVariable accepts, then schedules a rebind; the
        // views change later, in executeBindings.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListChanged((LayoutRefreshListViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onListChanged(LayoutRefreshListViewBinding ListBinding, int fieldId) {
        // Field id 0 means the whole observed object changed. Other ids return false, which asks
        // for no rebind.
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
            // Taking and clearing the bits under the lock means bits set by another thread during
            // this pass stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveVM ViewModel = this.mLiveVM;
        ToolbarViewModel toolbarViewModel = null;
        SimplePageViewModel pageViewModel;
        // Mask 0x6 is the view-model bit 0x2 plus the all-bindings bit 0x4, so bit 0x1 alone does
        // not reread the LiveVM. With a null LiveVM, both children receive null.
        if ((dirtyFlags & 0x6L) != 0 && ViewModel != null) {
            toolbarViewModel = ViewModel.toolbarViewModel;
            pageViewModel = ViewModel.pageViewModel;
        } else {
            pageViewModel = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            toolbar.setViewModel(toolbarViewModel);
            refreshListViewBinding.setViewModel(pageViewModel);
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(refreshListViewBinding);
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
        refreshListViewBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshListViewBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
