/*
 * Binds a VideoVM to the video detail screen. It holds the layout's views and three included
 * layouts, listens to thirteen observable values on the view model, and copies their current
 * values into the views when a rebind runs. Each observable change reaches onFieldChange, which
 * sets one bit in mDirtyFlags. setVideoVM and invalidateAll set wider bits of their own.
 * executeBindings then takes and clears those bits in one locked step, recomputes only the values
 * whose bits are set, re-registers listeners on the observables it read, and writes the results
 * into views before running the included bindings.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.R;
import com.galsario.platform.base.view.DrawableCenterTextView;
import com.galsario.platform.base.view.RoundTextView;
import com.galsario.platform.base.view.StatefulLayout;
import com.galsario.platform.base.view.ZLVideoPlayer;
import com.galsario.platform.binding.RefreshLayoutViewAdapter;
import com.galsario.platform.data.entity.ProductionDetailsInfo;
import com.galsario.platform.data.entity.StatefulEntity;
import com.galsario.platform.ui.base.viewmodel.ListViewModel;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.ui.common.model.VideoVM;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Fields declared here cover views the superclass constructor is not given; the rest, such as
 * coverImage, seekBar and webView, come from FragmentVideoBinding.
 */
public class FragmentVideoBindingImpl extends FragmentVideoBinding {

    /**
     * Marks which slots of the 38-entry bindings array are filled by included layouts rather than
     * plain views. It is shared by every instance and read by mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 38 is the total slot count, indices 0 to 37. It must match the size passed to
        // mapBindings in the first constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // The three includes sit under the root view at slot 0 and land in slots 32, 33 and 34,
        // which the second constructor casts to the toolbar, wait-pay and reply bindings. The
        // three arrays must stay aligned element by element.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar", "layout_wait_pay", "layout_reply"},
            new int[] {32, 33, 34},
            new int[] {R.layout.layout_toolbar, R.layout.layout_wait_pay, R.layout.layout_reply});
        // Views found by resource id rather than by tag fill slots 35 to 37: the coordinator, app
        // bar and collapsing layouts. They go to the superclass constructor but executeBindings
        // never updates them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 35);
        sViewsWithIds.put(R.id.appBarLayout, 36);
        sViewsWithIds.put(R.id.collapse_layout, 37);
    }
    // bit set of bindings that still have to be re-evaluated
    public long mDirtyFlags = -1L;
    /**
     * Although marked nullable, the three included bindings are called without null checks in
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings. The layout must
     * therefore supply all three.
     */
    @Nullable
    public final LayoutToolbarBinding toolbarLayout;
    @NonNull
    public final LinearLayout bottomBar;
    @Nullable
    public final LayoutWaitPayBinding waitPayLayout;
    @Nullable
    public final LayoutReplyBinding replyLayout;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final RoundTextView roundTextView;
    @NonNull
    public final LinearLayout emptyContainer;
    @NonNull
    public final DrawableCenterTextView likeButton;
    @NonNull
    public final DrawableCenterTextView commentButton;
    @NonNull
    public final DrawableCenterTextView forwardButton;
    @NonNull
    public final DrawableCenterTextView browseButton;
    @NonNull
    public final RelativeLayout browseContainer;
    @NonNull
    public final DrawableCenterTextView forwardText;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final ConstraintLayout stateContainer;

