/*
 * Pushes an AuthorDetailsVM's author data, toolbar title, status bar height and follow visibility
 * into the author-details views, and attaches its commands to the buttons. setViewModel and the
 * four onChange handlers only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, reads only the view-model parts the set bits need,
 * and writes only the matching views. onFieldChange routes observable changes by the slot given to
 * updateRegistration (0 author, 1 status bar height, 2 follow visibility, 3 toolbar title) to the
 * handler that marks the related bit.
 */
package com.galsario.platform.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galsario.platform.R;
import com.galsario.platform.base.view.RoundTextView;
import com.galsario.platform.binding.ViewAdapter;
import com.galsario.platform.data.entity.AuthorInfo;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.ui.common.model.AuthorDetailsVM;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.ExpandableTextView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentAuthorDetailsBindingImpl extends FragmentAuthorDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids with no bound expression to fixed slots in the bindings array; the array
     * constructor reads slots 17 to 25 back by index, for example 17 as the AppBarLayout and 25 as
     * the ViewPager.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 author, 0x2 statusBarHeight, 0x4 followVisibility, 0x8 title, 0x10 viewModel, 0x20 all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout followLayout;
    /**
     * Slot 11 of the bindings array; receives the formatted opus count whenever an author-related
     * bit is set.
     */
    @NonNull
    public final TextView opusText;
    @NonNull
    public final TextView followNumText;
    @NonNull
    public final TextView likesText;
    @NonNull
    public final RoundTextView rewardButton;
    @NonNull
    public final RoundTextView followButton;
    @NonNull
    public final RoundTextView loveButton;
    /**
     * Slot 6; gets the author's level image URI with 0 as its placeholder.
     */
    @NonNull
    public final ImageView levelImage;

    static {
        sViewsWithIds.put(R.id.appBarLayout, 17);
        sViewsWithIds.put(R.id.collapse_layout, 18);
        sViewsWithIds.put(R.id.guide, 19);
        sViewsWithIds.put(R.id.container, 20);
        sViewsWithIds.put(R.id.expandable_text, 21);
        sViewsWithIds.put(R.id.expand_collapse, 22);
        sViewsWithIds.put(R.id.titleLayout, 23);
        sViewsWithIds.put(R.id.tab_layout, 24);
        sViewsWithIds.put(R.id.view_pager, 25);
    }

    public FragmentAuthorDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 26-slot array, indices 0 to 25, which the other
        // constructor then casts by fixed index, so the count must cover the highest slot used,
        // 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * Only marks bit 0x10 and schedules a rebind; the views change later in executeBindings, not
     * during this call. 32 is the same variable id that setVariable accepts.
     */
    public void setViewModel(@Nullable AuthorDetailsVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Only fieldId 0, a change of the whole value, marks bit 0x2; any other id returns false, so
     * no rebind follows.
     */
    public final boolean onChangeStatusBarHeight(ObservableField<Integer> viewModelStatusBarHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * The field is raw because its value is only cast to CharSequence at the moment it is written
     * to titleText.
     */
    public final boolean onChangeTitle(ObservableField viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AuthorDetailsVM viewModel = mViewModel;
        String likesString;
        String opusString;
        Object titleValue;
        BindingCommand rewardCommand;
        String userName;
        String photo;
        String leString;
        int loveVisibility;
        String aiString;
        BindingCommand loveCommand;
        int followLayoutVisibility;
        String followButtonText;
        BindingCommand backCommand;
        String followNumString;
        BindingCommand introCommand;
        int statusBarHeight;
        BindingCommand followCommand;
        String idLevelImage;
        // 0x3f covers every bit from 0x1 to 0x20; when none is set all locals keep their null or 0
        // defaults and no view is written.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // 0x31 is author, view model and full invalidate; for example, a change to status bar
            // height alone (0x2) gives 0x2 & 0x31 = 0, so the author texts are skipped.
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableField<AuthorInfo> viewModelAuthor;
                if (viewModel != null) {
                    viewModelAuthor = viewModel.author;
                } else {
                    viewModelAuthor = null;
                }
                // Moves slot 0's listener onto the current author field, or drops it when that is
                // null, so a later set on the field reaches onChangeAuthor through onFieldChange.
                updateRegistration(0, viewModelAuthor);
                AuthorInfo author;
                if (viewModelAuthor != null) {
                    author = viewModelAuthor.get();
                } else {
                    author = null;
                }
                String likesNum;
                String opusNum;
                String le;
                boolean isMj;
                String isFollow;
                String followNum;
                String ai;
                // A null view model or author leaves every string null and isMj false, so the love
                // button ends up visible.
                if (author != null) {
                    likesNum = author.likesNum;
                    opusNum = author.opusNum;
                    le = author.le;
                    isMj = author.isMj();
                    userName = author.userName;
                    photo = author.photo;
                    isFollow = author.isFollow;
                    idLevelImage = author.idLevelImage;
                    followNum = author.followNum;
                    ai = author.ai;
                } else {
                    followNum = null;
                    ai = null;
                    isFollow = null;
                    idLevelImage = null;
                    userName = null;
                    photo = null;
                    likesNum = null;
                    opusNum = null;
                    le = null;
                    isMj = false;
                }
                if ((dirtyFlags & 0x31L) != 0L) {
                    dirtyFlags |= isMj ? 0x200L : 0x100L;
                }
                // A null count is printed by %s as the word null, so each label still shows,
                // followed by null.
                likesString = String.format("\u83b7\u8d5e %s", likesNum);
                opusString = String.format("\u4f5c\u54c1 %s", opusNum);
                leString = String.format("\u4e50\u679c %s", le);
                if (isMj) {
                    loveVisibility = View.GONE;
                } else {
                    loveVisibility = View.VISIBLE;
                }
                // Only the exact string "1" counts as following; null, "0" or any other value
                // selects the second button text.
                boolean following = TextUtils.equals("1", isFollow);
                followNumString = String.format("\u7c89\u4e1d %s", followNum);
                aiString = String.format("\u7231\u5b9d %s", ai);
                if ((dirtyFlags & 0x31L) != 0L) {
                    dirtyFlags |= following ? 0x80L : 0x40L;
                }
                if (following) {
                    followButtonText = "\u53d6\u6d88\u5173\u6ce8";
                } else {
                    followButtonText = "\u5173\u6ce8";
                }
            } else {
                followNumString = null;
                aiString = null;
                followButtonText = null;
                likesString = null;
                idLevelImage = null;
                userName = null;
                photo = null;
                opusString = null;
                leString = null;
                // These defaults are never written, since the block that writes author views
                // checks the same 0x31 mask.
                loveVisibility = 0;
            }
            // 0x38 is title, view model and full invalidate.
            if ((dirtyFlags & 0x38L) != 0L) {
                ToolbarViewModel viewModelToolbarViewModel;
                if (viewModel != null) {
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                } else {
                    viewModelToolbarViewModel = null;
                }
                // The back command is only read on 0x30; on a title-only change it stays null, but
                // the click wiring is also gated by 0x30, so backButton keeps its earlier command.
                if ((dirtyFlags & 0x30L) != 0L && viewModelToolbarViewModel != null) {
                    backCommand = viewModelToolbarViewModel.finishCommand;
                } else {
                    backCommand = null;
                }
                ObservableField viewModelToolbarViewModelTitle;
                if (viewModelToolbarViewModel != null) {
                    viewModelToolbarViewModelTitle = viewModelToolbarViewModel.title;
                } else {
                    viewModelToolbarViewModelTitle = null;
                }
                // Slot 3 follows the toolbar's title field, so a change to it marks bit 0x8
                // through onChangeTitle.
                updateRegistration(3, viewModelToolbarViewModelTitle);
                if (viewModelToolbarViewModelTitle != null) {
                    titleValue = viewModelToolbarViewModelTitle.get();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
                backCommand = null;
            }
            // The commands are plain fields rather than observables, so they are reread only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0L && viewModel != null) {
                loveCommand = viewModel.dialogCommand;
                introCommand = viewModel.introCommand;
                followCommand = viewModel.followCommand;
                rewardCommand = viewModel.rewardCommand;
            } else {
                introCommand = null;
                rewardCommand = null;
                loveCommand = null;
                followCommand = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableField<Integer> viewModelStatusBarHeight;
                if (viewModel != null) {
                    viewModelStatusBarHeight = viewModel.statusBarHeight;
                } else {
                    viewModelStatusBarHeight = null;
                }
                updateRegistration(1, viewModelStatusBarHeight);
                // safeUnbox turns a null Integer into 0, so a missing view model or empty field
                // gives a top margin of 0.
                statusBarHeight = ViewDataBinding.safeUnbox(viewModelStatusBarHeight != null ? viewModelStatusBarHeight.get() : null);
            } else {
                statusBarHeight = 0;
            }
            // 0x34 is follow visibility, view model and full invalidate.
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableInt viewModelFollowVisibility;
                if (viewModel != null) {
                    viewModelFollowVisibility = viewModel.followVisibility;
                } else {
                    viewModelFollowVisibility = null;
                }
                updateRegistration(2, viewModelFollowVisibility);
                if (viewModelFollowVisibility != null) {
                    followLayoutVisibility = viewModelFollowVisibility.get();
                } else {
                    // 0 equals View.VISIBLE, so with no view model or field the follow layout
                    // stays shown.
                    followLayoutVisibility = 0;
                }
            } else {
                followLayoutVisibility = 0;
            }
        } else {
            introCommand = null;
            followCommand = null;
            loveCommand = null;
            followNumString = null;
            likesString = null;
            rewardCommand = null;
            backCommand = null;
            followButtonText = null;
            idLevelImage = null;
            opusString = null;
            loveVisibility = 0;
            followLayoutVisibility = 0;
            statusBarHeight = 0;
            leString = null;
            aiString = null;
            photo = null;
            titleValue = null;
            userName = null;
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // Offsets statusBarView from the top by the status bar height read above.
            ViewAdapter.setMarginTop(this.statusBarView, statusBarHeight);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backButton, backCommand, false);
            // introButton is passed to its command through replyCurrentView, while the other
            // buttons get click commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.introButton, introCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rewardButton, rewardCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.followButton, followCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loveButton, loveCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.followLayout.setVisibility(followLayoutVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.opusText, opusString);
            TextViewBindingAdapter.setText(this.followNumText, followNumString);
            TextViewBindingAdapter.setText(this.likesText, likesString);
            TextViewBindingAdapter.setText(this.followButton, followButtonText);
            this.loveButton.setVisibility(loveVisibility);
            // The level image has no placeholder (0), while the avatar falls back to the
            // placeholder mipmap while photo loads or when it is null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.levelImage, idLevelImage, 0);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.avatarImage, photo,
                    R.mipmap.ic_placeholder_01);
            TextViewBindingAdapter.setText(this.aiText, aiString);
            TextViewBindingAdapter.setText(this.leText, leString);
            TextViewBindingAdapter.setText(this.nameText, userName);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            // The title field must hold a CharSequence or null; any other type fails this cast.
            TextViewBindingAdapter.setText(this.titleText, (CharSequence) titleValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first invalidateAll, since mDirtyFlags starts at -1 with every
            // bit set.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because 0x20 is part of every mask checked in
            // executeBindings (0x30, 0x31, 0x32, 0x34, 0x38, 0x3f).
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateRegistration; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthor((ObservableField) object, fieldId);
            case 1 :
                return onChangeStatusBarHeight((ObservableField) object, fieldId);
            case 2 :
                return onChangeFollowVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeTitle((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        // 32 is the only variable this binding takes; any other id returns false so the caller
        // knows it was not applied.
        if (32 == variableId) {
            setViewModel((AuthorDetailsVM) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public FragmentAuthorDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, 0 to 3, registered in executeBindings; each cast
        // slot must match the view type at that position of the layout.
        super(bindingComponent, root, 4
            , (AppBarLayout) bindings[17]
            , (Toolbar) bindings[14]
            , (XUIAlphaImageView) bindings[15]
            , (CollapsingToolbarLayout) bindings[18]
            , (LinearLayout) bindings[20]
            , (CoordinatorLayout) bindings[0]
            , (ImageButton) bindings[22]
            , (ExpandableTextView) bindings[8]
            , (TextView) bindings[21]
            , (View) bindings[19]
            , (RadiusImageView) bindings[5]
            , (TabLayout) bindings[24]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (RelativeLayout) bindings[23]
            , (TextView) bindings[7]
            , (ViewPager) bindings[25]
            );
        // Each bound view's tag is cleared once its slot is taken.
        this.statusBarView.setTag(null);
        this.backButton.setTag(null);
        this.rootLayout.setTag(null);
        this.introButton.setTag(null);
        // These views are stored here rather than in the superclass constructor and get their
        // slots 1 to 13 directly.
        this.followLayout = (LinearLayout) bindings[1];
        this.followLayout.setTag(null);
        this.opusText = (TextView) bindings[11];
        this.opusText.setTag(null);
        this.followNumText = (TextView) bindings[12];
        this.followNumText.setTag(null);
        this.likesText = (TextView) bindings[13];
        this.likesText.setTag(null);
        this.rewardButton = (RoundTextView) bindings[2];
        this.rewardButton.setTag(null);
        this.followButton = (RoundTextView) bindings[3];
        this.followButton.setTag(null);
        this.loveButton = (RoundTextView) bindings[4];
        this.loveButton.setTag(null);
        this.levelImage = (ImageView) bindings[6];
        this.levelImage.setTag(null);
        this.avatarImage.setTag(null);
        this.aiText.setTag(null);
        this.leText.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        // invalidateAll comes last so the first pass runs only after every view field is assigned
        // and writes all of them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks bit 0x1 only for fieldId 0; the author-related views are rewritten on the next pass.
     */
    public final boolean onChangeAuthor(ObservableField<AuthorInfo> viewModelAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x4 only for fieldId 0, which updates followLayout's visibility on the next pass.
     */
    public final boolean onChangeFollowVisibility(ObservableInt viewModelFollowVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
}
