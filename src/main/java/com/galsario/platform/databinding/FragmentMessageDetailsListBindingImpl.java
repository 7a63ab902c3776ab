/*
 * Binds a message-details screen built from three includes, a toolbar, a refreshable list and a
 * reply bar, to a MessageDetailsVM. setViewModel and the change handlers set bits in mDirtyFlags.
 * executeBindings takes and clears those bits and reads the items list along with the toolbar,
 * page and reply-command values. It hands these to the child bindings and shows the reply bar only
 * while the list has items. Invalidation, pending checks, the lifecycle owner and execution are
 * forwarded to all three child bindings.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;

import com.galsario.platform.R;
import com.galsario.platform.ui.base.viewmodel.SimplePageViewModel;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.ui.mine.model.MessageDetailsVM;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

@SuppressWarnings("unchecked")
public class FragmentMessageDetailsListBindingImpl extends FragmentMessageDetailsListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root LinearLayout at 0 and the three includes at 1, 2 and 3, all inside
        // the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_refresh_list_view", "layout_reply"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_toolbar,
                R.layout.layout_refresh_list_view,
                R.layout.layout_reply
        });
        // No view is looked up by id apart from the includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The reply include has no typed field in the parent class, so it is held here; the other two
     * come through super.
     */
    @Nullable
    public final com.galsario.platform.databinding.LayoutReplyBinding mboundView2;

    public FragmentMessageDetailsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentMessageDetailsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: 0 items list, 1 toolbar binding, 2 refresh-list binding,
        // matching onFieldChange.
        super(bindingComponent, root, 3
            , (com.galsario.platform.databinding.LayoutToolbarBinding) bindings[1]
            , (com.galsario.platform.databinding.LayoutRefreshListViewBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.galsario.platform.databinding.LayoutReplyBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // Starts with a full pass; invalidateAll replaces the all-ones initial flags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks 0x19 and 0x18 and is also tested on its own, so every
                // section runs.
                mDirtyFlags = 0x10L;
        }
        layoutToolbar.invalidateAll();
        layoutRefreshListView.invalidateAll();
        // All three children are invalidated so their bindings rerun too.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own dirty bit, or pending work in any child, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutRefreshListView.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the view model's variable id; other ids return false.
        if (32 == variableId) {
            setViewModel((com.galsario.platform.ui.mine.model.MessageDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galsario.platform.ui.mine.model.MessageDetailsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19 and 0x18, so a new view model rereads the list and the three
            // values passed to children.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutRefreshListView.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 watch the included bindings themselves; only fieldId 0 from any of the three
        // sets a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList<MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((com.galsario.platform.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeLayoutRefreshListView((com.galsario.platform.databinding.LayoutRefreshListViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelItems(ObservableList<MultiItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutToolbar(com.galsario.platform.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x2 and 0x4 lie outside masks 0x19, 0x18 and 0x10, so a pass they cause
                    // only reaches the executeBindingsOn calls at the end.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutRefreshListView(com.galsario.platform.databinding.LayoutRefreshListViewBinding LayoutRefreshListView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock the setters use, so changes during the pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts at 0, which is View.VISIBLE; only the empty case below overwrites it.
        int ViewModelItemsSizeInt0 = 0;
        MessageDetailsVM viewModel = mViewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelReplyClickCommand = null;
        ObservableList<MultiItemViewModel> viewModelItems = null;
        SimplePageViewModel viewModelPageViewModel = null;

        // 0x19 = full rebind, new view model or items change; the list and its size are read
        // first.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.items;
            }
            // Watches the current list under id 0 so adds and removals set bit 0x1.
            updateRegistration(0, viewModelItems);

            // read viewModel.items.size() > 0
            boolean hasItems = (viewModelItems != null ? viewModelItems.size() : 0) > 0;
            // The 0x20 and 0x40 bits mark the branch in the local copy only.
            if (hasItems) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
            // the reply bar is only shown once there are messages
            if (!hasItems) {
                // Example: a null view model, null list or empty list gives GONE; a list with one
                // message leaves VISIBLE.
                ViewModelItemsSizeInt0 = View.GONE;
            }
            // Nested inside the 0x19 block, but both bits of 0x18 belong to 0x19, so this read is
            // reached whenever its mask matches.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                // read viewModel.pageViewModel
                viewModelPageViewModel = viewModel.pageViewModel;
                // read viewModel.replyClickCommand
                viewModelReplyClickCommand = viewModel.replyClickCommand;
            }
        }
        // A null view model gives null values here, which are passed to the children as they are.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutToolbar.setViewModel(viewModelToolbarViewModel);
            this.mboundView2.setCommand(viewModelReplyClickCommand);
            this.layoutRefreshListView.setViewModel(viewModelPageViewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The reply bar's fixed hint text depends on nothing observed, so it is set only on a
            // full rebind.
            this.mboundView2.setText("写上你的留言吧~");
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Hides or shows the whole reply include through its root view.
            this.mboundView2.getRoot().setVisibility(ViewModelItemsSizeInt0);
        }
        // Children execute after their variables were set above, so they see the new values.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutRefreshListView);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): layoutToolbar
        flag 2 (0x4L): layoutRefreshListView
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): viewModel.items.size() > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.items.size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
