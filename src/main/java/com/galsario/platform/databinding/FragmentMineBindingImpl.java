/*
 * Connects the mine screen's views to a MineVM by tracking changed inputs in a bit mask and
 * applying only the affected updates when the binding framework runs executeBindings. Bits 0x1,
 * 0x2, 0x4 and 0x8 mark the avatar URL, account type, member level and display-name fields; 0x10
 * marks a new view model and 0x20 a full refresh. The setter and the field-change callbacks set
 * bits under the object's lock and request a rebind. executeBindings takes and clears the mask,
 * rereads the dirty inputs and moves its listeners to the current observables. It then writes
 * text, visibility, click commands, the avatar image and the header colors.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galsario.platform.R;
import com.galsario.platform.binding.RefreshLayoutViewAdapter;
import com.galsario.platform.ui.mine.model.MineVM;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression go to slots 9 to 12 of the bindings
        // array. Slots 0 to 8 hold the tagged views that mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 9);
        sViewsWithIds.put(R.id.unread, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.groupListView, 12);
    }

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll immediately replaces
     * the value with 0x20.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView loginText;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12; the highest is groupListView at 12 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields match the four observable slots handled in onFieldChange. These
        // array indices must agree with the layout's binding tags and with sViewsWithIds, or the
        // casts fail or bind the wrong views.
        super(bindingComponent, root, 4, (TextView) bindings[6], (XUIGroupListView) bindings[12],
            (Guideline) bindings[11], (ConstraintLayout) bindings[9], (TextView) bindings[7], (TextView) bindings[5],
            (XUIAlphaImageView) bindings[8], (RadiusImageView) bindings[3], (MaterialHeader) bindings[2], (SmartRefreshLayout) bindings[1],
            (TextView) bindings[10]);
        // Tagged views have their layout tags cleared once found. Views located by id (the header,
        // unread text, guideline and group list) keep their tags.
        this.nicknameText.setTag(null);
        this.valueText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginText = (TextView) bindings[4];
        this.loginText.setTag(null);
        this.subtitleText.setTag(null);
        this.backButton.setTag(null);
        this.avatarImage.setTag(null);
        this.materialHeader.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view, then
        // schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the full-refresh bit. Every block in executeBindings tests a
            // mask containing 0x20, so the next pass recomputes every value, and only this bit
            // reapplies the header colors.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set by a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the id used for the viewModel variable, the same value later passed to
        // notifyPropertyChanged. Any other id is rejected by returning false.
        if (32 == variableId) {
            setViewModel((MineVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MineVM ViewModel) {
        // Null is accepted: the next pass reads null observables, drops the listeners in slots 0
        // to 3 and shows both formatted labels as their prefix followed by null, as String.format
        // renders a null argument. Bit 0x10 reaches every block except the header-color one.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration in executeBindings: 0
        // avatar, 1 account type, 2 member level, 3 display name. Returning true tells the
        // framework to schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onAvatarUrlChange((ObservableField<String>) object, fieldId);
            case 1:
                return onAccountTypeChange((ObservableField<String>) object, fieldId);
            case 2:
                return onMemberLevelChange((ObservableField<String>) object, fieldId);
            case 3:
                return onPlatNameChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-object notification an ObservableField sends when its value is set.
     * Only that id marks bit 0x1; other property ids are ignored.
     */
    public final boolean onAvatarUrlChange(ObservableField<String> mViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the account type, marking bit 0x2.
     */
    public final boolean onAccountTypeChange(ObservableField<String> mViewModelAccountType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the member level, marking bit 0x4.
     */
    public final boolean onMemberLevelChange(ObservableField<String> mViewModelMemberLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the display-name field, marking bit 0x8.
     */
    public final boolean onPlatNameChange(ObservableField<String> mViewModelPlatName, int fieldId) {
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
        // Copying and zeroing the mask inside the lock means a change arriving mid-pass sets a
        // fresh bit and triggers another pass instead of being erased.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every block in this pass works on the same instance.
        MineVM viewModel = mViewModel;
        java.lang.String viewModelAvatarUrlGet = null;
        java.lang.String viewModelPlatNameGet = null;
        int viewModelPlatNameVisibleAccountEmptyViewVISIBLEViewVISIBLEGONE = 0;
        int viewModelPlatNameVisibleAccountEmptyViewGONEViewGONEVISIBLE = 0;
        java.lang.String viewModelAccountTypeGet = null;
        java.lang.String accountTypeAiBaoFormat = null;
        java.lang.String memberLevelLeFormat = null;
        BindingCommand viewModelOnRefundClick = null;
        BindingCommand viewModelOnLoginClick = null;
        BindingCommand viewModelOnUserInfoClick = null;
        BindingCommand viewModelOnMessageClick = null;
        ObservableField<java.lang.String> viewModelAvatarUrl = null;
        ObservableField<java.lang.String> viewModelPlatName = null;
        ObservableField<java.lang.String> viewModelAccountType = null;
        java.lang.String memberLevelGet = null;
        ObservableField<java.lang.String> viewModelMemberLevel = null;

        // 0x31 combines the avatar, view-model and full-refresh bits. Example: an avatar URL
        // change leaves the mask at 0x1, and 0x1 & 0x31 is nonzero, so the URL is reread. 0x1 &
        // 0x30 is zero, so the commands are skipped.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.avatarUrl;
                }
                // Called even with null, so the slot's listener moves to the current view model's
                // field or is removed.
                updateRegistration(0, viewModelAvatarUrl);


                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.get()
                    viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }
        }
        // The commands are plain fields with no observer, so they are reread only when the view
        // model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onRefundClick
                    viewModelOnRefundClick = viewModel.refreshCommand;
                    // read viewModel.onLoginClick
                    viewModelOnLoginClick = viewModel.loginCommand;
                    // read viewModel.onUserInfoClick
                    viewModelOnUserInfoClick = viewModel.personalInfoCommand;
                    // read viewModel.onMessageClick
                    viewModelOnMessageClick = viewModel.systemMessageCommand;
                }
        }
        // Bit 0x8, a new view model or a full refresh recomputes both visibilities from the
        // display name. An empty name shows loginText and hides nicknameText and valueText; a
        // non-empty name does the reverse.
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.platName
                    viewModelPlatName = viewModel.displayName;
                }
                updateRegistration(3, viewModelPlatName);


                if (viewModelPlatName != null) {
                    // read viewModel.platName.get()
                    viewModelPlatNameGet = viewModelPlatName.get();
                }


                // read StringUtils.isEmpty(viewModel.platName.get())
                viewModelPlatNameVisibleAccountEmptyViewVISIBLEViewVISIBLEGONE = StringUtils.isEmpty(viewModelPlatNameGet)
                            ? android.view.View.VISIBLE : android.view.View.GONE;
                // read StringUtils.isEmpty(viewModel.platName.get())
                viewModelPlatNameVisibleAccountEmptyViewGONEViewGONEVISIBLE = StringUtils.isEmpty(viewModelPlatNameGet)
                            ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The account type feeds the nickname label, formatted behind a fixed prefix.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.accountType
                    viewModelAccountType = viewModel.accountType;
                }
                updateRegistration(1, viewModelAccountType);


                if (viewModelAccountType != null) {
                    // read viewModel.accountType.get()
                    viewModelAccountTypeGet = viewModelAccountType.get();
                }


                // read ("爱宝: " + viewModel.accountType.get())
                accountTypeAiBaoFormat = java.lang.String.format("爱宝: %s", viewModelAccountTypeGet);
        }
        // The member level feeds valueText, formatted behind its own prefix in the same way.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.memberLevel
                    viewModelMemberLevel = viewModel.memberLevel;
                }
                updateRegistration(2, viewModelMemberLevel);


                if (viewModelMemberLevel != null) {
                    // read viewModel.memberLevel.get()
                    memberLevelGet = viewModelMemberLevel.get();
                }


                // read ("乐果: " + viewModel.memberLevel.get())
                memberLevelLeFormat = java.lang.String.format("乐果: %s", memberLevelGet);
        }
        // Each apply block uses the same mask as its read block, so a view is written only when
        // one of its inputs was marked dirty.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.nicknameText, accountTypeAiBaoFormat);
        }
        // subtitleText gets the raw display name, which is empty or null exactly when loginText is
        // shown.
        if ((dirtyFlags & 0x38L) != 0) {

            this.nicknameText.setVisibility(viewModelPlatNameVisibleAccountEmptyViewGONEViewGONEVISIBLE);
            this.valueText.setVisibility(viewModelPlatNameVisibleAccountEmptyViewGONEViewGONEVISIBLE);
            this.loginText.setVisibility(viewModelPlatNameVisibleAccountEmptyViewVISIBLEViewVISIBLEGONE);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelPlatNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, memberLevelLeFormat);
        }
        // Click and refresh commands are rebound to whatever the current view model holds, so a
        // null view model passes null commands.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.loginText, viewModelOnLoginClick, false);
            ViewAdapter.onClickCommand(this.backButton, viewModelOnMessageClick,
                    false);
            ViewAdapter.onClickCommand(this.avatarImage, viewModelOnUserInfoClick,
                    false);
            RefreshLayoutViewAdapter.bindRefreshCommands(this.refreshLayout, viewModelOnRefundClick, null);
        }
        // Runs on avatar changes, a new view model or a full refresh, and passes the placeholder
        // resource to the image adapter together with the URL, which may be null.
        if ((dirtyFlags & 0x31L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.avatarImage, viewModelAvatarUrlGet, R.mipmap.ic_placeholder_01);
        }
        // Only invalidateAll sets 0x20, so the header colors are applied at construction and on
        // explicit full invalidation, never on a view-model swap.
        if ((dirtyFlags & 0x20L) != 0) {

            RefreshLayoutViewAdapter.bindHeaderColors(this.materialHeader, R.color.colorAccent, R.color.white);
        }
    }
}
