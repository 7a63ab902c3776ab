/*
 * Binds one identity child list item: the view model's observable title, checked state and avatar,
 * plus its click command, are shown on a root layout, a rounded image and a text view. Setting the
 * view model, or a change from one of its observables, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later copies and clears those bits under the lock, re-reads only the
 * affected values and pushes them to the views. The observable fields use listener slots 0 to 2,
 * matching the switch in onFieldChange. The image view carries three bindings at once: selected
 * state, image and click.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galsario.platform.R;
import com.galsario.platform.binding.ViewAdapter;
import com.galsario.platform.ui.upload.adapter.IdentityChildItemVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AdapterIdentityChildItemBindingImpl extends AdapterIdentityChildItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final XUILinearLayout mboundView0;
    @NonNull
    public final RadiusImageView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public AdapterIdentityChildItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the inflated root, and the second constructor casts
        // their array indices 0 to 2 to the root layout, the image and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdapterIdentityChildItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 3 is the number of observable listener slots (title, checked, avatar), which
        // happens to equal the view count.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (XUILinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // A full invalidation at the start makes the first executeBindings push every value, even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it drops any pending bits; 0x10 alone is enough
                // because every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the one from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable was not applied.
        if (32 == variableId) {
            setViewModel((IdentityChildItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable IdentityChildItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model itself. It is part of masks 0x19, 0x1a, 0x1c and 0x18,
            // so a new view model re-reads title, checked, avatar and click together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: slot 0
        // is title, 1 is checked and 2 is avatar.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onCheckedChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onAvatarChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and schedules nothing,
        // and the two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCheckedChanged(ObservableBoolean ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAvatarChanged(ObservableField<String> ViewModelAvatar, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives during
            // binding sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IdentityChildItemVM viewModel = this.viewModel;
        String viewModelTitleGet = null;
        boolean viewModelCheckedGet = false;
        String viewModelAvatarGet = null;
        BindingCommand viewModelClick = null;

        // 0x1f is the union of all five bits, so when nothing is dirty no view model field is
        // read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 combines title (0x1), view model (0x8) and full invalidation (0x10). For
            // example, a title change alone gives dirty 0x1, which passes here and at the setText
            // step but skips the checked, avatar and click blocks.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Slot 0 is re-pointed at the current title field, or at null when there is no
                // view model, so change callbacks follow the field that is actually shown.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean viewModelChecked = null;
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.checked;
                }
                updateRegistration(1, viewModelChecked);
                if (viewModelChecked != null) {
                    // read viewModel.checked.get()
                    viewModelCheckedGet = viewModelChecked.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> viewModelAvatar = null;
                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                }
                updateRegistration(2, viewModelAvatar);
                if (viewModelAvatar != null) {
                    // read viewModel.avatar.get()
                    viewModelAvatarGet = viewModelAvatar.get();
                }
            }
            // click is read as a plain field with no listener slot, so only a new view model or a
            // full invalidation refreshes it; replacing viewModel.click in place is not picked up.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.click
                viewModelClick = viewModel.click;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With no view model, viewModelCheckedGet stays false and the image is bound as not
            // selected.
            ViewAdapter.setSelectedState(this.mboundView1, viewModelCheckedGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // When the view model or its avatar field is absent, a null string is passed to
            // setImageUri together with the placeholder ic_placeholder_02.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelAvatarGet, R.mipmap.ic_placeholder_02);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The click command is bound to the image view, not to the root layout.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.checked
        flag 2 (0x4L): viewModel.avatar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
