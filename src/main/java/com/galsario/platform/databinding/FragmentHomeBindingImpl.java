/*
 * Connects the home fragment's view tree to a HomeFragmentViewModel through a bitmask of dirty
 * flags. The constructors map the inflated layout into a 32-slot array. They hand most slots to
 * the parent class and keep the rest as mboundView fields, then mark everything dirty.
 * setViewModel and the onChange handlers set bits in mDirtyFlags under the instance lock and ask
 * for a rebind. executeBindings later takes and clears those bits, re-reads only the observables
 * whose bits are set, moves their change listeners, and pushes values and click commands onto the
 * views.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galsario.platform.R;
import com.galsario.platform.base.view.PlayPauseView;
import com.galsario.platform.base.view.banner.RadiusImageBanner;
import com.galsario.platform.binding.RefreshLayoutViewAdapter;
import com.galsario.platform.data.entity.ZLBannerItem;
import com.galsario.platform.ui.home.model.HomeFragmentViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * No layouts are included into this one, so mapBindings gets null and fills slots only from
     * the layout's own views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get fixed slots 25 to 31, after the bound
        // views in slots 0 to 24. This is why 32 is passed to mapBindings as the array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 25);
        sViewsWithIds.put(R.id.collapse_layout, 26);
        sViewsWithIds.put(R.id.appbar_layout_toolbar, 27);
        sViewsWithIds.put(R.id.music_component, 28);
        sViewsWithIds.put(R.id.tab_layout, 29);
        sViewsWithIds.put(R.id.view_pager, 30);
        sViewsWithIds.put(R.id.text1, 31);
    }
    /**
     * Bound views that FragmentHomeBinding does not expose. The number in each name is the view's
     * slot in the bindings array, and executeBindings addresses them by that name.
     */
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final AppCompatImageView mboundView10;
    @NonNull
    public final AppCompatImageView mboundView11;
    @NonNull
    public final XUIRelativeLayout mboundView12;
    @NonNull
    public final AppCompatImageView mboundView13;
    @NonNull
    public final AppCompatImageView mboundView15;
    @NonNull
    public final AppCompatImageView mboundView17;
    @NonNull
    public final XUIRelativeLayout mboundView18;
    @NonNull
    public final XUIRelativeLayout mboundView22;
    @NonNull
    public final XUIAlphaTextView mboundView24;
    @NonNull
    public final LinearLayout mboundView3;

    /**
     * mapBindings walks root once and returns the 32-entry slot array that the second constructor
     * casts from. A slot's type must match the view actually inflated there, or the cast fails.
     */
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the count of observable registration slots, 0 to 10. It matches the cases in
        // onFieldChange and the updateRegistration calls in executeBindings. The casts follow the
        // parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 11
            , (XUIAlphaImageView) bindings[19]
            , (AppBarLayout) bindings[25]
            , (Toolbar) bindings[27]
            , (TextView) bindings[7]
            , (XUIAlphaImageView) bindings[23]
            , (CollapsingToolbarLayout) bindings[26]
            , (TextView) bindings[6]
            , (XUILinearLayout) bindings[28]
            , (XUIAlphaImageView) bindings[21]
            , (PlayPauseView) bindings[14]
            , (MaterialHeader) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            , (RadiusImageBanner) bindings[9]
            , (XUIAlphaImageView) bindings[20]
            , (MarqueeTextView) bindings[16]
            , (TabLayout) bindings[29]
            , (TextView) bindings[4]
            , (TextView) bindings[31]
            , (MarqueeTextView) bindings[8]
            , (ViewPager) bindings[30]
            , (TextView) bindings[5]
            );
        // Clearing the tags after mapping frees each view's tag, which mapBindings only needed to
        // find the bound views.
        this.backImageView.setTag(null);
        this.titleTextView.setTag(null);
        this.searchImageView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (XUIRelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (AppCompatImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (AppCompatImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (XUIRelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView22 = (XUIRelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (XUIAlphaTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.messageImageView.setTag(null);
        this.playPauseView.setTag(null);
        this.materialHeader.setTag(null);
        this.refreshLayout.setTag(null);
        this.bannerView.setTag(null);
        this.scanImageView.setTag(null);
        this.marqueeTitleView.setTag(null);
        this.moreTextView.setTag(null);
        this.marqueeNoticeView.setTag(null);
        this.emptyTextView.setTag(null);
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR is enough because every test in executeBindings includes
        // 0x1000. Setting that one bit alone makes every block run.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. There are no contained bindings to ask.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the variable id for the view model, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (32 == variableId) {
            setViewModel((HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeFragmentViewModel ViewModel) {
        // Bit 0x800 is part of every mask in executeBindings except the header-colour one. A new
        // view model therefore re-reads every field, re-registers all eleven slots and reapplies
        // every command.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that the viewModel property changed. requestRebind then
        // schedules executeBindings rather than running it here.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Dispatches by registration slot, and slot n sets bit 1 << n. For example, slot 4 sets 0x10
     * and slot 10 sets 0x400. A true result asks the framework to schedule a rebind. An unknown
     * slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWeatherDescription((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelBannerItems((ObservableArrayList<ZLBannerItem>) object, fieldId);
            case 2 :
                return onChangeViewModelPlayMode((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCoverSizePx((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelPlayControlVisibility((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelPlayingTitles((ObservableArrayList<String>) object, fieldId);
            case 6 :
                return onChangeViewModelWeatherReportTime((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelWeatherLocation((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelAnnouncements((ObservableArrayList<String>) object, fieldId);
            case 9 :
                return onChangeViewModelWeatherTemperature((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelLocationPopVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notice carrying BR._all marks the bit. A notice with any other field id returns false
     * and triggers no rebind. The same rule holds in every handler below.
     */
    public final boolean onChangeViewModelWeatherDescription(ObservableField<String> ViewModelWeatherDescription, int fieldId) {
        if (fieldId == com.galsario.platform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A list in a slot reports its mutations through the same path, so adding or removing banner
     * items sets 0x2 and re-runs setBannerItems with the same list object.
     */
    public final boolean onChangeViewModelBannerItems(ObservableArrayList<ZLBannerItem> ViewModelBannerItems, int fieldId) {
        if (fieldId == com.galsario.platform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPlayMode(ObservableField<Integer> ViewModelPlayMode, int fieldId) {
        if (fieldId == com.galsario.platform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCoverSizePx(ObservableField<Integer> ViewModelCoverSizePx, int fieldId) {
        if (fieldId == com.galsario.platform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPlayingTitles(ObservableArrayList<String> ViewModelPlayingTitles, int fieldId) {
        if (fieldId == com.galsario.platform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWeatherReportTime(ObservableField<String> ViewModelWeatherReportTime, int fieldId) {
        if (fieldId == com.galsario.platform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPlayControlVisibility(ObservableInt ViewModelPlayControlVisibility, int fieldId) {
        if (fieldId == com.galsario.platform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLocationPopVisibility(ObservableInt ViewModelLocationPopVisibility, int fieldId) {
        if (fieldId == com.galsario.platform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAnnouncements(ObservableArrayList<String> ViewModelAnnouncements, int fieldId) {
        if (fieldId == com.galsario.platform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWeatherLocation(ObservableField<String> ViewModelWeatherLocation, int fieldId) {
        if (fieldId == com.galsario.platform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWeatherTemperature(ObservableField<String> ViewModelWeatherTemperature, int fieldId) {
        if (fieldId == com.galsario.platform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so a setViewModel call during this pass cannot
        // mix old and new objects.
        HomeFragmentViewModel viewModel = this.viewModel;
        BindingCommand viewModelBackClickCommand = null;
        BindingCommand viewModelSearchClickCommand = null;
        BindingCommand viewModelPlayControlReplyCommand = null;
        BindingCommand viewModelPlayControlClickCommand = null;
        BindingCommand viewModelMusicLayoutClickCommand = null;
        BindingCommand viewModelPreviousClickCommand = null;
        BindingCommand viewModelNextClickCommand = null;
        BindingCommand viewModelPlayModeClickCommand = null;
        BindingCommand viewModelPlaylistClickCommand = null;
        BindingCommand viewModelLocationPopClickCommand = null;
        BindingCommand viewModelMessageClickCommand = null;
        BindingCommand viewModelPlayPauseReplyCommand = null;
        BindingCommand viewModelPlayPauseClickCommand = null;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelLoadMoreCommand = null;
        BindingCommand viewModelTitleValueClickCommand = null;
        String viewModelWeatherDescriptionGet = null;
        ObservableArrayList<ZLBannerItem> viewModelBannerItems = null;
        int viewModelPlayModeIcon = 0;
        int viewModelCoverSizePxGet = 0;
        int viewModelPlayControlVisibilityGet = 0;
        int playControlPlaceholderVisibility = 0;
        ObservableArrayList<String> viewModelPlayingTitles = null;
        String viewModelWeatherReportTimeGet = null;
        String viewModelWeatherLocationGet = null;
        ObservableArrayList<String> viewModelAnnouncements = null;
        String viewModelWeatherTemperatureText = null;
        int viewModelLocationPopVisibilityGet = 0;

        // 0x1fff covers bits 0 to 12, meaning all eleven field bits, the view model bit and the
        // full bit. Higher bits are only ever set inside this method.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Commands are plain fields, not observables, so they are read only when the view
            // model or the full bit changed and are never registered. With a null view model every
            // command stays null and null is passed to the adapters.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                viewModelMusicLayoutClickCommand = viewModel.openMusicControllerCommand;
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelLoadMoreCommand = viewModel.noOpCommand;
                viewModelNextClickCommand = viewModel.nextCommand;
                viewModelPreviousClickCommand = viewModel.previousCommand;
                viewModelLocationPopClickCommand = viewModel.requestLocationCommand;
                viewModelSearchClickCommand = viewModel.openSearchCommand;
                viewModelTitleValueClickCommand = viewModel.openSelfSupportMallCommand;
                viewModelPlayControlReplyCommand = viewModel.bindCoverCommand;
                viewModelBackClickCommand = viewModel.openAdMallCommand;
                viewModelPlayPauseClickCommand = viewModel.playPauseCommand;
                viewModelPlayControlClickCommand = viewModel.openMusicControllerCommand;
                viewModelPlayPauseReplyCommand = viewModel.bindPlayPauseCommand;
                viewModelMessageClickCommand = viewModel.openLiveCommand;
                viewModelPlayModeClickCommand = viewModel.switchPlayModeCommand;
                viewModelPlaylistClickCommand = viewModel.openDownloadCommand;
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                    ObservableField<String> viewModelWeatherDescription = null;
                    if (viewModel != null) {
                        viewModelWeatherDescription = viewModel.weatherDescription;
                    }
                    // updateRegistration moves slot 0's listener to the current observable, or
                    // drops it when the observable is null. Replacing the view model therefore
                    // stops updates from the old one.
                    updateRegistration(0, viewModelWeatherDescription);


                    if (viewModelWeatherDescription != null) {
                        viewModelWeatherDescriptionGet = viewModelWeatherDescription.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModel != null) {
                        viewModelBannerItems = viewModel.bannerItems;
                    }
                    updateRegistration(1, viewModelBannerItems);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    ObservableField<Integer> viewModelPlayMode = null;
                    if (viewModel != null) {
                        viewModelPlayMode = viewModel.playMode;
                    }
                    updateRegistration(2, viewModelPlayMode);


                    // safeUnbox turns a null Integer into 0, so a missing view model, field or
                    // value counts as zero.
                    boolean viewModelPlayModeIsZero = ViewDataBinding.safeUnbox(viewModelPlayMode != null ? viewModelPlayMode.get() : null) == 0;
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelPlayModeIsZero) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // For example, a play mode of 0 picks ic_music_cycle, while 1 or any other
                    // non-zero value picks ic_music_repeat_once.
                    viewModelPlayModeIcon = viewModelPlayModeIsZero ? R.mipmap.ic_music_cycle : R.mipmap.ic_music_repeat_once;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    ObservableField<Integer> viewModelCoverSizePx = null;
                    if (viewModel != null) {
                        viewModelCoverSizePx = viewModel.coverSizePx;
                    }
                    updateRegistration(3, viewModelCoverSizePx);


                    // A null field or value unboxes to 0, which the margin adapter at the end then
                    // receives as the top margin.
                    viewModelCoverSizePxGet = ViewDataBinding.safeUnbox(viewModelCoverSizePx != null ? viewModelCoverSizePx.get() : null);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    ObservableInt viewModelPlayControlVisibility = null;
                    if (viewModel != null) {
                        viewModelPlayControlVisibility = viewModel.playControlVisibility;
                    }
                    updateRegistration(4, viewModelPlayControlVisibility);


                    // With no observable, the value stays 0, which setVisibility treats as
                    // View.VISIBLE, so the play control shows.
                    if (viewModelPlayControlVisibility != null) {
                        viewModelPlayControlVisibilityGet = viewModelPlayControlVisibility.get();
                    }


                    boolean viewModelPlayControlVisibilityIsZero = viewModelPlayControlVisibilityGet == 0;
                if((dirtyFlags & 0x1810L) != 0) {
                    if(viewModelPlayControlVisibilityIsZero) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // the placeholder is hidden while the play control value is 0
                    playControlPlaceholderVisibility = viewModelPlayControlVisibilityIsZero ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModel != null) {
                        viewModelPlayingTitles = viewModel.playingTitles;
                    }
                    updateRegistration(5, viewModelPlayingTitles);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    ObservableField<String> viewModelWeatherReportTime = null;
                    if (viewModel != null) {
                        viewModelWeatherReportTime = viewModel.weatherReportTime;
                    }
                    updateRegistration(6, viewModelWeatherReportTime);


                    if (viewModelWeatherReportTime != null) {
                        viewModelWeatherReportTimeGet = viewModelWeatherReportTime.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    ObservableField<String> viewModelWeatherLocation = null;
                    if (viewModel != null) {
                        viewModelWeatherLocation = viewModel.weatherLocation;
                    }
                    updateRegistration(7, viewModelWeatherLocation);


                    if (viewModelWeatherLocation != null) {
                        viewModelWeatherLocationGet = viewModelWeatherLocation.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModel != null) {
                        viewModelAnnouncements = viewModel.announcements;
                    }
                    updateRegistration(8, viewModelAnnouncements);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    ObservableField<String> viewModelWeatherTemperature = null;
                    if (viewModel != null) {
                        viewModelWeatherTemperature = viewModel.weatherTemperature;
                    }
                    updateRegistration(9, viewModelWeatherTemperature);


                    // For example, a temperature of "23" becomes "23°". A null field or value is
                    // formatted by %s as "null", giving "null°".
                    viewModelWeatherTemperatureText = String.format("%s\u00b0", viewModelWeatherTemperature != null ? viewModelWeatherTemperature.get() : null);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    ObservableInt viewModelLocationPopVisibility = null;
                    if (viewModel != null) {
                        viewModelLocationPopVisibility = viewModel.locationPopVisibility;
                    }
                    updateRegistration(10, viewModelLocationPopVisibility);


                    // With no observable, the value stays 0, so mboundView22 is made visible.
                    if (viewModelLocationPopVisibility != null) {
                        viewModelLocationPopVisibilityGet = viewModelLocationPopVisibility.get();
                    }
            }
        }
        // Commands are reapplied only when the view model or the full bit changed. Field-only
        // changes leave the listeners attached in an earlier pass in place.
        if ((dirtyFlags & 0x1800L) != 0) {
            ViewAdapter.onClickCommand(this.backImageView, viewModelBackClickCommand, false);
            ViewAdapter.onClickCommand(this.searchImageView, viewModelSearchClickCommand, false);
            // replyCurrentView is given mboundView10 itself along with bindCoverCommand. The same
            // view then gets openMusicControllerCommand as its click command, which mboundView12
            // also uses.
            ViewAdapter.replyCurrentView(this.mboundView10, viewModelPlayControlReplyCommand);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelPlayControlClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelMusicLayoutClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView13, viewModelPreviousClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView15, viewModelNextClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView17, viewModelPlayModeClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView18, viewModelPlaylistClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView24, viewModelLocationPopClickCommand, false);
            ViewAdapter.onClickCommand(this.messageImageView, viewModelMessageClickCommand, false);
            ViewAdapter.replyCurrentView(this.playPauseView, viewModelPlayPauseReplyCommand);
            ViewAdapter.onClickCommand(this.playPauseView, viewModelPlayPauseClickCommand, false);
            // Refresh and load-more are bound together. Load-more receives the view model's
            // noOpCommand.
            RefreshLayoutViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
            ViewAdapter.onClickCommand(this.scanImageView, viewModelTitleValueClickCommand, false);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // The weather location goes to titleTextView and the report time to subtitleTextView,
            // each only when its own bit or the view model changed.
            TextViewBindingAdapter.setText(this.titleTextView, viewModelWeatherLocationGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleTextView, viewModelWeatherReportTimeGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // The raw int is used as a visibility constant. For example, 0 (View.VISIBLE) shows
            // mboundView10 and hides mboundView11, while 8 (View.GONE) hides the control and shows
            // mboundView11.
            this.mboundView10.setVisibility(viewModelPlayControlVisibilityGet);
            this.mboundView11.setVisibility(playControlPlaceholderVisibility);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // The icon is a resource id chosen above, so only play-mode changes reload the image.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageLocalUri(this.mboundView17, viewModelPlayModeIcon);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.mboundView22.setVisibility(viewModelLocationPopVisibilityGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // Places mboundView3 using the cover size in pixels, read as 0 when unset.
            com.galsario.platform.binding.ViewAdapter.setMarginTop(this.mboundView3, viewModelCoverSizePxGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The header colours are constants, so they are set only on a full rebind. A new view
            // model does not reapply them.
            RefreshLayoutViewAdapter.setHeaderColors(this.materialHeader, R.color.colorAccent, R.color.white);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // The list is passed by reference each time, and mutations reach here through slot 1
            // setting 0x2.
            com.galsario.platform.binding.ViewAdapter.setBannerItems(this.bannerView, viewModelBannerItems);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // The playing titles and, further down, the announcements each feed their own marquee
            // view through the same list adapter.
            com.galsario.platform.binding.ViewAdapter.setMarqueeList(this.marqueeTitleView, viewModelPlayingTitles);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.moreTextView, viewModelWeatherTemperatureText);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            com.galsario.platform.binding.ViewAdapter.setMarqueeList(this.marqueeNoticeView, viewModelAnnouncements);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.emptyTextView, viewModelWeatherDescriptionGet);
        }
    }
    // one bit per observed field, 0x800 for the view model, 0x1000 for a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
