/*
 * Binds one user list card to a UserItemVM: a click command on the content area, name, province,
 * level image and three formatted counts from the userData bean, the cover photo, the avatar and
 * two formatted counters. Five observable fields are registered in slots 0 to 4. A change in any
 * of them, a new view model or invalidateAll sets a bit in mDirtyFlags under synchronized(this)
 * and requests a rebind. executeBindings then takes and clears the bits and updates only the views
 * whose bit group is set. Views come from mapBindings, partly by tag and partly through the id
 * table built in the static block.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.R;
import com.galsario.platform.ui.home.model.UserItemVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AdapterUserItemBindingImpl extends AdapterUserItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag go to fixed array indexes: guideline at 12,
        // part2 at 13 and part3 at 14, after the tagged views at 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.part2, 13);
        sViewsWithIds.put(R.id.part3, 14);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView followCountText;
    @NonNull
    public final android.widget.TextView likesCountText;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.ImageView levelImage;
    @NonNull
    public final android.widget.TextView provinceText;
    @NonNull
    public final android.widget.TextView aiCountText;
    @NonNull
    public final android.widget.TextView leCountText;
    @NonNull
    public final android.widget.TextView opusCountText;
    // 0x1 userData, 0x2 photo, 0x4 aiCount, 0x8 leCount, 0x10 subtitle, 0x20 view model, 0x40 full rebind
    public long mDirtyFlags = -1;

    public AdapterUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: indexes 0 to 11 come from tags and 12 to 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds
                ));
    }
    public AdapterUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, one for each updateRegistration call 0 to 4. guideline,
        // userNameText (index 5), part2, part3 and coverImage (index 3) are passed to the base
        // class, which keeps only userNameText and coverImage.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[3]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.followCountText = (android.widget.TextView) bindings[10];
        this.followCountText.setTag(null);
        this.likesCountText = (android.widget.TextView) bindings[11];
        this.likesCountText.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.levelImage = (android.widget.ImageView) bindings[4];
        this.levelImage.setTag(null);
        this.provinceText = (android.widget.TextView) bindings[6];
        this.provinceText.setTag(null);
        this.aiCountText = (android.widget.TextView) bindings[7];
        this.aiCountText.setTag(null);
        this.leCountText = (android.widget.TextView) bindings[8];
        this.leCountText.setTag(null);
        this.opusCountText = (android.widget.TextView) bindings[9];
        this.opusCountText.setTag(null);
        // The two views stored by the base class get their tags cleared here as well, because the
        // superclass constructor only assigned them.
        this.userNameText.setTag(null);
        this.coverImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask used by executeBindings (0x60, 0x61, 0x62, 0x64, 0x68,
                // 0x70), so this single bit forces a full refresh.
                mDirtyFlags = 0x40L;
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
        // Only variable id 32 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (32 == variableId) {
            setViewModel((UserItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UserItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every group mask, so a new view model rebinds all views and moves all
            // five registrations to the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registrations in executeBindings: 0 userData, 1 photo, 2 aiCount, 3
        // leCount, 4 subtitle. Their handlers set 0x1, 0x2, 0x4, 0x8 and 0x10 in that order.
        switch (localFieldId) {
            case 0 :
                return onUserInfoChanged((ObservableField<com.galsario.platform.data.entity.UserListInfo.DataBean>) object, fieldId);
            case 1 :
                return onBackgroundChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onLoveTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onExtraTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onAvatarChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onUserInfoChanged(ObservableField<com.galsario.platform.data.entity.UserListInfo.DataBean> field, int fieldId) {
        // Only field id 0, which ObservableField.set uses for a whole-value change, counts. Other
        // ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBackgroundChanged(ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoveTextChanged(ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onExtraTextChanged(ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAvatarChanged(ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String likesLabel = null;
        java.lang.String userDataBeanLikesNum = null;
        androidx.databinding.ObservableField<com.galsario.platform.data.entity.UserListInfo.DataBean> userData = null;
        java.lang.String userDataBeanOpusNum = null;
        androidx.databinding.ObservableField<java.lang.String> subtitle = null;
        java.lang.String opusLabel = null;
        java.lang.String userDataBeanFollowNum = null;
        com.galsario.platform.data.entity.UserListInfo.DataBean userDataGet = null;
        java.lang.String avatar = null;
        java.lang.String leCountGet = null;
        BindingCommand viewModelOpenDetailCommand = null;
        com.galsario.platform.ui.home.model.UserItemVM viewModel = mViewModel;
        java.lang.String followLabel = null;
        java.lang.String userDataBeanIdLevelImage = null;
        androidx.databinding.ObservableField<java.lang.String> leCount = null;
        java.lang.String aiCountLabel = null;
        java.lang.String userDataBeanProvince = null;
        androidx.databinding.ObservableField<java.lang.String> aiCount = null;
        java.lang.String leCountLabel = null;
        java.lang.String userDataBeanUserName = null;
        androidx.databinding.ObservableField<java.lang.String> photo = null;
        java.lang.String photoGet = null;

        // 0x7f is the union of all bits, and each group mask pairs one field bit with 0x60 (view
        // model plus full rebind). Example: userData.set marks 0x1, which only 0x61 matches. The
        // name, province, level, likes, opus and follow views refresh, while photo, avatar and the
        // two counters are left as they are.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openDetailCommand
                        viewModelOpenDetailCommand = viewModel.openDetailCommand;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userData
                        userData = viewModel.userData;
                    }
                // Slot 0 follows the current userData field; a null view model or field leaves it
                // unregistered.
                updateRegistration(0, userData);


                if (userData != null) {
                    // read viewModel.userData.get()
                    userDataGet = userData.get();
                }


                // With a null bean all six values stay null. String.format renders a null argument
                // as the text null, so the three labels then show their prefix followed by null.
                if (userDataGet != null) {
                    // read viewModel.userData.get().userName
                    userDataBeanUserName = userDataGet.userName;
                    // read viewModel.userData.get().province
                    userDataBeanProvince = userDataGet.province;
                    // read viewModel.userData.get().likesNum
                    userDataBeanLikesNum = userDataGet.likesNum;
                    // read viewModel.userData.get().opusNum
                    userDataBeanOpusNum = userDataGet.opusNum;
                    // read viewModel.userData.get().idLevelImage
                    userDataBeanIdLevelImage = userDataGet.idLevelImage;
                    // read viewModel.userData.get().followNum
                    userDataBeanFollowNum = userDataGet.followNum;
                }
                    // read String.format("点赞:%s", viewModel.userData.get().likesNum)
                    likesLabel = java.lang.String.format("点赞:%s", userDataBeanLikesNum);
                    // read String.format("作品:%s", viewModel.userData.get().opusNum)
                    opusLabel = java.lang.String.format("作品:%s", userDataBeanOpusNum);
                    // read String.format("粉丝:%s", viewModel.userData.get().followNum)
                    followLabel = java.lang.String.format("粉丝:%s", userDataBeanFollowNum);
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.photo
                        photo = viewModel.photo;
                    }
                updateRegistration(1, photo);


                if (photo != null) {
                    // read viewModel.photo.get()
                    photoGet = photo.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.aiCount
                        aiCount = viewModel.aiCount;
                    }
                updateRegistration(2, aiCount);


                if (aiCount != null) {
                    // read viewModel.aiCount.get()
                    aiCountLabel = aiCount.get();
                }


                // read String.format("爱宝:%s", viewModel.aiCount.get())
                aiCountLabel = java.lang.String.format("爱宝:%s", aiCountLabel);
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.leCount
                        leCount = viewModel.leCount;
                    }
                updateRegistration(3, leCount);


                if (leCount != null) {
                    // read viewModel.leCount.get()
                    leCountGet = leCount.get();
                }


                // read String.format("乐果:%s", viewModel.leCount.get())
                leCountLabel = java.lang.String.format("乐果:%s", leCountGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.subtitle
                        subtitle = viewModel.subtitle;
                    }
                // Slot 4 holds subtitle. Its value is kept in the variable avatar and loaded into
                // avatarImage below.
                updateRegistration(4, subtitle);


                if (subtitle != null) {
                    // read viewModel.subtitle.get()
                    avatar = subtitle.get();
                }
            }
        }
        // Each update block uses the same mask as the block that computed its inputs, so a view is
        // only touched when those inputs were recomputed in this pass.
        if ((dirtyFlags & 0x60L) != 0) {


            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contentLayout, viewModelOpenDetailCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followCountText, followLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesCountText, likesLabel);


            // levelImage takes its URI from idLevelImage, with 0 as the placeholder argument.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.levelImage, userDataBeanIdLevelImage,0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provinceText, userDataBeanProvince);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.opusCountText, opusLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, userDataBeanUserName);
        }
        if ((dirtyFlags & 0x70L) != 0) {


            // Refreshed under 0x70, which means a subtitle change, a new view model or a full
            // rebind; ic_nothing is the placeholder.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.avatarImage, avatar, com.galsario.platform.R.mipmap.ic_nothing);
        }
        if ((dirtyFlags & 0x64L) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aiCountText, aiCountLabel);
        }
        if ((dirtyFlags & 0x68L) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leCountText, leCountLabel);
        }
        if ((dirtyFlags & 0x62L) != 0) {


            // coverImage loads the photo value with ic_placeholder_01 as the placeholder. Only a
            // photo change, a new view model or a full rebind reaches it.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.coverImage, photoGet, com.galsario.platform.R.mipmap.ic_placeholder_01);
        }
    }
}
