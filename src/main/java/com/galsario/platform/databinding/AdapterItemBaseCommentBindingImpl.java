/*
 * Binds a comment item from four String variables. Title, time and avatar URL go straight to their
 * views, while content both fills a text view and decides whether its surrounding layout is shown.
 * Each setter sets one bit in mDirtyFlags, notifies the property change and requests a rebind.
 * executeBindings copies and clears the bits under the lock and updates only the views whose masks
 * match. No observables are involved, so onFieldChange always returns false.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galsario.platform.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.common.StringUtils;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class AdapterItemBaseCommentBindingImpl extends AdapterItemBaseCommentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView content;

    public AdapterItemBaseCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views: 0 root, 1 avatar, 2 time, 3 title, 4 content layout, 5
        // content text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AdapterItemBaseCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots, since every variable is a plain String.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (RadiusImageView) bindings[1]
            );
        this.title.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout = (LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.content = (TextView) bindings[5];
        this.content.setTag(null);
        this.time.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Each accepted id maps to one setter: 6 is title, 27 is content, 18 is time and 23 is
        // avatar URL; any other id returns false.
        if (6 == variableId) {
            setTitle((String) variable);
        }
        else if (27 == variableId) {
            setContent((String) variable);
        }
        else if (18 == variableId) {
            setTime((String) variable);
        }
        else if (23 == variableId) {
            setAvatarUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter ORs in its own bit (title 0x1, content 0x2, time 0x4, avatar 0x8) and notifies
     * with the same id that setVariable accepts. For example, calling setTime alone leaves dirty
     * 0x4, so the next pass updates only the time text.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String content = mContent;
        String time = mTime;
        String avatarUrl = mAvatarUrl;
        // 0x12 is content (0x2) plus full invalidation (0x10); visibility is computed only when
        // one of these bits is set.
        long contentFlags = dirtyFlags & 0x12L;
        // 0 equals View.VISIBLE, so when the check below is false the layout is shown again,
        // undoing an earlier GONE.
        int contentLayoutVisibility = 0;

        if (contentFlags != 0) {
            // The boolean that StringUtils.a returns for the content chooses both the extra flag
            // bit below and whether the layout is hidden.
            boolean contentIsEmpty = StringUtils.a((CharSequence) content);
            if (contentFlags != 0) {
                dirtyFlags |= contentIsEmpty ? 0x40L : 0x20L;
            }
            // the content block is hidden when there is no content
            if (contentIsEmpty) {
                contentLayoutVisibility = View.GONE;
            }
        }
        long timeFlags = dirtyFlags & 0x14L;
        long avatarFlags = dirtyFlags & 0x18L;
        // 0x11 is title plus full invalidation; the other masks pair 0x10 with the content, time
        // or avatar bit in the same way.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Visibility and content text share one mask, so the layout is never shown or hidden
            // out of step with its text.
            this.contentLayout.setVisibility(contentLayoutVisibility);
            TextViewBindingAdapter.setText(this.content, content);
        }
        if (timeFlags != 0) {
            TextViewBindingAdapter.setText(this.time, time);
        }
        if (avatarFlags != 0) {
            // A null URL is passed through along with the placeholder ic_placeholder_02.
            ViewAdapter.setImageUri(this.avatar, avatarUrl, R.mipmap.ic_placeholder_02);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): content
        flag 2 (0x4L): time
        flag 3 (0x8L): avatarUrl
        flag 4 (0x10L): null
        flag 5 (0x20L): content is not empty
        flag 6 (0x40L): content is empty
    flag mapping end*/
}
