/*
 * Binds one production-op list item from a ProductionOpItemViewModel: a title TextView, three
 * rounded images and a click command on the root layout. Setting the model, or setting any of its
 * four observed ObservableFields, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, and refreshes only the views whose masks
 * intersect them. On each pass, updateRegistration re-attaches the slot listeners to the current
 * model's fields. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterProductionOpItemBindingImpl extends AdapterProductionOpItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // bits 0-3: observed fields, bit 4: view model, bit 5: full rebind
    public long mDirtyFlags = -1L;

    static {
        // There are no included layouts and no id-only views, so mapBindings fills only the five
        // bound views, at indices 0 to 4.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AdapterProductionOpItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AdapterProductionOpItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable listener slots. It must cover slots 0 to 3, which
        // onFieldChange and updateRegistration use.
        super(bindingComponent, root, 4
                , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[4]
                , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[3]
                , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is needed only while mapping, so it is cleared once the view is
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        this.tertiaryImage.setTag(null);
        setRootTag(root);
        // Replaces the -1 initializer with the full-rebind bit, so the first executeBindings
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed. 0x20 alone is enough because every mask tested in
            // executeBindings includes bit 5.
            mDirtyFlags = 0x20L;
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
        // Only variable id 32 is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (32 == variableId) {
            setViewModel((com.galsario.platform.ui.home.model.ProductionOpItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * There is no equality check, so passing the same model again still marks bit 4 and schedules
     * a rebind. Null is allowed and makes every value passed to the views null on the next pass.
     */
    public void setViewModel(@Nullable com.galsario.platform.ui.home.model.ProductionOpItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration: 0 is title, 1
        // is firstPhoto, 2 is thirdPhoto and 3 is secondPhoto. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onIconChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is what ObservableField reports when its value is set. Only then is bit 0 marked
     * and true returned, which lets a rebind be scheduled. Other ids return false.
     */
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
    }
    /**
     * Slot 1 is registered to viewModel.firstPhoto. Bit 1 leads to a refresh of primaryImage.
     */
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstPhoto, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
    }
    /**
     * Slot 2 is registered to viewModel.thirdPhoto. Bit 2 leads to a refresh of tertiaryImage.
     */
    public final boolean onPriceChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelThirdPhoto, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
    }
    /**
     * Slot 3 is registered to viewModel.secondPhoto. Bit 3 leads to a refresh of secondaryImage.
     */
    public final boolean onIconChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondPhoto, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared in one locked step. A field change that arrives while
        // views are being written sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOpenUserCommand = null;
        java.lang.String viewModelFirstPhoto = null;
        java.lang.String viewModelThirdPhoto = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstPhoto1 = null;
        java.lang.String viewModelSecondPhoto = null;
        // The model is read once, so every block in this pass sees the same model even if
        // setViewModel runs meanwhile.
        com.galsario.platform.ui.home.model.ProductionOpItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelThirdPhoto1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondPhoto1 = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is title bit 0 plus model bit 4 plus full bit 5. Example: after only the title
            // changes, the flags are 0x1, so this block and the title write run while the three
            // image blocks and the click block are skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle1 = viewModel.title;
                    }
                    // This runs even when the field is null, so slot 0 no longer follows the title
                    // of a previous model.
                    updateRegistration(0, viewModelTitle1);


                    if (viewModelTitle1 != null) {
                        // read viewModel.title.get()
                        viewModelTitle = viewModelTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstPhoto
                        viewModelFirstPhoto1 = viewModel.firstPhoto;
                    }
                    updateRegistration(1, viewModelFirstPhoto1);


                    if (viewModelFirstPhoto1 != null) {
                        // read viewModel.firstPhoto.get()
                        viewModelFirstPhoto = viewModelFirstPhoto1.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.thirdPhoto
                        viewModelThirdPhoto1 = viewModel.thirdPhoto;
                    }
                    updateRegistration(2, viewModelThirdPhoto1);


                    if (viewModelThirdPhoto1 != null) {
                        // read viewModel.thirdPhoto.get()
                        viewModelThirdPhoto = viewModelThirdPhoto1.get();
                    }
            }

            // openUserCommand is a plain field with no listener slot. It is re-read only when the
            // model is set or everything is rebound.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.openUserCommand
                        viewModelOpenUserCommand = viewModel.openUserCommand;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.secondPhoto
                        viewModelSecondPhoto1 = viewModel.secondPhoto;
                    }
                    updateRegistration(3, viewModelSecondPhoto1);


                    if (viewModelSecondPhoto1 != null) {
                        // read viewModel.secondPhoto.get()
                        viewModelSecondPhoto = viewModelSecondPhoto1.get();
                    }
            }
        }
        // Each view write below uses the same mask as its read block, so a value is pushed only
        // when it was just re-read. Otherwise the local would still be null.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOpenUserCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The URI is null when the model or the field is null. ic_placeholder_01 is passed as
            // the placeholder for all three images.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.primaryImage, viewModelFirstPhoto, com.galsario.platform.R.mipmap.ic_placeholder_01);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.secondaryImage, viewModelSecondPhoto, com.galsario.platform.R.mipmap.ic_placeholder_01);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.tertiaryImage, viewModelThirdPhoto, com.galsario.platform.R.mipmap.ic_placeholder_01);
        }
    }
}
