/*
 * Binds a DaBangVM to an author details screen: header texts and photo, a follow button, back and
 * profile clicks, pull-to-refresh and load-more, and a RecyclerView of multi-type items. A new
 * view model, or a change in the observed author field or item list, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits in one step, recomputes only
 * the values whose inputs changed, and writes only the matching groups of views. During those
 * passes it moves its listeners onto the current view model's author field and item list. The
 * constructor must end with invalidateAll, because the layout manager and refresh header colours
 * are applied only for the initial bit.
 */
package com.galsario.platform.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.R;
import com.galsario.platform.base.view.RoundTextView;
import com.galsario.platform.binding.RefreshLayoutViewAdapter;
import com.galsario.platform.data.entity.AuthorInfo;
import com.galsario.platform.ui.daAiList.model.DaBangVM;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentDabangDetailsBindingImpl extends FragmentDabangDetailsBinding {

    /**
     * There are no included sub-layouts, so mapBindings gets null for includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These views are found by id and stored at slots 13–18 of the bindings array, the same
        // slots the second constructor casts. executeBindings writes to none of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 13);
        sViewsWithIds.put(R.id.appBarLayout, 14);
        sViewsWithIds.put(R.id.collapse_layout, 15);
        sViewsWithIds.put(R.id.appbar_layout_toolbar, 16);
        sViewsWithIds.put(R.id.titleLayout, 17);
        sViewsWithIds.put(R.id.title, 18);
    }

    // bits: 0x1 author info, 0x2 item list, 0x4 view model, 0x8 initial bindings
    public long mDirtyFlags = -1L;
    /**
     * The root frame sits at slot 0 of the bindings array. The constructor clears its tag, and no
     * binding writes to it.
     */
    @NonNull
    public final FrameLayout mboundView0;

    public FragmentDabangDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 19 covers indices 0–18, which the next constructor casts. A smaller count
        // would make those casts index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }


    public FragmentDabangDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, matching ids 0 and 1 used by
        // updateRegistration and onFieldChange. The views must follow the superclass constructor's
        // parameter order, and each slot must match its place in the layout.
        super(bindingComponent, root, 2
                , (TextView) bindings[5]
                , (AppBarLayout) bindings[14]
                , (Toolbar) bindings[16]
                , (XUIAlphaImageView) bindings[11]
                , (CollapsingToolbarLayout) bindings[15]
                , (CoordinatorLayout) bindings[13]
                , (TextView) bindings[9]
                , (RoundTextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (RadiusImageView) bindings[3]
                , (TextView) bindings[10]
                , (RecyclerView) bindings[12]
                , (MaterialHeader) bindings[2]
                , (SmartRefreshLayout) bindings[1]
                , (TextView) bindings[18]
                , (RelativeLayout) bindings[17]
                , (TextView) bindings[8]
        );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, leaving
        // the tag free for other use.
        this.aiText.setTag(null);
        this.backView.setTag(null);
        this.fansText.setTag(null);
        this.followButton.setTag(null);
        this.musicText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.profileImage.setTag(null);
        this.likesText.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshHeader.setTag(null);
        this.refreshLayout.setTag(null);
        this.songNumText.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 instead of OR-ing is enough. 0x8 is part of every mask tested in
            // executeBindings (0xf, 0xc, 0xd, 0xe, 0x8), so this one bit makes every block run.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 32 returns false, telling the caller this layout has no such variable.
        // An object of the wrong type for id 32 fails at the cast.
        boolean variableSet = true;
        // 32 is the binding variable id of the view model
        if (32 == variableId) {
            setViewModel((DaBangVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DaBangVM ViewModel) {
        // A null view model is accepted; the next pass then binds null commands, null texts and a
        // null list.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells callbacks on this binding that property 32 changed. requestRebind then schedules
        // executeBindings, which is where the views actually update.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the slots passed to updateRegistration for the author field and
        // the item list. Any other id marks nothing and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAuthorInfo((ObservableField<AuthorInfo>) object, fieldId);
            case 1:
                return onChangeViewModelMultiItems((ObservableList<MultiItemViewModel>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelAuthorInfo(ObservableField<AuthorInfo> ViewModelAuthorInfo, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField reports when it is set, marks
        // the author bit. Returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelMultiItems(ObservableList<MultiItemViewModel> ViewModelMultiItems, int fieldId) {
        // Any change to the list arrives with field id 0. The 0x2 bit reruns the adapter block
        // only, not the author texts or the commands.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the bits under one lock means a change that lands while views
            // are being written sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once, so every block in this pass works from the same object.
        DaBangVM viewModel = mViewModel;
        BindingCommand viewModelBackCommand;
        BindingCommand viewModelProfileClickCommand;
        String viewModelAuthorInfoUserName;
        String likesLabel;
        String opusLabel;
        String leLabel;
        String fansLabel;
        String followLabel;
        BindingCommand viewModelLoadMoreCommand;
        ObservableList viewModelMultiItems;
        String viewModelAuthorInfoPhoto;
        ItemBinding viewModelMultiItemsItemBinding;
        String aiLabel;
        BindingCommand viewModelFollowCommand;
        BindingCommand viewModelRefreshCommand;

        // 0xf is the union of all four bits. When none is set, every value stays null and every
        // write block below is skipped.
        if ((dirtyFlags & 0xfL) != 0L) {
            // Commands depend only on the view model, so they are re-read only on the 0x4 or 0x8
            // bit. A change to the author or the list alone leaves the click handlers as they
            // were.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                viewModelFollowCommand = viewModel.followCommand;
                viewModelBackCommand = viewModel.finishCommand;
                viewModelProfileClickCommand = viewModel.detailsCommand;
            } else {
                viewModelRefreshCommand = null;
                viewModelLoadMoreCommand = null;
                viewModelBackCommand = null;
                viewModelProfileClickCommand = null;
                viewModelFollowCommand = null;
            }
            // 0xd covers the author field, the view model and the initial bit. Example: after
            // setViewModel the flags are 0x4, and 0x4 & 0xd = 0x4, so the author texts are
            // rebuilt. A list change alone (0x2) gives 0 and skips this block.
            long authorInfoDirty = dirtyFlags & 0xdL;
            if (authorInfoDirty != 0L) {
                ObservableField<AuthorInfo> viewModelAuthorInfo;
                if (viewModel != null) {
                    viewModelAuthorInfo = viewModel.author;
                } else {
                    viewModelAuthorInfo = null;
                }
                // Moves the slot-0 listener onto the current author field. Passing null drops the
                // old registration, so a previous view model's field no longer triggers rebinds.
                updateRegistration(0, viewModelAuthorInfo);
                AuthorInfo authorInfo;
                if (viewModelAuthorInfo != null) {
                    authorInfo = viewModelAuthorInfo.get();
                } else {
                    authorInfo = null;
                }
                String followNum;
                String le;
                String ai;
                String isFollow;
                String opusNum;
                String likesNum;
                // If the field or its value is null, all eight author values stay null.
                if (authorInfo != null) {
                    likesNum = authorInfo.likesNum;
                    opusNum = authorInfo.opusNum;
                    le = authorInfo.le;
                    viewModelAuthorInfoUserName = authorInfo.userName;
                    viewModelAuthorInfoPhoto = authorInfo.photo;
                    isFollow = authorInfo.isFollow;
                    followNum = authorInfo.followNum;
                    ai = authorInfo.ai;
                } else {
                    le = null;
                    followNum = null;
                    viewModelAuthorInfoUserName = null;
                    likesNum = null;
                    opusNum = null;
                    isFollow = null;
                    ai = null;
                    viewModelAuthorInfoPhoto = null;
                }
                // String.format writes a null count as the text null. With no author, each label
                // shows its prefix followed by null.
                likesLabel = String.format("获赞  %s", likesNum);
                opusLabel = String.format("作品  %s", opusNum);
                leLabel = String.format("乐果: %s", le);
                // TextUtils.equals handles null safely. Only the exact string "1" counts as
                // followed and picks the first label below; null, "0" or any other value picks the
                // second.
                boolean followed = TextUtils.equals("1", isFollow);
                fansLabel = String.format("粉丝  %s", followNum);
                aiLabel = String.format("爱宝: %s", ai);
                if (authorInfoDirty != 0L) {
                    dirtyFlags |= followed ? 32L : 16L;
                }
                followLabel = followed ? "取消关注" : "关注";
            } else {
                // This branch runs only when the list bit alone is set. The text block below uses
                // the same 0xd mask, so these nulls are never written to the views.
                leLabel = null;
                fansLabel = null;
                aiLabel = null;
                likesLabel = null;
                viewModelAuthorInfoUserName = null;
                opusLabel = null;
                followLabel = null;
                viewModelAuthorInfoPhoto = null;
            }
            // 0xe covers the list, the view model and the initial bit. Reading itemBinding and
            // items together keeps the adapter and its list from the same view model.
            if ((dirtyFlags & 0xeL) != 0L) {
                if (viewModel != null) {
                    viewModelMultiItemsItemBinding = viewModel.itemBinding;
                    viewModelMultiItems = viewModel.items;
                } else {
                    viewModelMultiItems = null;
                    viewModelMultiItemsItemBinding = null;
                }
                // Points the slot-1 listener at the current list, so inserts or removals in it set
                // 0x2 and refresh the adapter.
                updateRegistration(1, viewModelMultiItems);
            } else {
                viewModelMultiItemsItemBinding = null;
                viewModelMultiItems = null;
            }
        } else {
            viewModelAuthorInfoPhoto = null;
            leLabel = null;
            fansLabel = null;
            viewModelFollowCommand = null;
            likesLabel = null;
            viewModelAuthorInfoUserName = null;
            opusLabel = null;
            viewModelBackCommand = null;
            viewModelProfileClickCommand = null;
            followLabel = null;
            viewModelRefreshCommand = null;
            viewModelLoadMoreCommand = null;
            aiLabel = null;
            viewModelMultiItemsItemBinding = null;
            viewModelMultiItems = null;
        }
        // The mask matches the computation above, so the texts are written only with values just
        // computed. followButton gets its label here and its click command in the next block.
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.aiText, aiLabel);
            TextViewBindingAdapter.setText(this.fansText, fansLabel);
            TextViewBindingAdapter.setText(this.followButton, followLabel);
            TextViewBindingAdapter.setText(this.musicText, leLabel);
            TextViewBindingAdapter.setText(this.nameText, viewModelAuthorInfoUserName);
            // The photo string goes to setImageUri together with the ic_placeholder_02 resource,
            // even when the photo is null.
            ViewAdapter.setImageUri(this.profileImage, viewModelAuthorInfoPhoto, R.mipmap.ic_placeholder_02);
            TextViewBindingAdapter.setText(this.likesText, likesLabel);
            TextViewBindingAdapter.setText(this.songNumText, opusLabel);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backView, viewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.followButton, viewModelFollowCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.profileImage, viewModelProfileClickCommand, false);
            // The refresh and load-more commands are handed to the refresh layout together in a
            // single call.
            RefreshLayoutViewAdapter.bindRefreshCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        // Only the initial bit reaches this block, so a new view model or a new list never resets
        // the layout manager or the header colours.
        if ((dirtyFlags & 0x8L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            RefreshLayoutViewAdapter.bindHeaderColors(this.refreshHeader, R.color.colorAccent, R.color.white);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // Attaches the current item binding and list to the RecyclerView. The remaining four
            // adapter arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelMultiItemsItemBinding, viewModelMultiItems, null, null, null, null);
        }
    }

}
