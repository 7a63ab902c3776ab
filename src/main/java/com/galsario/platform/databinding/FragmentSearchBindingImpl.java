/*
 * Connects a SearchVM to a search screen. The view model's keyword command becomes the edit text's
 * text-change listener, and its toolbar and page view models are handed to two included bindings.
 * setViewModel and the change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, and it pushes values only when the
 * view model bit or the full-invalidate bit is set. It always runs both nested bindings
 * afterwards. invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to both
 * includes.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. The root at index 0 contains both includes, which are
        // placed in slots 2 and 3, and slot 1 holds the edit text.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_refresh_list_view"},
            new int[] {2, 3},
            new int[] {com.galsario.platform.R.layout.layout_toolbar,
                com.galsario.platform.R.layout.layout_refresh_list_view});
        // Null means no extra views are looked up by resource id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The toolbar binding from slot 2 has no field in the base class, so it is kept here and
     * handled alongside refreshListLayout in every forwarding method.
     */
    @Nullable
    public final com.galsario.platform.databinding.LayoutToolbarBinding mboundView2;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a four-element array, which the next
        // constructor casts by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which reaches onFieldChange as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[1]
            , (com.galsario.platform.databinding.LayoutRefreshListViewBinding) bindings[3]
            );
        // Tags used to find these views during mapping are cleared so they do not stay on the
        // views.
        this.searchEditText.setTag(null);
        this.mboundView2 = (com.galsario.platform.databinding.LayoutToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings pushes the view model's
        // values, even from a null model, into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so it replaces pending bits. Bit 0x4 on
                // its own already passes every test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        refreshListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means any bit set here or pending work in either nested binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (refreshListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        refreshListLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is accepted. Any other id returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (32 == variableId) {
            setViewModel((com.galsario.platform.ui.common.model.SearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x2, notifies observers of property 32 and schedules a rebind.
     * The new values reach the views only on the next executeBindings.
     */
    public void setViewModel(@Nullable com.galsario.platform.ui.common.model.SearchVM ViewModel) {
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
                return onChangeRefreshListLayout((com.galsario.platform.databinding.LayoutRefreshListViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true; other field ids are ignored. For example, flags of
     * 0x1 alone give 0x1 & 0x6 = 0 in executeBindings, so only the nested bindings are re-run.
     */
    public final boolean onChangeRefreshListLayout(com.galsario.platform.databinding.LayoutRefreshListViewBinding RefreshListLayout, int fieldId) {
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
            // Copying and zeroing under the same lock means bits added by setters during this pass
            // are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsario.platform.ui.base.viewmodel.SimplePageViewModel pageViewModel = null;
        com.galsario.platform.ui.base.viewmodel.ToolbarViewModel toolbarViewModel = null;
        com.galsario.platform.ui.common.model.SearchVM viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelKeywordChangeCommand = null;

        // 0x6 combines the view model bit and the full-invalidate bit. For example, after
        // setViewModel the flags are 0x2, 0x2 & 0x6 = 0x2, and the three fields are read. A null
        // model leaves all three null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pageViewModel
                    pageViewModel = viewModel.pageViewModel;
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.keywordChangeCommand
                    viewModelKeywordChangeCommand = viewModel.keywordChangeCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener and both nested view models come from the values read above, so a null
            // model passes null to all three.
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.searchEditText, viewModelKeywordChangeCommand);
            this.mboundView2.setViewModel(toolbarViewModel);
            this.refreshListLayout.setViewModel(pageViewModel);
        }
        // Nested bindings run on every pass, whether or not this binding's own bits were set, so
        // their pending changes are flushed here too.
        executeBindingsOn(mboundView2);
        executeBindingsOn(refreshListLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshListLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
