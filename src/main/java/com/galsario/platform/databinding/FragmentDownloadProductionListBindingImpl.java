/*
 * Binds a DownloadProductionVM to a header with back and search icons and to an included
 * refreshable list binding. The back icon's visibility follows the view model's observable int,
 * and clicks on the icons run its finish and search commands. The view model's pageSelf is handed
 * on as the included binding's view model. Invalidation, pending-work checks and the lifecycle
 * owner are passed down to the included binding. Every executeBindings call ends by executing the
 * included binding, so both update in the same pass.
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
import androidx.lifecycle.LifecycleOwner;

import com.galsario.platform.R;
import com.galsario.platform.ui.base.viewmodel.PageEditViewModel;
import com.galsario.platform.ui.download.model.DownloadProductionVM;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentDownloadProductionListBindingImpl extends FragmentDownloadProductionListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The includes table is sized to the 6 slots of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The included layout sits inside the view at slot 0 and is stored at slot 3, which the
        // constructor casts to LayoutRefreshListEditViewBinding.
        sIncludes.setIncludes(0, new String[]{"layout_refresh_list_edit_view"}, new int[]{3}, new int[]{R.layout.layout_refresh_list_edit_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout_toolbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    // bits: 0x1 visibility, 0x2 included list binding, 0x4 view model, 0x8 initial bindings
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final XUIAlphaImageView rightIcon;

    public FragmentDownloadProductionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers slots 0–5: the root, the two icons, the included binding, and the
        // two id-only layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }


    public FragmentDownloadProductionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed slots 0 and 1, which onFieldChange routes to the visibility bit
        // and the included-binding bit.
        super(bindingComponent, root, 2, (RelativeLayout) bindings[4]
                , (XUIAlphaImageView) bindings[1]
                , (LayoutRefreshListEditViewBinding) bindings[3]
                , (RelativeLayout) bindings[5]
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
            mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its first pass runs along with this one.
        refreshListEditView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so callers waiting on this binding
        // also wait for the list.
        if (refreshListEditView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the binding variable id of the view model
        if (32 == variableId) {
            setViewModel((DownloadProductionVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DownloadProductionVM ViewModel) {
        // A null view model is accepted; the next pass then gives null commands and a null
        // pageSelf to the views and to the included binding.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both bindings end up with the same lifecycle owner.
        refreshListEditView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisibility((ObservableInt) object, fieldId);
            case 1:
                return onChangeListPage((LayoutRefreshListEditViewBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelVisibility(ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeListPage(LayoutRefreshListEditViewBinding ListPage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 is not in either mask tested in executeBindings (0xd, 0xc). On its own, this
                // bit leads only to the unconditional executeBindingsOn call at the end.
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step keeps changes that arrive mid-pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        DownloadProductionVM viewModel = this.viewModel;
        PageEditViewModel viewModelListViewModel = null;
        BindingCommand viewModelSearchCommand = null;
        int viewModelVisibilityInt0 = 0;
        ObservableInt viewModelVisibility = null;
        BindingCommand viewModelBackCommand = null;

        if ((dirtyFlags & 0xdL) != 0) {


            // pageSelf and the two commands are re-read only for a new view model or the initial
            // pass.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        viewModelListViewModel = viewModel.pageSelf;
                        viewModelSearchCommand = viewModel.searchCommand;
                        viewModelBackCommand = viewModel.finishCommand;
                    }
            }


                    // The int is re-read whenever the 0xd mask matched, so a new view model also
                    // moves the slot-0 listener to its leftVisibility, and a null one drops it.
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
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.backIcon, viewModelBackCommand, false);
            ViewAdapter.onClickCommand(this.rightIcon, viewModelSearchCommand, false);
            // This runs before executeBindingsOn below, so the included binding is executed after
            // it has received pageSelf.
            this.refreshListEditView.setViewModel(viewModelListViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.backIcon.setVisibility(viewModelVisibilityInt0);
        }
        // Runs on every pass, whatever the bits, so the included binding applies whatever it has
        // pending.
        executeBindingsOn(refreshListEditView);
    }

}
