/*
 * Binds a fragment layout to a CommonVM. The layout holds a root LinearLayout, an included toolbar
 * layout, a tab strip and a view pager. The only value it pushes is the view model's
 * toolbarViewModel, which goes to the included toolbar binding; the tab strip and pager are only
 * handed to the base class. Setters and field-change callbacks set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes a snapshot of those bits, clears them, acts only on the
 * bits that were set, and then runs the toolbar's own pending bindings.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentCategoryMessageBindingImpl extends FragmentCategoryMessageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots are used, and the view in slot 0 (the root) includes the toolbar
        // layout into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_02"},
            new int[] {1},
            new int[] {com.galsario.platform.R.layout.layout_toolbar_02});
        // The tab strip and pager are found by id and go into slots 2 and 3, which the second
        // constructor then casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galsario.platform.R.id.tab_layout, 2);
        sViewsWithIds.put(com.galsario.platform.R.id.view_pager, 3);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentCategoryMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 4-element array laid out as sIncludes
        // and sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentCategoryMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, matching the single field id 0 that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.galsario.platform.databinding.LayoutToolbar02Binding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, and invalidateAll then queues the first full
        // binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the bits rather than ORing them in; 0x4 lies inside the 0x6 mask
                // in executeBindings, so a full invalidation sends the toolbar view model again.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated as well, so both bindings refresh on the next pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or the included toolbar
            // reports pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id changes nothing and returns false.
        if (32 == variableId) {
            setCommonVM((com.galsario.platform.ui.common.model.CommonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommonVM(@Nullable com.galsario.platform.ui.common.model.CommonVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a replaced view model; for example, after this call the flags are 0x2,
            // and 0x2 & 0x6 is nonzero, so the next pass reads toolbarViewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar binding uses the same lifecycle owner as this
        // one.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.galsario.platform.databinding.LayoutToolbar02Binding) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarChanged(com.galsario.platform.databinding.LayoutToolbar02Binding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls outside the 0x6 mask, so a toolbar field change does not call
                    // setViewModel again; it only leads to a rebind pass.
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
            // The flags are read and cleared under the lock, so bits that another thread sets
            // after this point survive until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsario.platform.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.galsario.platform.ui.common.model.CommonVM viewModel = this.mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model, null is passed to the toolbar binding.
            if (viewModel != null) {
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            toolbarBinding.setViewModel(viewModelToolbarViewModel);
        }
        // This runs whatever the flags are, so the toolbar's own pending changes are applied in
        // the same pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
