/*
 * Binds a vote list row to a VoteItemVM whose one observable field holds an IVote. The row shows
 * the vote's image, start date, description, title and a status-dependent description color, plus
 * a details command on the content layout. Replacing the item or setting the vote field marks
 * mDirtyFlags and requests a rebind. executeBindings then reads the IVote once and writes every
 * vote-derived view together. Every flag access is synchronized on the binding.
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
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class AdapterVoteItemBindingImpl extends AdapterVoteItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView startDateView;

    public AdapterVoteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 views: 0 card, 1 content layout, 2 photo, 3 title, 4 start date, 5
        // the view that shows the description (dateView).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AdapterVoteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 local field is item.vote, registered under id 0.
        super(bindingComponent, root, 1
            , (RadiusImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.photoView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.startDateView = (TextView) bindings[4];
        this.startDateView.setTag(null);
        this.dateView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) lies in both masks used in executeBindings (0x7 and 0x6), so it
                // refreshes every view.
                mDirtyFlags = 0x4L;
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
        // Only variable id 32 is accepted. Any other id returns false.
        if (32 == variableId) {
            setItem((com.galsario.platform.ui.vote.model.VoteItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.galsario.platform.ui.vote.model.VoteItemVM Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 1 (0x2) is also in both masks, so a new item, including null, rebinds all views
            // and its command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVoteChanged((androidx.databinding.ObservableField<com.galsario.platform.ui.vote.model.VoteItemVM.IVote>) object, fieldId);
        }
        return false;
    }
    public final boolean onVoteChanged(androidx.databinding.ObservableField<com.galsario.platform.ui.vote.model.VoteItemVM.IVote> ItemVote, int fieldId) {
        // Only the whole-value notification (BR._all) marks the vote bit. Other field ids return
        // false.
        if (fieldId == com.galsario.platform.BR._all) {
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
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so a change during the update
            // starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsario.platform.ui.vote.model.VoteItemVM.IVote itemVoteGet = null;
        int itemVoteDescColor = 0;
        com.galsario.platform.ui.vote.model.VoteItemVM item = mItem;
        java.lang.String itemVoteDesc = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemDetailsCommand = null;
        java.lang.String itemVoteStartDate = null;
        androidx.databinding.ObservableField<com.galsario.platform.ui.vote.model.VoteItemVM.IVote> itemVote = null;
        int itemVoteStatus = 0;
        java.lang.String itemVoteUrl = null;
        boolean itemVoteStatusEqualsOne = false;
        java.lang.String itemVoteTitle = null;

        // 0x7 matches any of the three flags, so every pass re-reads the vote. The command is read
        // only under 0x6, so a vote change alone (0x1) leaves the click command as it was.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (item != null) {
                        // read item.vote
                        itemVote = item.vote;
                    }
                    updateRegistration(0, itemVote);


                    if (itemVote != null) {
                        // read item.vote.get()
                        itemVoteGet = itemVote.get();
                    }


                    // Each accessor is called only on a non-null IVote. With no item, field or
                    // value, the strings stay null and the status stays 0.
                    if (itemVoteGet != null) {
                        // read item.vote.get().url()
                        itemVoteUrl = itemVoteGet.url();
                    }
                    if (itemVoteGet != null) {
                        // read item.vote.get().startDate()
                        itemVoteStartDate = itemVoteGet.startDate();
                    }
                    if (itemVoteGet != null) {
                        // read item.vote.get().desc()
                        itemVoteDesc = itemVoteGet.desc();
                    }
                    // Status 1 colors the description with colorAccent. Any other value, including
                    // the 0 left by a missing vote, gives gray_level_4, resolved through
                    // dateView's resources.
                    if (itemVoteGet != null) {
                        // read item.vote.get().status()
                        itemVoteStatus = itemVoteGet.status();
                    }
                    if (itemVoteGet != null) {
                        // read item.vote.get().title()
                        itemVoteTitle = itemVoteGet.title();
                    }


                    // read item.vote.get().status() == 1
                    itemVoteStatusEqualsOne = (itemVoteStatus) == 1;
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemVoteStatusEqualsOne) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read item.vote.get().status() == 1 ? @color/colorAccent : @color/gray_level_4
                    itemVoteDescColor = ViewDataBinding.getColorFromResource(this.dateView, itemVoteStatusEqualsOne ? R.color.colorAccent : R.color.gray_level_4);
        // detailsCommand is not observed, so it is re-read only on a new item or full
        // invalidation.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.detailsCommand
                    itemDetailsCommand = item.detailsCommand;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contentLayout, itemDetailsCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All five writes share mask 0x7. dateView gets desc() as its text, and startDateView
            // gets startDate(). The photo call also passes R.mipmap.ic_placeholder_02.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.photoView, itemVoteUrl, R.mipmap.ic_placeholder_02);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateView, itemVoteStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, itemVoteDesc);
            // setTextColor needs a resolved color int, not a resource id, which is why
            // getColorFromResource ran during the reads.
            this.dateView.setTextColor(itemVoteDescColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemVoteTitle);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.vote
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): item.vote.get().status() != 1 (@color/gray_level_4)
        flag 4 (0x10L): item.vote.get().status() == 1 (@color/colorAccent)
    flag mapping end*/
}
