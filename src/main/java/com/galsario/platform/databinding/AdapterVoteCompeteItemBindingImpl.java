/*
 * Binds a vote-competition row to a VoteCompeteItemVM: the entry's name, title and photo from its
 * data, a status text, a selection icon, and click commands on the card and on the select icon.
 * Setting the item, or a change in one of its three observed fields, marks a bit in mDirtyFlags
 * and requests a rebind. executeBindings consumes those bits and refreshes only the affected
 * views. onFieldChange maps each registered listener id back to its bit, and every flag access is
 * synchronized on the binding.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class AdapterVoteCompeteItemBindingImpl extends AdapterVoteCompeteItemBinding {

    /**
     * Both are null, so views are resolved only by binding index and there are no included
     * layouts.
     */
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
    public final ImageView selectView;
    @NonNull
    public final CardView cardView;

    public AdapterVoteCompeteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 views: 0 card, 1 select icon, 2 photo, 3 title, 4 name, 5 status.
        // The base class receives the four at indexes 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AdapterVoteCompeteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable fields registered in executeBindings: id 0 selected, 1
        // data, 2 voteText.
        super(bindingComponent, root, 3
            , (TextView) bindings[3]
            , (RadiusImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.selectView = (ImageView) bindings[1];
        this.selectView.setTag(null);
        this.nameView.setTag(null);
        this.photoView.setTag(null);
        this.statusView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is part of every mask used in executeBindings, so setting it alone
                // forces a full refresh.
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
        // Only variable id 32 is accepted. Any other id returns false without changing anything.
        if (32 == variableId) {
            setItem((com.galsario.platform.ui.vote.model.VoteCompeteItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.galsario.platform.ui.vote.model.VoteCompeteItemVM Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 3 (0x8) is in every mask, so a new item, including null, re-reads all values
            // and re-registers listeners on the new item's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onInfoChanged((androidx.databinding.ObservableField<com.galsario.platform.data.entity.VoteCompeteInfo.DataBean>) object, fieldId);
            case 2 :
                return onStatusTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> ItemSelected, int fieldId) {
        // Only the whole-value notification (BR._all) marks the bit and triggers a rebind. Other
        // field ids return false.
        if (fieldId == com.galsario.platform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInfoChanged(androidx.databinding.ObservableField<com.galsario.platform.data.entity.VoteCompeteInfo.DataBean> ItemInfo, int fieldId) {
        if (fieldId == com.galsario.platform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusTextChanged(androidx.databinding.ObservableField<java.lang.String> ItemVoteText, int fieldId) {
        if (fieldId == com.galsario.platform.BR._all) {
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
            // Flags are snapshotted and cleared under the lock, so changes arriving during the
            // update schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsario.platform.ui.vote.model.VoteCompeteItemVM item = mItem;
        java.lang.Boolean itemSelectedGet = null;
        com.galsario.platform.data.entity.VoteCompeteInfo.DataBean itemInfoGet = null;
        java.lang.String itemInfoName = null;
        java.lang.String itemInfoPhoto = null;
        java.lang.String itemVoteText = null;
        int itemSelectedIcon = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemVoteCommand = null;
        java.lang.String itemInfoTitle = null;
        boolean itemSelectedValue = false;
        androidx.databinding.ObservableField<com.galsario.platform.data.entity.VoteCompeteInfo.DataBean> itemInfo = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemSelected = null;
        androidx.databinding.ObservableField<java.lang.String> itemVoteTextField = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemDetailsCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is invalidateAll, item or selected, so the icon is re-read only for those.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read item != null ? item.getSelected() : null
                    itemSelected = (item != null) ? item.isSelected() : null;
                    updateRegistration(0, itemSelected);


                if (itemSelected != null) {
                    // read item.getSelected().get()
                    itemSelectedGet = itemSelected.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.getSelected().get())
                itemSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox(itemSelectedGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemSelectedValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // For example, a selected value of true gives ic_select_01, while false or null
                // gives ic_select_default_01.
                itemSelectedIcon = androidx.databinding.ViewDataBinding.safeUnbox(itemSelectedGet)
                    ? R.mipmap.ic_select_01
                    : R.mipmap.ic_select_default_01;
            }
        // Both commands are plain fields, not observables. They are re-read only when the item is
        // replaced (0x8) or everything is invalidated (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

                if (item != null) {
                    // read item.voteCommand
                    itemVoteCommand = item.voteCommand;
                }


                if (item != null) {
                    // read item.detailsCommand
                    itemDetailsCommand = item.detailsCommand;
                }
            }
        if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.data
                        itemInfo = item.data;
                    }
                    updateRegistration(1, itemInfo);


                    if (itemInfo != null) {
                        // read item.data.get()
                        itemInfoGet = itemInfo.get();
                    }


                    // With null data, the name, title and photo stay null, and their views get
                    // null values.
                    if (itemInfoGet != null) {
                        // read item.data.get().userName
                        itemInfoName = itemInfoGet.userName;
                        // read item.data.get().title
                        itemInfoTitle = itemInfoGet.title;
                        // read item.data.get().photo
                        itemInfoPhoto = itemInfoGet.photo;
                    }
            }
        if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.voteText
                        itemVoteTextField = item.voteText;
                    }
                    updateRegistration(2, itemVoteTextField);
                    if (itemVoteTextField != null) {
                        // read item.voteText.get()
                        itemVoteText = itemVoteTextField.get();
                    }

           }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cardView, itemDetailsCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.selectView, itemVoteCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The select icon receives the resource id chosen above, not a URL.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageLocalUri(this.selectView, itemSelectedIcon);
        }
        // Name, photo and title share mask 0x1a, so any change to the data field refreshes all
        // three. The photo call also passes R.mipmap.ic_placeholder_01.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemInfoName);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.photoView, itemInfoPhoto, R.mipmap.ic_placeholder_01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemInfoTitle);
        }
        // The status text changes only with voteText, a new item or full invalidation.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, itemVoteText);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.getSelected()
        flag 1 (0x2L): item.data
        flag 2 (0x4L): item.voteText
        flag 3 (0x8L): item
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): !androidx.databinding.ViewDataBinding.safeUnbox(item.getSelected().get())
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(item.getSelected().get())
    flag mapping end*/
}
