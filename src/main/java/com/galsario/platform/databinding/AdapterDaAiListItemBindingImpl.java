/*
 * Binds one list card to a DaAiItemViewModel: it shows a level icon, the user photo, the user name
 * and a labelled total, each read from its own observable on the view model, and it puts the view
 * model's click command on the inner container. Each observable owns one dirty bit: levelIcon 0x1,
 * photoUrl 0x2, totalAi 0x4 and userName 0x8. The view model owns 0x10, and 0x20 forces a full
 * pass. Change callbacks and setViewModel only set bits and request a rebind. executeBindings
 * snapshots the bits, re-reads the matching observables and updates only the views whose mask
 * matches.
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
import com.galsario.platform.ui.daAiList.model.DaAiItemViewModel;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class AdapterDaAiListItemBindingImpl extends AdapterDaAiListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // arrows is looked up by id into slot 6 of the 7-slot bindings array. The other views are
        // located through their binding tags.
        sViewsWithIds.put(R.id.arrows, 6);
    }
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final AppCompatImageView levelIconImage;

    public AdapterDaAiListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AdapterDaAiListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of watched observables, one for each local field id from 0 to 3:
        // levelIcon, photoUrl, totalAi and userName.
        super(bindingComponent, root, 4
            , (AppCompatImageView) bindings[6]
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-pass bit is set. Every update mask in executeBindings (0x31, 0x32,
                // 0x34, 0x38, 0x30) contains 0x20, so all five view updates run.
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
        // Id 32 is the only variable this binding accepts. Any other id returns false without
        // changing anything.
        if (32 == variableId) {
            setViewModel((DaAiItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable DaAiItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also part of every mask. A new view model therefore re-reads all four
            // observables, moves their listeners and fetches the click command again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id is the slot used by updateRegistration in executeBindings: 0 levelIcon, 1
        // photoUrl, 2 totalAi, 3 userName.
        switch (localFieldId) {
            case 0 :
                return onIconChanged((ObservableInt) object, fieldId);
            case 3 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onPhotoUrlChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onTotalAiChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onIconChanged(ObservableInt Icon, int fieldId) {
        // Like the three handlers below, this one marks its bit only on a whole-value notification
        // (BR._all). Any other field id returns false and schedules nothing.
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
    public final boolean onTotalAiChanged(ObservableField<String> TotalAi, int fieldId) {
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
        // Taking and zeroing the flags under the lock means that a change arriving mid-bind sets
        // new bits and causes one more pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int iconGet = 0;
        String viewModelPhotoUrlGet = null;
        String formatViewModelTotalAiGet = null;
        ObservableInt viewModelLevelIcon = null;
        BindingCommand viewModelClickCommand = null;
        ObservableField<String> viewModelPhotoUrl = null;
        ObservableField<String> viewModelUserName = null;
        String viewModelUserNameGet = null;
        ObservableField<String> viewModelTotalAi = null;
        String viewModelTotalAiGet = null;
        DaAiItemViewModel viewModel = this.viewModel;

        // 0x3f is the union of all six bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Example: if only levelIcon fires, the flags are 0x1. That matches 0x31 here and
                // before setImageLocalUri but no other mask, so only the level icon is re-read and
                // redrawn.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        viewModelLevelIcon = viewModel.levelIcon;
                    }
                    // Moves the slot-0 listener to the current levelIcon, or removes it when the
                    // view model is null. In that case iconGet stays 0.
                    updateRegistration(0, viewModelLevelIcon);
                    if (viewModelLevelIcon != null) {
                        iconGet = viewModelLevelIcon.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        viewModelPhotoUrl = viewModel.photoUrl;
                    }
                    updateRegistration(1, viewModelPhotoUrl);
                    if (viewModelPhotoUrl != null) {
                        viewModelPhotoUrlGet = viewModelPhotoUrl.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        viewModelTotalAi = viewModel.totalAi;
                    }
                    updateRegistration(2, viewModelTotalAi);
                    if (viewModelTotalAi != null) {
                        viewModelTotalAiGet = viewModelTotalAi.get();
                    }
                    // The label prefix is applied even when totalAi or its value is null.
                    formatViewModelTotalAiGet = String.format("爱宝:%s", viewModelTotalAiGet);
                }
                // The command is fetched only for a new view model or a full pass, so a single
                // observable change keeps the existing click listener.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    viewModelClickCommand = viewModel.clickCommand;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(3, viewModelUserName);
                    if (viewModelUserName != null) {
                        viewModelUserNameGet = viewModelUserName.get();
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
            TextViewBindingAdapter.setText(this.nameText, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Loads the photo URL, passing ic_placeholder_01 as the placeholder resource.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.photoView, viewModelPhotoUrlGet, R.mipmap.ic_placeholder_01);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.likeText, formatViewModelTotalAiGet);
        }
    }
    // 0x1: viewModel.levelIcon, 0x2: viewModel.photoUrl, 0x4: viewModel.totalAi,
    // 0x8: viewModel.userName, 0x10: viewModel, 0x20: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
