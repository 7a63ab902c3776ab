/*
 * Binds one list card to a DaBangItemViewModel. The card shows a level icon, photo, nickname and
 * labelled aiNum value, each read from its own observable, and the container runs the view model's
 * click command. Bits 0x1, 0x2, 0x4 and 0x8 track levelIcon, photoUrl, aiNum and nickname. 0x10
 * tracks the view model and 0x20 forces a full pass. The change handlers and setViewModel only set
 * bits and request a rebind. executeBindings takes and clears the bits, re-reads the affected
 * observables, re-registers their listeners and updates only the matching views.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.ui.daAiList.model.DaBangItemViewModel;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class AdapterDaBangListItemBindingImpl extends AdapterDaBangListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id lookups, mapBindings locates all six views through their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final AppCompatImageView levelIconImage;

    public AdapterDaBangListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AdapterDaBangListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches local field ids 0 to 3: levelIcon, photoUrl, aiNum and nickname.
        super(bindingComponent, root, 4
            , (TextView) bindings[4]
            , (RadiusImageView) bindings[3]
            , (TextView) bindings[5]
            );
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.levelIconImage = (AppCompatImageView) bindings[2];
        this.levelIconImage.setTag(null);
        this.nameText.setTag(null);
        this.photoView.setTag(null);
        this.likeText.setTag(null);
        setRootTag(root);
        // Sets the full-pass bit and requests a rebind, so the card is filled once a rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every update mask (0x30, 0x31, 0x32, 0x34, 0x38), so each view
                // is rewritten.
                mDirtyFlags = 0x20L;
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
        // Any id other than 32 is reported back as not set.
        if (32 == variableId) {
            setViewModel((DaBangItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable DaBangItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Because 0x10 is in every mask, swapping the view model refreshes all four
            // observables and the click command together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id equals the slot given to updateRegistration for that observable in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onIconChanged((ObservableInt) object, fieldId);
            case 3 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onPhotoUrlChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onAiNumChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onIconChanged(ObservableInt Icon, int fieldId) {
        // Only a whole-value notification (BR._all) sets the bit and returns true, so the base
        // class schedules a rebind. This holds for all four handlers.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChanged(ObservableField<String> Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPhotoUrlChanged(ObservableField<String> PhotoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAiNumChanged(ObservableField<String> AiNum, int fieldId) {
        if (fieldId == BR._all) {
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
        // The snapshot and reset happen together under the lock, so a change arriving during the
        // update sets new bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int iconGet = 0;
        String viewModelNicknameGet = null;
        String viewModelPhotoUrlGet = null;
        ObservableField<String> viewModelAiNum = null;
        ObservableInt viewModelLevelIcon = null;
        ObservableField<String> viewModelNickname = null;
        String formatViewModelAiNumGet = null;
        ObservableField<String> viewModelPhotoUrl = null;
        BindingCommand viewModelClickCommand = null;
        String viewModelAiNumGet = null;
        DaBangItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3fL) != 0) {

                // Example: a nickname change alone gives flags 0x8. That fails the 0x31, 0x32,
                // 0x34 and 0x30 tests and passes only 0x38, so just nameText is rewritten.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        viewModelLevelIcon = viewModel.levelIcon;
                    }
                    updateRegistration(0, viewModelLevelIcon);
                    if (viewModelLevelIcon != null) {
                        iconGet = viewModelLevelIcon.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        viewModelPhotoUrl = viewModel.photoUrl;
                    }
                    // Moves the slot-1 listener to the current photoUrl, or removes it when the
                    // view model is null, which leaves the URL null.
                    updateRegistration(1, viewModelPhotoUrl);
                    if (viewModelPhotoUrl != null) {
                        viewModelPhotoUrlGet = viewModelPhotoUrl.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        viewModelAiNum = viewModel.aiNum;
                    }
                    updateRegistration(2, viewModelAiNum);
                    if (viewModelAiNum != null) {
                        viewModelAiNumGet = viewModelAiNum.get();
                    }
                    // The label prefix is applied even when aiNum is null or holds null.
                    formatViewModelAiNumGet = String.format("爱宝:%s", viewModelAiNumGet);
                }
                // A single observable firing never refreshes the command. Only 0x10 or 0x20 do.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    viewModelClickCommand = viewModel.clickCommand;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        viewModelNickname = viewModel.nickname;
                    }
                    updateRegistration(3, viewModelNickname);
                    if (viewModelNickname != null) {
                        viewModelNicknameGet = viewModelNickname.get();
                    }
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.containerLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageLocalUri(this.levelIconImage, iconGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Passes ic_placeholder_01 as the placeholder resource along with the URL.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.photoView, viewModelPhotoUrlGet, R.mipmap.ic_placeholder_01);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.likeText, formatViewModelAiNumGet);
        }
    }
    // 0x1: viewModel.levelIcon, 0x2: viewModel.photoUrl, 0x4: viewModel.aiNum,
    // 0x8: viewModel.nickname, 0x10: viewModel, 0x20: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
