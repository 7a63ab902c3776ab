/*
 * Binds a category message card: four observable strings from the view model fill the avatar image
 * and the title, subtitle and time texts, and the view model's click command is attached to both
 * the card and its inner layout. Setting the view model, or an observable callback, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings copies and clears the bits under the lock,
 * re-reads only the affected fields, re-points listener slots 0 to 3 and updates the matching
 * views. Bit 0x20 stands for a full invalidation and is part of every mask.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galsario.platform.R;
import com.galsario.platform.ui.common.adapter.ItemCategoryMsgVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class AdapterItemCategoryMessageBindingImpl extends AdapterItemCategoryMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;

    public AdapterItemCategoryMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views: 0 card, 1 inner layout, 2 avatar, 3 time, 4 title, 5
        // subtitle, which is the index order the casts below depend on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AdapterItemCategoryMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observable slots: title, avatar, time and subtitle.
        super(bindingComponent, root, 4
            , (RadiusImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.avatarView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bits with 0x20 alone; every mask in executeBindings
                // includes it, so the next pass rebinds all views.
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
        // Only id 32 is accepted; any other id returns false and changes nothing.
        if (32 == variableId) {
            setViewModel((ItemCategoryMsgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemCategoryMsgVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of masks 0x31, 0x32, 0x34, 0x38 and 0x30, so a new view model refreshes
            // every field and the click command.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls (0 title, 1 avatar, 2 time, 3
        // subtitle), and each handler sets the bit for the same index.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onAvatarChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onTimeChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(ObservableField<String> ViewModelTitle, int fieldId) {
        // fieldId 0 is the only id that marks a field dirty; other ids return false and schedule
        // nothing, here and in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAvatarChanged(ObservableField<String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeChanged(ObservableField<String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock lets a change that arrives mid-pass set new bits for a
            // following pass.
            mDirtyFlags = 0;
        }
        ItemCategoryMsgVM viewModel = mViewModel;
        String viewModelTitleGet = null;
        String viewModelAvatarGet = null;
        String viewModelTimeGet = null;
        String viewModelSubtitleGet = null;
        BindingCommand viewModelClick = null;

        // 0x3f covers all six bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // 0x32 is avatar 0x2 plus view model 0x10 plus full invalidation 0x20. For example, an
            // avatar change alone (0x2) passes this test and the image step but skips the title,
            // time, subtitle and click blocks.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelAvatar = null;
                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                }
                updateRegistration(1, viewModelAvatar);
                if (viewModelAvatar != null) {
                    // read viewModel.avatar.get()
                    viewModelAvatarGet = viewModelAvatar.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelTime = null;
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
                updateRegistration(2, viewModelTime);
                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                }
                // Slot 3 is re-pointed to the current subtitle field, or to null when there is no
                // view model, so callbacks follow the field being shown.
                updateRegistration(3, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            // click has no listener slot, so only a new view model or a full invalidation re-reads
            // it.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.click
                viewModelClick = viewModel.click;
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Null avatar strings go to setImageUri with placeholder ic_placeholder_03, unlike the
            // ic_placeholder_02 used by the comment and identity items.
            ViewAdapter.setImageUri(this.avatarView, viewModelAvatarGet, R.mipmap.ic_placeholder_03);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The same command, which may be null, is set on both the card and its inner layout,
            // so both views carry the same click handling.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelClick, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, viewModelTimeGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.avatar
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel.subtitle
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
