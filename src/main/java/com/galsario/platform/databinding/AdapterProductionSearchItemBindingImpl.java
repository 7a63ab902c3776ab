/*
 * Binds a production search card from a ProductionSearchItemVM: six observed string fields feed
 * two images and four TextViews, and two click commands go on the inner layout and the avatar
 * image. Each field change or model change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock, re-reads only what the bits select,
 * formats the two counters with a fixed prefix, and then writes each view under the same mask it
 * was read with.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterProductionSearchItemBindingImpl extends AdapterProductionSearchItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    // bits 0-5: observed fields, bit 6: view model, bit 7: full rebind
    public long mDirtyFlags = -1L;

    static {
        // There are no included layouts and no id-only views, so mapBindings fills only the eight
        // bound views, at indices 0 to 7.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AdapterProductionSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public AdapterProductionSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six listener slots, 0 to 5, one for each ObservableField that executeBindings registers.
        super(bindingComponent, root, 6
                , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[2]
                , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        // A view's tag is needed only while mapping, so every captured view has its tag cleared.
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.photoImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the -1 initializer with the full-rebind bit, so the first pass writes all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough because every mask in executeBindings includes bit 7.
            mDirtyFlags = 0x80L;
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
        // Only variable id 32 is handled. Other ids return false and change nothing.
        if (32 == variableId) {
            setViewModel((com.galsario.platform.ui.common.model.ProductionSearchItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is stored without an equality check, and bit 6 is marked. A null model sends null,
     * or the formatted string with null, to every view on the next pass.
     */
    public void setViewModel(@Nullable com.galsario.platform.ui.common.model.ProductionSearchItemVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 is image, 1 is avatar, 2 is totalAiCount, 3
        // is title, 4 is totalLeCount and 5 is userName. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onImageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onStatusChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds viewModel.image. A set (fieldId 0) marks bit 0 and returns true so a rebind
     * follows. Any other id is ignored.
     */
    public final boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelImage, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
    }
    /**
     * Slot 1 holds viewModel.avatar. Bit 1 refreshes photoImage.
     */
    public final boolean onCountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
    }
    /**
     * Slot 2 holds viewModel.totalAiCount. Bit 2 refreshes mboundView7.
     */
    public final boolean onImageChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalAiCount, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
    }
    /**
     * Slot 3 holds viewModel.title. Bit 3 refreshes titleText.
     */
    public final boolean onStatusChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
    }
    /**
     * Slot 4 holds viewModel.totalLeCount. Bit 4 refreshes mboundView6.
     */
    public final boolean onPriceChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalLeCount, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
    }
    /**
     * Slot 5 holds viewModel.userName. Bit 5 refreshes mboundView4.
     */
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared together. A change that arrives mid-pass sets a new bit
        // and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalLeCountGetValue = null;
        java.lang.String viewModelTotalAiCountGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOpenDetailsCommand = null;
        java.lang.String viewModelImageGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOpenAuthorCommand = null;
        java.lang.String viewModelAvatarGetValue = null;
        // The model is read once, so all blocks in this pass use the same instance.
        com.galsario.platform.ui.common.model.ProductionSearchItemVM viewModel = mViewModel;
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelTotalStatusMessageFormatInViewModelTotalAiCount = null;
        java.lang.String viewModelTotalStatusMessageFormatInViewModelTotalLeCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalAiCount = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalLeCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImage = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc0 is only the model bit and the full bit, because the two commands are plain
            // fields without listener slots.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openDetailsCommand
                        viewModelOpenDetailsCommand = viewModel.openDetailsCommand;
                        // read viewModel.openAuthorCommand
                        viewModelOpenAuthorCommand = viewModel.openAuthorCommand;
                    }
            }
            // 0xc1 adds image bit 0. Example: flags 0x1 re-read only the image, and only iconImage
            // is written below.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.image;
                    }
                    // Registering with a null field stops slot 0 from following the image of a
                    // previous model.
                    updateRegistration(0, viewModelImage);


                    if (viewModelImage != null) {
                        // read viewModel.image.get()
                        viewModelImageGetValue = viewModelImage.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    updateRegistration(1, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGetValue = viewModelAvatar.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalAiCount
                        viewModelTotalAiCount = viewModel.totalAiCount;
                    }
                    updateRegistration(2, viewModelTotalAiCount);


                    if (viewModelTotalAiCount != null) {
                        // read viewModel.totalAiCount.get()
                        viewModelTotalAiCountGetValue = viewModelTotalAiCount.get();
                    }


                    // If totalAiCount holds "12", the result is the prefix followed by 12. If the
                    // field or the model is null, %s renders the text null after the prefix.
                    viewModelTotalStatusMessageFormatInViewModelTotalAiCount = String.format("爱宝:%s", viewModelTotalAiCountGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0xd0 is bit 4 plus the model bit and the full bit. A totalLeCount change alone gives
            // 0x10, which matches here and in the mboundView6 write only.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalLeCount
                        viewModelTotalLeCount = viewModel.totalLeCount;
                    }
                    updateRegistration(4, viewModelTotalLeCount);


                    if (viewModelTotalLeCount != null) {
                        // read viewModel.totalLeCount.get()
                        viewModelTotalLeCountGetValue = viewModelTotalLeCount.get();
                    }


                    // This is formatted the same way as the other counter, with its own prefix. A
                    // null value shows as null after the prefix.
                    viewModelTotalStatusMessageFormatInViewModelTotalLeCount = String.format("乐果:%s", viewModelTotalLeCountGetValue);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(5, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
        }
        // Each write reuses its read mask. A broader mask would push a still-null local over a
        // valid value.
        if ((dirtyFlags & 0xc1L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.iconImage, viewModelImageGetValue, com.galsario.platform.R.mipmap.ic_placeholder_03);
        }
        // photoImage gets the author command here and its avatar image under 0xc2, so it is
        // written by two separate blocks.
        if ((dirtyFlags & 0xc0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOpenDetailsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.photoImage, viewModelOpenAuthorCommand, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTotalStatusMessageFormatInViewModelTotalLeCount);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTotalStatusMessageFormatInViewModelTotalAiCount);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The avatar uses ic_placeholder_02, while iconImage uses ic_placeholder_03.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.photoImage, viewModelAvatarGetValue, com.galsario.platform.R.mipmap.ic_placeholder_02);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The title text is written only under the title, model or full bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
}
