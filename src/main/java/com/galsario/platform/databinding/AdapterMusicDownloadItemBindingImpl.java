/*
 * Binds one music download row to an ItemMusicVM. The constructor resolves eleven view slots.
 * Changes to the model or to its five observables set bits in a shared flag word, which
 * executeBindings copies, clears and uses to refresh only the affected views. Three ObservableInt
 * values drive the visibility of the progress bar, the action layout and the play image. A
 * DataBean field supplies the text views and the tag's visibility, and three commands are attached
 * to clicks or handed the progress bar. The registration ids used in executeBindings must agree
 * with the onFieldChange switch.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galsario.platform.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AdapterMusicDownloadItemBindingImpl extends AdapterMusicDownloadItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers R.id.container for slot 10 so mapBindings finds that view by its id. It is the
        // only view not reset with setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tagText;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.TextView downloadNumText;
    @NonNull
    public final android.widget.TextView sizeText;
    @NonNull
    public final com.xuexiang.xui.widget.alpha.XUIAlphaImageView playImage;
    @NonNull
    public final android.widget.LinearLayout actionLayout;

    /**
     * Constructor.
     *
     * @param bindingComponent The databinding component.
     * @param root The root {@link View} instance.
     */
    public AdapterMusicDownloadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots in all: slot 0 is the root, slot 10 is the id-mapped container, and the rest
        // are tagged views cast by position below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AdapterMusicDownloadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable ids, 0 through 4, shared by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.xuexiang.xui.widget.progress.materialprogressbar.MaterialProgressBar) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagText = (android.widget.TextView) bindings[3];
        this.tagText.setTag(null);
        this.durationText = (android.widget.TextView) bindings[4];
        this.durationText.setTag(null);
        this.downloadNumText = (android.widget.TextView) bindings[5];
        this.downloadNumText.setTag(null);
        this.sizeText = (android.widget.TextView) bindings[6];
        this.sizeText.setTag(null);
        this.playImage = (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[7];
        this.playImage.setTag(null);
        this.actionLayout = (android.widget.LinearLayout) bindings[9];
        this.actionLayout.setTag(null);
        this.titleText.setTag(null);
        this.indexText.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; views show no model data until it runs.
        invalidateAll();
    }

    /**
     * Overwrites the flag word with 0x40, a bit present in every mask executeBindings tests, so
     * the next pass refreshes all views. During construction this also discards the all-ones
     * starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any change until the executeBindings pass that clears the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 32 is accepted and routed to setMusicItem. Other ids return false and the value is
     * ignored. A value of the wrong type under id 32 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setMusicItem((com.galsario.platform.ui.download.items.ItemMusicVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which is also in every mask, so swapping the model refreshes every view and
     * moves each registration to the new model's observables. A null model leaves the commands and
     * texts null and hides the tag.
     */
    public void setMusicItem(@Nullable com.galsario.platform.ui.download.items.ItemMusicVM MusicItem) {
        this.musicItem = MusicItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Each local id names the observable registered under it in executeBindings: 0 is
     * downloadingVisibility, 1 is completedVisibility, 2 is failedVisibility, 3 is musicInfo and 4
     * is likeCount. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemProgressVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMusicInfoActionVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeMusicInfoPlayVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemMusicInfo((androidx.databinding.ObservableField<com.galsario.platform.data.entity.MusicListInfo.DataBean>) object, fieldId);
            case 4 :
                return onChangeItemTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, reported when the ObservableInt's value is set, marks bit 0x1, which
     * refreshes the progress bar's visibility. Other ids return false.
     */
    public final boolean onChangeItemProgressVisible(androidx.databinding.ObservableInt ItemProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    /**
     * Bit 0x2 refreshes only actionLayout's visibility.
     */
    public final boolean onChangeMusicInfoActionVisible(androidx.databinding.ObservableInt MusicInfoActionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    /**
     * Bit 0x4 refreshes only playImage's visibility.
     */
    public final boolean onChangeMusicInfoPlayVisible(androidx.databinding.ObservableInt MusicInfoPlayVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    /**
     * Bit 0x8 refreshes the five DataBean texts and the tag's visibility together.
     */
    public final boolean onChangeItemMusicInfo(androidx.databinding.ObservableField<com.galsario.platform.data.entity.MusicListInfo.DataBean> ItemMusicInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    /**
     * Bit 0x10 refreshes only tagText's text.
     */
    public final boolean onChangeItemTag(androidx.databinding.ObservableField<java.lang.String> ItemTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change during the pass schedules another
     * pass. Masks pair each field's bit with 0x20 and 0x40. For example, a completedVisibility
     * change sets 0x2; only the 0x62 checks pass, so only actionLayout's visibility is read and
     * applied.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsario.platform.ui.download.items.ItemMusicVM musicItem = this.musicItem;
        int musicInfoActionVisibleGet = 0;
        int musicInfoPlayVisibleGet = 0;
        int itemProgressVisibleGet = 0;
        int aiNumInt = 0;
        java.lang.String musicInfoDownloadNum = null;
        BindingCommand progressBarCommand = null;
        java.lang.String tagGet = null;
        java.lang.String musicInfoTitle = null;
        java.lang.String musicInfoIndex = null;
        androidx.databinding.ObservableInt itemProgressVisible = null;
        boolean aiNumIntGreaterThan0 = false;
        java.lang.String musicInfoDuration = null;
        com.galsario.platform.data.entity.MusicListInfo.DataBean musicInfo = null;
        BindingCommand showSuccessCommand = null;
        BindingCommand downloadCommand = null;
        androidx.databinding.ObservableInt musicInfoActionVisible = null;
        androidx.databinding.ObservableInt musicInfoPlayVisible = null;
        java.lang.String musicInfoSize = null;
        androidx.databinding.ObservableField<com.galsario.platform.data.entity.MusicListInfo.DataBean> itemMusicInfo = null;
        androidx.databinding.ObservableField<java.lang.String> itemTag = null;
        int aiNumIntGreaterThan0AndroidxDatabindingViewAdapterViewVISIBLEViewGONE = 0;

        // 0x7f spans all seven bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The three commands are plain fields, so they are reread only on a model change or a
            // full invalidate (0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (musicItem != null) {
                        // read musicItem.progressBarCommand
                        progressBarCommand = musicItem.progressBarCommand;
                        // read musicItem.showSuccessCommand
                        showSuccessCommand = musicItem.showSuccessCommand;
                        // read musicItem.downloadCommand
                        downloadCommand = musicItem.downloadCommand;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (musicItem != null) {
                        // read musicItem.progressVisible
                        itemProgressVisible = musicItem.downloadingVisibility;
                    }
                    // Registering id 0 moves the listener to the current model's observable; a
                    // null value leaves none.
                    updateRegistration(0, itemProgressVisible);


                    // A missing model or observable leaves 0, which equals View.VISIBLE, so the
                    // progress bar is then shown. The same holds for the other two visibility
                    // ints.
                    if (itemProgressVisible != null) {
                        // read musicItem.progressVisible.get()
                        itemProgressVisibleGet = itemProgressVisible.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (musicItem != null) {
                        // read musicItem.actionVisible
                        musicInfoActionVisible = musicItem.completedVisibility;
                    }
                    updateRegistration(1, musicInfoActionVisible);


                    if (musicInfoActionVisible != null) {
                        // read musicItem.actionVisible.get()
                        musicInfoActionVisibleGet = musicInfoActionVisible.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (musicItem != null) {
                        // read musicItem.playVisible
                        musicInfoPlayVisible = musicItem.failedVisibility;
                    }
                    updateRegistration(2, musicInfoPlayVisible);


                    if (musicInfoPlayVisible != null) {
                        // read musicItem.playVisible.get()
                        musicInfoPlayVisibleGet = musicInfoPlayVisible.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (musicItem != null) {
                        // read musicItem.musicInfo
                        itemMusicInfo = musicItem.musicInfo;
                    }
                    updateRegistration(3, itemMusicInfo);


                    if (itemMusicInfo != null) {
                        // read musicItem.musicInfo.get()
                        musicInfo = itemMusicInfo.get();
                    }


                    // With no DataBean, aiNum stays 0 and every text stays null.
                    if (musicInfo != null) {
                        // read musicItem.musicInfo.get().aiNum
                        aiNumInt = musicInfo.aiNum;
                        // read musicItem.musicInfo.get().downloadNum
                        musicInfoDownloadNum = musicInfo.downloadNum;
                        // read musicItem.musicInfo.get().title
                        musicInfoTitle = musicInfo.title;
                        // read musicItem.musicInfo.get().index
                        musicInfoIndex = musicInfo.index;
                        // read musicItem.musicInfo.get().duration
                        musicInfoDuration = musicInfo.duration;
                        // read musicItem.musicInfo.get().size
                        musicInfoSize = musicInfo.size;
                    }


                    // read musicItem.musicInfo.get().aiNum > 0
                    aiNumIntGreaterThan0 = (aiNumInt) > (0);
                if((dirtyFlags & 0x68L) != 0) {
                    if(aiNumIntGreaterThan0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read musicItem.musicInfo.get().aiNum > 0 ? View.VISIBLE : View.GONE
                    aiNumIntGreaterThan0AndroidxDatabindingViewAdapterViewVISIBLEViewGONE = aiNumIntGreaterThan0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (musicItem != null) {
                        // read musicItem.tag
                        itemTag = musicItem.likeCount;
                    }
                    updateRegistration(4, itemTag);


                    if (itemTag != null) {
                        // read musicItem.tag.get()
                        tagGet = itemTag.get();
                    }
            }
        }
        // tagText is shown only when aiNum is above 0. For example, aiNum 3 gives View.VISIBLE,
        // while aiNum 0, a negative value or a missing DataBean gives View.GONE. All five texts
        // come from the same DataBean, so they refresh together on bit 0x8.
        if ((dirtyFlags & 0x68L) != 0) {

            this.tagText.setVisibility(aiNumIntGreaterThan0AndroidxDatabindingViewAdapterViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, musicInfoDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadNumText, musicInfoDownloadNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, musicInfoSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, musicInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexText, musicInfoIndex);
        }
        // failedVisibility's int is applied to playImage as it stands, so it has to be one of
        // View's visibility constants.
        if ((dirtyFlags & 0x64L) != 0) {

            this.playImage.setVisibility(musicInfoPlayVisibleGet);
        }
        // Clicks on playImage run downloadCommand and clicks on actionLayout run
        // showSuccessCommand. replyCurrentView hands the progressBar view to progressBarCommand.
        if ((dirtyFlags & 0x60L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.playImage, downloadCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionLayout, showSuccessCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.progressBar, progressBarCommand);
        }
        // completedVisibility's int is applied directly to actionLayout.
        if ((dirtyFlags & 0x62L) != 0) {

            this.actionLayout.setVisibility(musicInfoActionVisibleGet);
        }
        // tagText's text comes from likeCount, separately from its visibility, which depends on
        // aiNum.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, tagGet);
        }
        // downloadingVisibility's int is applied directly to the progress bar.
        if ((dirtyFlags & 0x61L) != 0) {

            this.progressBar.setVisibility(itemProgressVisibleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
