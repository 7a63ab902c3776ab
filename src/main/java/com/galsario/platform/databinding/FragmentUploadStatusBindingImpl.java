/*
 * Binds a status layout to an UploadVM: a status image from successIcon, a status text from
 * extraInfo, a back icon wired to the toolbar view model's finishCommand, and an included button
 * wired to cancelCommand. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and rewrites only the views
 * whose inputs changed. Lifecycle, invalidation and pending-work checks are forwarded to the
 * included button binding, and its own bindings run at the end of each pass.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galsario.platform.R;

public class FragmentUploadStatusBindingImpl extends FragmentUploadStatusBinding {

    /**
     * Nine binding slots; slot 3, the inner ConstraintLayout, holds the included
     * layout_base_button, whose binding lands in slot 6.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by id, with no expressions: the XUILinearLayout goes to slot 7 and
     * guideline2 to slot 8, which the second constructor casts back out.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"layout_base_button"},
            new int[] {6},
            new int[] {com.galsario.platform.R.layout.layout_base_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.XUILinearLayout, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.xuexiang.xui.widget.alpha.XUIAlphaImageView mboundView2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    /**
     * mapBindings walks root once and fills a 9-entry array, using the two static tables for the
     * include and the id-only views; the other constructor then reads every view from a fixed
     * index.
     */
    public FragmentUploadStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentUploadStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots that onFieldChange handles: 0 for successIcon, 1
        // for the included button binding, 2 for extraInfo.
        super(bindingComponent, root, 3
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[7]
            , (com.galsario.platform.databinding.LayoutBaseButtonBinding) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag each bound view carried in the layout, which mapBindings used to place it
        // in the array.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the setup that does not depend on the view model
        // (button text, top margin) runs even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x10 instead of OR-ing is enough because 0x10 is in every mask executeBindings
        // tests, so every block runs on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so its views are fully rewritten when
        // executeBindingsOn runs it.
        layoutBaseButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one every writer of mDirtyFlags takes; the included button
        // binding's pending work also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBaseButton.hasPendingBindings()) {
            return true;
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every read mask, so a new view model, or null, makes the next pass
            // re-read and re-register all of its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included button binding observes with the same lifecycle owner.
        layoutBaseButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusImage((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeButtonBinding((com.galsario.platform.databinding.LayoutBaseButtonBinding) object, fieldId);
            case 2 :
                return onChangeViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; it sets bit 0x1, which makes the next pass re-read the
     * icon value and reset the image. Other ids return false and set nothing.
     */
    public final boolean onChangeViewModelStatusImage(androidx.databinding.ObservableInt viewModelStatusImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which is in no mask in executeBindings, so a pass caused only by this bit
     * rewrites none of this binding's views and just runs executeBindingsOn for the included
     * binding.
     */
    public final boolean onChangeButtonBinding(com.galsario.platform.databinding.LayoutBaseButtonBinding ButtonBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4; a pass with only this bit updates the status text and nothing else.
     */
    public final boolean onChangeViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> viewModelStatusText, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change arriving during the pass sets
        // new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStatusTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelButtonClick = null;
        com.galsario.platform.ui.upload.model.UploadVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;
        androidx.databinding.ObservableInt viewModelStatusImage = null;
        // Stays 0 when there is no view model or no successIcon, and 0 is then what
        // setImageLocalUri receives.
        int viewModelStatusImageGet = 0;
        com.galsario.platform.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToolbarViewModelBackOnClick = null;

        // 0x1d is the union of every bit that needs a view-model read (0x1, 0x4, 0x8, 0x10).
        // Example: extraInfo changes, so dirty is 0x4; 0x4 & 0x19 and 0x4 & 0x18 are 0, but 0x4 &
        // 0x1c is not, so only extraInfo is read and only mboundView5's text is set.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.successIcon
                        viewModelStatusImage = viewModel.successIcon;
                    }
                    // Runs even without a view model, re-pointing slot 0 at the current
                    // successIcon or at null, so the observed object always matches the view model
                    // now held.
                    updateRegistration(0, viewModelStatusImage);

                    if (viewModelStatusImage != null) {
                        // read viewModel.successIcon.get()
                        viewModelStatusImageGet = viewModelStatusImage.get();
                    }
            }
            // Both commands are plain fields, not observables, so they are re-read only when the
            // view model is set or on a full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.cancelCommand
                        viewModelButtonClick = viewModel.cancelCommand;
                    }

                    if (viewModelToolbarViewModel != null) {
                        // read viewModel.toolbarViewModel.finishCommand
                        viewModelToolbarViewModelBackOnClick = viewModelToolbarViewModel.finishCommand;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.extraInfo
                        viewModelStatusText = viewModel.extraInfo;
                    }
                    updateRegistration(2, viewModelStatusText);

                    if (viewModelStatusText != null) {
                        // read viewModel.extraInfo.get()
                        viewModelStatusTextGet = viewModelStatusText.get();
                    }
            }
        }
        // Done only on full invalidation: the included button's text is cleared and relativeLayout
        // gets a top margin equal to the status-bar height.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutBaseButton.setText("");
            com.galsario.platform.binding.ViewAdapter.setMarginTop(this.relativeLayout, com.galsario.platform.utils.Utils.getStatusBarHeight());
        }
        // With no view model, both click targets receive null commands.
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutBaseButton.setClickCommand(viewModelButtonClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelToolbarViewModelBackOnClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageLocalUri(this.mboundView4, viewModelStatusImageGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelStatusTextGet);
        }
        // Runs after this binding has given the included button its text and click command.
        executeBindingsOn(layoutBaseButton);
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