    /**
     * Used when the layout is inflated: mapBindings walks the view tree under root and fills a
     * 38-slot array using sIncludes and sViewsWithIds, which the second constructor then unpacks.
     */
    public FragmentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public FragmentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable slots, matching ids 0 to 12 in onFieldChange. The
        // array slots are handed over in the superclass's declared order, so reordering them would
        // cast the wrong view.
        super(bindingComponent, root, 13
            , (AppBarLayout) bindings[36]
            , (RadiusImageView) bindings[14]
            , (TextView) bindings[16]
            , (CollapsingToolbarLayout) bindings[37]
            , (TextView) bindings[8]
            , (CoordinatorLayout) bindings[35]
            , (TextView) bindings[10]
            , (XUIAlphaImageView) bindings[26]
            , (TextView) bindings[25]
            , (StatefulLayout) bindings[30]
            , (TextView) bindings[7]
            , (NestedScrollView) bindings[29]
            , (XUIAlphaImageView) bindings[9]
            , (SeekBar) bindings[11]
            , (RecyclerView) bindings[31]
            , (MaterialHeader) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (ZLVideoPlayer) bindings[4]
            , (WebView) bindings[18]
            );
        // The tags were needed only while mapBindings located these views; they are reset to null
        // now that the views are held in fields.
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        this.durationText.setTag(null);
        this.favoriteButton.setTag(null);
        this.timeText.setTag(null);
        this.statefulLayout.setTag(null);
        this.descriptionText.setTag(null);
        // Included bindings are built by mapBindings itself; setContainedBinding attaches each one
        // to this binding as a child.
        this.toolbarLayout = (LayoutToolbarBinding) bindings[32];
        setContainedBinding(this.toolbarLayout);
        this.bottomBar = (LinearLayout) bindings[0];
        this.bottomBar.setTag(null);
        this.waitPayLayout = (LayoutWaitPayBinding) bindings[33];
        setContainedBinding(this.waitPayLayout);
        this.replyLayout = (LayoutReplyBinding) bindings[34];
        setContainedBinding(this.replyLayout);
        this.detailText = (AppCompatTextView) bindings[12];
        this.detailText.setTag(null);
        this.actionLayout = (ConstraintLayout) bindings[13];
        this.actionLayout.setTag(null);
        this.roundTextView = (RoundTextView) bindings[17];
        this.roundTextView.setTag(null);
        this.emptyContainer = (LinearLayout) bindings[19];
        this.emptyContainer.setTag(null);
        this.likeButton = (DrawableCenterTextView) bindings[20];
        this.likeButton.setTag(null);
        this.commentButton = (DrawableCenterTextView) bindings[21];
        this.commentButton.setTag(null);
        this.forwardButton = (DrawableCenterTextView) bindings[22];
        this.forwardButton.setTag(null);
        this.browseButton = (DrawableCenterTextView) bindings[23];
        this.browseButton.setTag(null);
        this.browseContainer = (RelativeLayout) bindings[24];
        this.browseContainer.setTag(null);
        this.forwardText = (DrawableCenterTextView) bindings[27];
        this.forwardText.setTag(null);
        this.commentText = (TextView) bindings[28];
        this.commentText.setTag(null);
        this.bottomContainer = (LinearLayout) bindings[3];
        this.bottomContainer.setTag(null);
        this.stateContainer = (ConstraintLayout) bindings[5];
        this.stateContainer.setTag(null);
        this.scrollView.setTag(null);
        this.shareButton.setTag(null);
        // Unlike every other view here, the seek bar is left with a string tag instead of null.
        this.seekBar.setTag("tint_accent_color");
        this.commentList.setTag(null);
        this.header.setTag(null);
        this.refreshLayout.setTag(null);
        this.countText.setTag(null);
        this.likeText.setTag(null);
        this.videoPlayer.setTag(null);
        this.webView.setTag(null);
        // invalidateAll must come last because it calls into the three included bindings, which
        // are assigned only a few lines earlier.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4000, a bit every mask in executeBindings contains. The
     * next pass therefore recomputes every value and also runs the constant block guarded by
     * 0x4000 alone. Before the constructor's call, mDirtyFlags holds -1L, with every bit set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        toolbarLayout.invalidateAll();
        waitPayLayout.invalidateAll();
        replyLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any included binding has pending work. The lock covers only
     * the read of mDirtyFlags, and the included bindings are asked after it is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (waitPayLayout.hasPendingBindings()) {
            return true;
        }
        if (replyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 32 is recognised and routed to setVideoVM; any other id returns false.
     * Passing a non-VideoVM object with id 32 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setVideoVM((VideoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x2000, notifies property 32 and schedules a rebind. Every
     * mask except the lone 0x4000 one includes 0x2000, so a new view model re-reads every field
     * and re-binds every command. With null, values keep their defaults: aiNum stays 0.0, so the
     * wait-pay layout is hidden, and visibleFlag stays 0, which equals View.VISIBLE, so the player
     * is hidden.
     */
    public void setVideoVM(@Nullable VideoVM VideoVM) {
        this.mViewModel = VideoVM;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Passes the same owner down to each included binding so they observe with the owner this
     * binding uses.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        waitPayLayout.setLifecycleOwner(lifecycleOwner);
        replyLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration in executeBindings, and returning true makes the base class schedule a
     * rebind. Slot n sets bit 1 << n; for example, slot 6, the comment list, sets 0x40. Each case
     * casts to the type registered in that slot, so a slot must keep holding that type.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStateChanged((ObservableField<StatefulEntity>) object, fieldId);
            case 1 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onVisibilityChanged((ObservableInt) object, fieldId);
            case 4 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onVisibleFlagChanged((ObservableInt) object, fieldId);
            case 6 :
                return onListSizeChanged((ObservableList) object, fieldId);
            case 7 :
                return onDetailsChanged((ObservableField<ProductionDetailsInfo>) object, fieldId);
            case 8 :
                return onBrowseCountChanged((ObservableInt) object, fieldId);
            case 9 :
                return onImageIndexChanged((ObservableInt) object, fieldId);
            case 10 :
                return onMjChanged((ObservableBoolean) object, fieldId);
            case 11 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 12 :
                return onRankChanged((ObservableInt) object, fieldId);
            default :
                return false;
        }
    }
    /**
     * Slot 0 holds videoVM.pageState. Only field id 0, the id used for a whole-value change, sets
     * bit 0x1; any other id is ignored and returns false, so no rebind follows.
     */
    public final boolean onStateChanged(ObservableField<StatefulEntity> VideoVMState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered with videoVM.timeText; bit 0x2 updates durationText.
     */
    public final boolean onNameChanged(ObservableField<String> VideoVMName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered with videoVM.aiVisibility; bit 0x8 re-applies that value to the reply
     * layout root and to refreshLayout.
     */
    public final boolean onVisibilityChanged(ObservableInt VideoVMVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered with videoVM.titleText; bit 0x4 updates countText.
     */
    public final boolean onDescriptionChanged(ObservableField<String> VideoVMDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds videoVM.descriptionText; bit 0x10 updates the descriptionText view.
     */
    public final boolean onSubtitleChanged(ObservableField<String> VideoVMSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds videoVM.fabVisibility; bit 0x20 sets stateContainer's visibility and the
     * player's inverse one.
     */
    public final boolean onVisibleFlagChanged(ObservableInt VideoVMVisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the comment list items. The list listener reports item changes and structural
     * changes alike, so bit 0x40 recomputes the empty-or-list visibility and rebinds the adapter.
     */
    public final boolean onListSizeChanged(ObservableList list, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds videoVM.productionDetail; bit 0x80 recomputes every value taken from
     * ProductionDetailsInfo.
     */
    public final boolean onDetailsChanged(ObservableField<ProductionDetailsInfo> VideoVMDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is registered with videoVM.likeIcon; bit 0x100 updates favoriteButton's image.
     */
    public final boolean onBrowseCountChanged(ObservableInt VideoVMBrowseCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is registered with videoVM.playPauseIcon; bit 0x200 updates shareButton's image.
     */
    public final boolean onImageIndexChanged(ObservableInt VideoVMImageIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds videoVM.isKeText. Bit 0x400 falls only inside mask 0x6480, so it re-applies
     * the web view content and none of the other detail views.
     */
    public final boolean onMjChanged(ObservableBoolean VideoVMMj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds videoVM.authorText; bit 0x800 updates the authorText view.
     */
    public final boolean onTitleChanged(ObservableField<String> VideoVMTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds videoVM.praiseIcon; bit 0x1000 updates likeButton's left drawable.
     */
    public final boolean onRankChanged(ObservableInt VideoVMRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it computes a value for every set bit, then it writes those
     * values into views. Views are touched only after all inputs for this pass have been read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change arriving after this point sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setVideoVM
        // replaces the field meanwhile.
        VideoVM videoVM = this.mViewModel;
        ItemBinding listItemBinding = null;
        ObservableList listItems = null;
        int listVisibility = 0;
        int emptyListVisibility = 0;
        StatefulEntity statefulEntity = null;
        String name = null;
        String description = null;
        int visibility = 0;
        String subtitle = null;
        int visibleFlag = 0;
        int playerVisibility = 0;
        boolean keText = false;
        String photo = null;
        String likeNum = null;
        String categoryName = null;
        String commentNum = null;
        String forwardNum = null;
        String userName = null;
        String detail = null;
        String browseNum = null;
        String content = null;
        String aiNumText = null;
        int mjVisibility = 0;
        int aiVisibility = 0;
        int detailVisibility = 0;
        int contentVisibility = 0;
        int noContentVisibility = 0;
        int likeIcon = 0;
        int playPauseIcon = 0;
        String descriptionInfo = null;
        int praiseIcon = 0;
        ToolbarViewModel toolbarViewModel = null;
        BindingCommand forwardCommand = null;
        BindingCommand loadMoreCommand = null;
        BindingCommand waitPayClickCommand = null;
        BindingCommand replyCommand = null;
        BindingCommand authorCommand = null;
        BindingCommand likeCommand = null;
        BindingCommand seekBarChangeCommand = null;
        BindingCommand refreshCommand = null;
        BindingCommand waitPayButtonCommand = null;
        BindingCommand mjClickCommand = null;
        BindingCommand shareCommand = null;

        // 0x7fff covers every input bit from 0x1 to 0x4000. If none is set, nothing is read and
        // every apply guard below fails too, leaving only the included bindings to run.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Commands and the toolbar view model are plain fields, not observables. They are
            // re-read only on a full invalidate or a new view model, and with a null view model
            // they stay null when passed to the click bindings.
            if ((dirtyFlags & 0x6000L) != 0 && videoVM != null) {
                forwardCommand = videoVM.shareCommand;
                loadMoreCommand = videoVM.loadMoreCommand;
                waitPayClickCommand = videoVM.rechargeCommand;
                replyCommand = videoVM.toggleCommentPanelCommand;
                authorCommand = videoVM.authorCommand;
                likeCommand = videoVM.likeCommand;
                seekBarChangeCommand = videoVM.seekBarCommand;
                refreshCommand = videoVM.refreshCommand;
                waitPayButtonCommand = videoVM.payCommand;
                toolbarViewModel = videoVM.toolbarViewModel;
                mjClickCommand = videoVM.rewardCommand;
                shareCommand = videoVM.playPauseCommand;
            }
            // The list's visibility depends on its contents, so this block runs both on a view
            // model change and when slot 6 reports a list change.
            if ((dirtyFlags & 0x6040L) != 0) {
                ListViewModel listViewModel = null;
                if (videoVM != null) {
                    listViewModel = videoVM.listSelf;
                }
                if (listViewModel != null) {
                    listItemBinding = listViewModel.itemBinding;
                    listItems = listViewModel.items;
                }
                // Called even with null, so the listener follows the current list and a previously
                // bound list stops being observed.
                updateRegistration(6, listItems);

                // A missing view model, list owner or items list counts as zero items. Example: 3
                // items make hasItems true, so scrollView becomes GONE and commentList VISIBLE; 0
                // items swap them.
                boolean hasItems = (listItems != null ? listItems.size() : 0) > 0;
                if ((dirtyFlags & 0x6040L) != 0) {
                    if (hasItems) {
                            dirtyFlags |= 0x10000L | 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L | 0x80000L;
                    }
                }
                emptyListVisibility = hasItems ? View.GONE : View.VISIBLE;
                listVisibility = hasItems ? View.VISIBLE : View.GONE;
            }
            // Each single-observable block below follows the same order: take the field from the
            // view model, re-register its slot, then read its value, keeping the default when the
            // field is absent.
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<StatefulEntity> state = null;
                if (videoVM != null) {
                    state = videoVM.pageState;
                }
                updateRegistration(0, state);

                if (state != null) {
                    statefulEntity = state.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableField<String> nameField = null;
                if (videoVM != null) {
                    nameField = videoVM.timeText;
                }
                updateRegistration(1, nameField);

                if (nameField != null) {
                    name = nameField.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<String> descriptionField = null;
                if (videoVM != null) {
                    descriptionField = videoVM.titleText;
                }
                updateRegistration(2, descriptionField);

                if (descriptionField != null) {
                    description = descriptionField.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableInt visibilityField = null;
                if (videoVM != null) {
                    visibilityField = videoVM.aiVisibility;
                }
                updateRegistration(3, visibilityField);

                if (visibilityField != null) {
                    visibility = visibilityField.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<String> subtitleField = null;
                if (videoVM != null) {
                    subtitleField = videoVM.descriptionText;
                }
                updateRegistration(4, subtitleField);

                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableInt visibleFlagField = null;
                if (videoVM != null) {
                    visibleFlagField = videoVM.fabVisibility;
                }
                updateRegistration(5, visibleFlagField);

                if (visibleFlagField != null) {
                    visibleFlag = visibleFlagField.get();
                }

                // the player is hidden while the flag is View.VISIBLE
                boolean flagVisible = visibleFlag == View.VISIBLE;
                if ((dirtyFlags & 0x6020L) != 0) {
                    if (flagVisible) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // Example: fabVisibility set to View.GONE makes flagVisible false, so
                // stateContainer is hidden and playerVisibility becomes View.VISIBLE.
                playerVisibility = flagVisible ? View.GONE : View.VISIBLE;
            }
            // Shared by two inputs, productionDetail (0x80) and isKeText (0x400). Both are
            // registered each time because setHtmlContent needs both values. The nested 0x6080
            // blocks recompute detail-only values only when the details or the view model changed.
            if ((dirtyFlags & 0x6480L) != 0) {
                ObservableField<ProductionDetailsInfo> detailClickItem = null;
                ObservableBoolean isKeText = null;
                if (videoVM != null) {
                    detailClickItem = videoVM.productionDetail;
                    isKeText = videoVM.isKeText;
                }
                updateRegistration(7, detailClickItem);
                updateRegistration(10, isKeText);

                ProductionDetailsInfo info = null;
                if (detailClickItem != null) {
                    info = detailClickItem.get();
                }
                if (isKeText != null) {
                    keText = isKeText.get();
                }
                // Skipped when only isKeText changed. The matching apply block is skipped too, so
                // the detail views keep their previous values.
                if ((dirtyFlags & 0x6080L) != 0) {
                    double aiNum = 0.0;
                    boolean mj = false;
                    if (info != null) {
                        likeNum = info.likeNum;
                        aiNum = info.aiNum;
                        commentNum = info.commentNum;
                        categoryName = info.categoryName;
                        mj = info.isMj();
                        forwardNum = info.forwardNum;
                        userName = info.userName;
                        detail = info.detail;
                        browseNum = info.browseNum;
                        photo = info.photo;
                    }
                    if ((dirtyFlags & 0x6080L) != 0) {
                        if (mj) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // String.valueOf on a double prints a decimal part, so aiNum 2 shows as "2.0",
                    // and a null info shows "0.0".
                    aiNumText = String.valueOf(aiNum);
                    // Only a strictly positive amount shows the wait-pay layout; 0.0 or a negative
                    // amount hides it.
                    boolean hasAiNum = aiNum > 0.0;
                    // isMj() true hides roundTextView; false shows it.
                    mjVisibility = mj ? View.GONE : View.VISIBLE;
                    if ((dirtyFlags & 0x6080L) != 0) {
                        if (hasAiNum) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    // A null or empty detail counts as length 0 and hides detailText.
                    int detailLength = detail != null ? detail.length() : 0;
                    aiVisibility = hasAiNum ? View.VISIBLE : View.GONE;
                    boolean hasDetail = detailLength > 0;
                    if ((dirtyFlags & 0x6080L) != 0) {
                        if (hasDetail) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    detailVisibility = hasDetail ? View.VISIBLE : View.GONE;
                }
                // content is read outside the 0x6080 block, so it is current when only isKeText
                // changed and the web view is re-rendered.
                if (info != null) {
                    content = info.content;
                }
                // Emptiness comes from StringUtils.isEmpty. Empty content hides browseContainer
                // and webView and shows emptyContainer and bottomContainer; non-empty content does
                // the opposite.
                if ((dirtyFlags & 0x6080L) != 0) {
                    boolean contentEmpty = StringUtils.isEmpty(content);
                    if ((dirtyFlags & 0x6080L) != 0) {
                        if (contentEmpty) {
                                dirtyFlags |= 0x4000000L | 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L | 0x8000000L;
                        }
                    }
                    contentVisibility = contentEmpty ? View.GONE : View.VISIBLE;
                    noContentVisibility = contentEmpty ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableInt likeIconField = null;
                if (videoVM != null) {
                    likeIconField = videoVM.likeIcon;
                }
                updateRegistration(8, likeIconField);

                if (likeIconField != null) {
                    likeIcon = likeIconField.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableInt playPauseIconField = null;
                if (videoVM != null) {
                    playPauseIconField = videoVM.playPauseIcon;
                }
                updateRegistration(9, playPauseIconField);

                if (playPauseIconField != null) {
                    playPauseIcon = playPauseIconField.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableField<String> descriptionInfoField = null;
                if (videoVM != null) {
                    descriptionInfoField = videoVM.authorText;
                }
                updateRegistration(11, descriptionInfoField);

                if (descriptionInfoField != null) {
                    descriptionInfo = descriptionInfoField.get();
                }
            }
            // Mask 0x7000 is the praiseIcon bit plus the two full-refresh bits 0x2000 and 0x4000.
            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableInt praiseIconField = null;
                if (videoVM != null) {
                    praiseIconField = videoVM.praiseIcon;
                }
                updateRegistration(12, praiseIconField);

                if (praiseIconField != null) {
                    praiseIcon = praiseIconField.get();
                }
            }
        }
        // Each apply guard repeats the mask used to compute its values, so a view is written only
        // when one of its inputs changed. Some values feed two views: likeNum goes to timeText and
        // likeButton, commentNum to commentButton and commentText, and forwardNum to forwardButton
        // and forwardText.
        if ((dirtyFlags & 0x6080L) != 0) {
            ViewAdapter.setImageUri(this.coverImage, photo, R.mipmap.ic_placeholder_02);
            TextViewBindingAdapter.setText(this.titleText, categoryName);
            TextViewBindingAdapter.setText(this.timeText, likeNum);
            // The wait-pay include is shown or hidden through its root view. Its amount goes
            // through the included binding's own setter and is applied when executeBindingsOn runs
            // at the end.
            this.waitPayLayout.getRoot().setVisibility(aiVisibility);
            this.waitPayLayout.setConsumeAmount(aiNumText);
            TextViewBindingAdapter.setText(this.detailText, detail);
            this.detailText.setVisibility(detailVisibility);
            this.roundTextView.setVisibility(mjVisibility);
            this.emptyContainer.setVisibility(noContentVisibility);
            TextViewBindingAdapter.setText(this.likeButton, likeNum);
            TextViewBindingAdapter.setText(this.commentButton, commentNum);
            TextViewBindingAdapter.setText(this.forwardButton, forwardNum);
            TextViewBindingAdapter.setText(this.browseButton, browseNum);
            this.browseContainer.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.forwardText, forwardNum);
            TextViewBindingAdapter.setText(this.commentText, commentNum);
            this.bottomContainer.setVisibility(noContentVisibility);
            // userName, not likeNum, is what likeText shows.
            TextViewBindingAdapter.setText(this.likeText, userName);
            this.webView.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.authorText, descriptionInfo);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.durationText, name);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            com.galsario.platform.binding.ViewAdapter.setImageSrc(this.favoriteButton, likeIcon);
        }
        // favoriteButton and likeButton share likeCommand. forwardButton and forwardText share
        // forwardCommand, which holds videoVM.shareCommand, while shareButton gets
        // playPauseCommand.
        if ((dirtyFlags & 0x6000L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.favoriteButton, likeCommand, false);
            this.toolbarLayout.setViewModel(toolbarViewModel);
            this.waitPayLayout.setButtonCommand(waitPayButtonCommand);
            this.waitPayLayout.setClickCommand(waitPayClickCommand);
            this.replyLayout.setCommand(replyCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionLayout, authorCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.roundTextView, mjClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.likeButton, likeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.forwardButton, forwardCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.forwardText, forwardCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareButton, shareCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.seekBar, seekBarChangeCommand);
            // Refresh and load-more commands are attached to refreshLayout in one call, so both
            // are replaced together.
            RefreshLayoutViewAdapter.bindRefreshCommands(this.refreshLayout, refreshCommand, loadMoreCommand);
        }
        // The stateful layout's state comes from pageState; a null entity is passed on unchanged.
        if ((dirtyFlags & 0x6001L) != 0) {
            com.galsario.platform.binding.ViewAdapter.setStatefulState(this.statefulLayout, statefulEntity, null);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, subtitle);
        }
        // One aiVisibility value controls both the reply layout and the refresh layout.
        if ((dirtyFlags & 0x6008L) != 0) {
            this.replyLayout.getRoot().setVisibility(visibility);
            this.refreshLayout.setVisibility(visibility);
        }
        // Constant setup that depends on no input, so it runs only after invalidateAll, not on a
        // view model change. It sets the reply layout's fixed text, a linear layout manager for
        // the comment list, and the refresh header's colours.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.replyLayout.setText("\u732e\u4e0a\u4f60\u7684\u4e00\u6761\u70ed\u8bc4\u5427~~");
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.commentList, LayoutManagers.linear());
            RefreshLayoutViewAdapter.bindHeaderColors(this.header, R.color.colorAccent, R.color.white);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            com.galsario.platform.binding.ViewAdapter.setDrawableLeft(this.likeButton, praiseIcon);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.stateContainer.setVisibility(visibleFlag);
            this.videoPlayer.setVisibility(playerVisibility);
        }
        // With no list available, the adapter is rebound with a null item binding and null items,
        // and scrollView is shown.
        if ((dirtyFlags & 0x6040L) != 0) {
            this.scrollView.setVisibility(emptyListVisibility);
            this.commentList.setVisibility(listVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.commentList, listItemBinding, listItems, null, null, null, null);
        }
        // shareButton's image follows playPauseIcon.
        if ((dirtyFlags & 0x6200L) != 0) {
            ViewAdapter.setImageLocalUri(this.shareButton, playPauseIcon);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.countText, description);
        }
        // Runs when either the details or isKeText changed, passing the content and the flag
        // together.
        if ((dirtyFlags & 0x6480L) != 0) {
            com.galsario.platform.binding.ViewAdapter.setHtmlContent(this.webView, content, keText);
        }
        // Included bindings run last, after their variables were set above, so they render the
        // values this pass gave them.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(waitPayLayout);
        executeBindingsOn(replyLayout);
    }
}
