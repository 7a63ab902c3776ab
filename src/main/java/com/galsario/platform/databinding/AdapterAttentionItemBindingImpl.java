/*
 * Binds one row of the followed-users list to an ItemAttentionVM: it shows the user name, avatar
 * and a labelled work count taken from the view model's observable bean, and wires the whole row
 * and the action button to the view model's commands. setViewModel and changes to the bean only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose mask matches: 0x1 for the bean, 0x2 for the view model, 0x4 for
 * a full pass.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.base.view.RoundTextView;
import com.galsario.platform.data.entity.FollowInfo;
import com.galsario.platform.ui.mine.model.ItemAttentionVM;
import com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class AdapterAttentionItemBindingImpl extends AdapterAttentionItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // containerLayout is looked up by id into slot 5 of the bindings array, which the
        // constructor passes on as the container view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerLayout, 5);
    }
    @NonNull
    public final XUIAlphaRelativeLayout alphaLayout;
    @NonNull
    public final TextView opusNumText;

    public AdapterAttentionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AdapterAttentionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding watches: only the bean, as local field
        // id 0 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[2]
            , (RadiusImageView) bindings[1]
            , (RoundTextView) bindings[4]
            );
        this.alphaLayout = (XUIAlphaRelativeLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.alphaLayout.setTag(null);
        this.opusNumText = (TextView) bindings[3];
        this.opusNumText.setTag(null);
        this.tvName.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the row's views are set even before a view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten with the full-pass bit. Because 0x4 lies in both the
                // 0x6 and 0x7 masks, every view is refreshed.
                mDirtyFlags = 4L;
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
        // Only id 32, the same id setViewModel reports, is accepted. Any other id changes nothing
        // and returns false.
        if (32 == variableId) {
            setViewModel((ItemAttentionVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemAttentionVM ViewModel) {
        this.itemViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. This makes executeBindings refresh the click
            // commands as well as the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFollowInfoChanged((ObservableField<FollowInfo.DataBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onFollowInfoChanged(androidx.databinding.ObservableField<com.galsario.platform.data.entity.FollowInfo.DataBean> FollowInfo, int fieldId) {
        // Only whole-value notifications (BR._all, as sent by ObservableField.set) mark the bean
        // dirty. Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that arrives while views are
        // being set adds fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelBeanUserName = null;
        BindingCommand viewModelFollowCommand = null;
        BindingCommand viewModelItemClickCommand = null;
        ObservableField<FollowInfo.DataBean> viewModelBean = null;
        String viewModelBeanPhoto = null;
        Object viewModelBeanOpusNum = null;
        String formatViewModelBeanOpusNum = null;
        FollowInfo.DataBean viewModelBeanGet = null;
        ItemAttentionVM viewModel = this.itemViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // Commands are read only for bit 0x2 or 0x4. A bean-only change (0x1 & 0x6 is 0)
                // leaves the current click listeners in place.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    viewModelFollowCommand = viewModel.followCommand;
                    viewModelItemClickCommand = viewModel.itemClickCommand;
                }

                if (viewModel != null) {
                    viewModelBean = viewModel.bean;
                }

                // Points the slot-0 listener at the current bean, or drops it when there is none,
                // so that later set calls reach onFollowInfoChanged.
                updateRegistration(0, viewModelBean);

                if (viewModelBean != null) {
                    viewModelBeanGet = viewModelBean.get();
                }

                if (viewModelBeanGet != null) {
                    viewModelBeanUserName = viewModelBeanGet.userName;
                    viewModelBeanPhoto = viewModelBeanGet.photo;
                    viewModelBeanOpusNum = viewModelBeanGet.opusNum;
                }

            formatViewModelBeanOpusNum = String.format("作品 %s", viewModelBeanOpusNum);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.alphaLayout, viewModelItemClickCommand, false);
            ViewAdapter.onClickCommand(this.tvAction, viewModelFollowCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.opusNumText, formatViewModelBeanOpusNum);
            TextViewBindingAdapter.setText(this.tvName, viewModelBeanUserName);
            // Loads the photo URL into the avatar, passing ic_placeholder_02 as the placeholder
            // resource.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivAvatar, viewModelBeanPhoto, R.mipmap.ic_placeholder_02);
        }
    }
    // 0x1: viewModel.bean, 0x2: viewModel, 0x4: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
