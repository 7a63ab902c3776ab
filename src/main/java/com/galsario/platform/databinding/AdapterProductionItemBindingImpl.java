/*
 * Binds one production card to a ProductionItemViewModel, pushing fourteen observable fields into
 * text, image, visibility and click bindings on seventeen mapped views. Each observable n is
 * registered in slot n and owns dirty bit 1<<n; bit 14 marks a new view model and bit 15 marks
 * invalidateAll, and the handlers and setters OR these bits into mDirtyFlags under the object
 * lock. executeBindings takes and clears the mask, re-reads only fields whose own bit or one of
 * the two top bits is set, and then updates only the views that depend on them. A single field
 * change therefore touches one or two views, while a new view model refreshes the whole card.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galsario.platform.R;
import com.galsario.platform.base.view.RoundTextView;
import com.galsario.platform.ui.home.model.ProductionItemViewModel;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class AdapterProductionItemBindingImpl extends AdapterProductionItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline has an id but no binding expression, so this map puts it in slot 16, after
        // the sixteen tagged views in slots 0 to 15.
        sViewsWithIds.put(R.id.guideline, 16);
    }
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView aiCountText;
    @NonNull
    public final TextView provinceBadgeText;
    @NonNull
    public final ConstraintLayout moreLayout;
    @NonNull
    public final TextView moreLabelText;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextView uploadTimeText;
    @NonNull
    public final TextView provinceText;
    @NonNull
    public final ImageView levelImageView;
    @NonNull
    public final RoundTextView firstOrderTag;
    @NonNull
    public final RoundTextView thirdOrderTag;

    public AdapterProductionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indexes 0 to 16; the constructor below casts each slot to a fixed
        // view type, so the layout has to keep these positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public AdapterProductionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fourteen local fields match registration slots 0 to 13 used in executeBindings.
        super(bindingComponent, root, 14
            , (RadiusImageView) bindings[3]
            , (Guideline) bindings[16]
            , (RadiusImageView) bindings[6]
            , (TextView) bindings[10]
            );
        // Clearing each view's tag drops the marker that mapBindings used to locate it.
        this.avatarImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.likeCountText = (TextView) bindings[11];
        this.likeCountText.setTag(null);
        this.aiCountText = (TextView) bindings[12];
        this.aiCountText.setTag(null);
        this.provinceBadgeText = (TextView) bindings[13];
        this.provinceBadgeText.setTag(null);
        this.moreLayout = (ConstraintLayout) bindings[14];
        this.moreLayout.setTag(null);
        this.moreLabelText = (TextView) bindings[15];
        this.moreLabelText.setTag(null);
        this.backgroundImage = (ImageView) bindings[2];
        this.backgroundImage.setTag(null);
        this.uploadTimeText = (TextView) bindings[4];
        this.uploadTimeText.setTag(null);
        this.provinceText = (TextView) bindings[5];
        this.provinceText.setTag(null);
        this.levelImageView = (ImageView) bindings[7];
        this.levelImageView.setTag(null);
        this.firstOrderTag = (RoundTextView) bindings[8];
        this.firstOrderTag.setTag(null);
        this.thirdOrderTag = (RoundTextView) bindings[9];
        this.thirdOrderTag.setTag(null);
        this.iconImage.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 15 is set, replacing the all-ones initializer; every test in
                // executeBindings includes bit 15, so this one bit rebinds all views.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whether it comes from a field change, a new view
            // model or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; for any other id nothing changes and false is returned.
        if (32 == variableId) {
            setViewModel((ProductionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored before its bit is set, so a rebind that is already queued reads the
     * new object.
     */
    public void setViewModel(@Nullable ProductionItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 14 is part of every mask in executeBindings, so the whole card re-reads the new
            // view model, including both click commands.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch goes by registration slot as set by the updateRegistration calls in
        // executeBindings, not by handler name; each handler sets bit 1<<slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelBadgeVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSecondVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelAvatarUrl((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelLabel((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelFooterText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelIconUrl((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelTagVisibility((ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelStatus((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelScore((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelContainerVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Tracks slot 0, viewModel.levelImage, which feeds levelImageView.
     */
    public final boolean onChangeViewModelImage(ObservableField<String> ViewModelImage, int fieldId) {
        // fieldId 0 is what an ObservableField or ObservableInt reports when its whole value is
        // set; any other id returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks slot 1, viewModel.levelBadgeVisibility, which sets the visibility of
     * provinceBadgeText.
     */
    public final boolean onChangeViewModelBadgeVisibility(ObservableInt ViewModelBadgeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks slot 2, viewModel.firstOrderVisibility, which shows or hides firstOrderTag.
     */
    public final boolean onChangeViewModelSecondVisibility(ObservableInt ViewModelSecondVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks slot 3, viewModel.image, which feeds avatarImage.
     */
    public final boolean onChangeViewModelAvatarUrl(ObservableField<String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks slot 4, viewModel.photo, which feeds iconImage.
     */
    public final boolean onChangeViewModelLabel(ObservableField<String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks slot 5, viewModel.title, which feeds labelText.
     */
    public final boolean onChangeViewModelFooterText(ObservableField<String> ViewModelFooterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks slot 6, viewModel.background, which feeds backgroundImage.
     */
    public final boolean onChangeViewModelIconUrl(ObservableField<String> ViewModelIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks slot 7, viewModel.uploadTime, which feeds uploadTimeText.
     */
    public final boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks slot 8, viewModel.thirdOrderVisibility, which shows or hides thirdOrderTag.
     */
    public final boolean onChangeViewModelTagVisibility(ObservableInt ViewModelTagVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks slot 9, viewModel.province, which feeds both provinceText and provinceBadgeText.
     */
    public final boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks slot 10, viewModel.aiCount, which is formatted into aiCountText.
     */
    public final boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks slot 11, viewModel.moreLabel, which feeds moreLabelText.
     */
    public final boolean onChangeViewModelStatus(ObservableField<String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks slot 12, viewModel.likeCount, which is formatted into likeCountText.
     */
    public final boolean onChangeViewModelScore(ObservableField<String> ViewModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks slot 13, viewModel.moreVisibility, which shows or hides moreLayout.
     */
    public final boolean onChangeViewModelContainerVisibility(ObservableInt ViewModelContainerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a field that changes while
            // views are being updated sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every read below is skipped, so texts get null, images get a null
        // address and visibilities get 0, which is View.VISIBLE.
        ProductionItemViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelLevelImage = null;
        String viewModelLevelImageGet = null;
        ObservableInt viewModelLevelBadgeVisibility = null;
        int viewModelLevelBadgeVisibilityGet = 0;
        ObservableInt viewModelFirstOrderVisibility = null;
        int viewModelFirstOrderVisibilityGet = 0;
        ObservableField<String> viewModelImage = null;
        String viewModelImageGet = null;
        ObservableField<String> viewModelPhoto = null;
        String viewModelPhotoGet = null;
        BindingCommand viewModelMoreClickCommand = null;
        BindingCommand viewModelAuthorClickCommand = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelBackground = null;
        String viewModelBackgroundGet = null;
        ObservableField<String> viewModelUploadTime = null;
        String viewModelUploadTimeGet = null;
        ObservableInt viewModelThirdOrderVisibility = null;
        int viewModelThirdOrderVisibilityGet = 0;
        ObservableField<String> viewModelProvince = null;
        String viewModelProvinceGet = null;
        ObservableField<String> viewModelAiCount = null;
        String viewModelAiCountGet = null;
        String stringFormatAiCount = null;
        ObservableField<String> viewModelMoreLabel = null;
        String viewModelMoreLabelGet = null;
        ObservableField<String> viewModelLikeCount = null;
        String viewModelLikeCountGet = null;
        String stringFormatLikeCount = null;
        ObservableInt viewModelMoreVisibility = null;
        int viewModelMoreVisibilityGet = 0;

        // 0xffff covers all sixteen bits, so this outer test skips the reads only when the mask is
        // empty.
        if ((dirtyFlags & 0xffffL) != 0) {

                // Each block tests 0xc000 plus one field bit, so bit 15 or bit 14 forces every
                // field to be re-read. Example: a levelImage change alone gives 0x1, so only this
                // block and the levelImageView update run.
                if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.levelImage
                        viewModelLevelImage = viewModel.levelImage;
                    }
                    // Registering even a null field clears slot 0, so a replaced view model stops
                    // delivering callbacks from its old levelImage.
                    updateRegistration(0, viewModelLevelImage);

                    if (viewModelLevelImage != null) {
                        // read viewModel.levelImage.get()
                        viewModelLevelImageGet = viewModelLevelImage.get();
                    }
                }
                // Slot 1 and bit 1 belong to levelBadgeVisibility; the value read here stays 0
                // when the field or the view model is null.
                if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.levelBadgeVisibility
                        viewModelLevelBadgeVisibility = viewModel.levelBadgeVisibility;
                    }
                    updateRegistration(1, viewModelLevelBadgeVisibility);

                    if (viewModelLevelBadgeVisibility != null) {
                        // read viewModel.levelBadgeVisibility.get()
                        viewModelLevelBadgeVisibilityGet = viewModelLevelBadgeVisibility.get();
                    }
                }
                if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstOrderVisibility
                        viewModelFirstOrderVisibility = viewModel.firstOrderVisibility;
                    }
                    updateRegistration(2, viewModelFirstOrderVisibility);

                    if (viewModelFirstOrderVisibility != null) {
                        // read viewModel.firstOrderVisibility.get()
                        viewModelFirstOrderVisibilityGet = viewModelFirstOrderVisibility.get();
                    }
                }
                if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.image;
                    }
                    updateRegistration(3, viewModelImage);

                    if (viewModelImage != null) {
                        // read viewModel.image.get()
                        viewModelImageGet = viewModelImage.get();
                    }
                }
                if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photo
                        viewModelPhoto = viewModel.photo;
                    }
                    updateRegistration(4, viewModelPhoto);

                    if (viewModelPhoto != null) {
                        // read viewModel.photo.get()
                        viewModelPhotoGet = viewModelPhoto.get();
                    }
                }
                // The two commands are plain fields with no registration, so they are re-read only
                // for bits 14 and 15; swapping a command on a live view model changes nothing
                // until the card is rebound.
                if ((dirtyFlags & 0xc000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.moreClickCommand
                            viewModelMoreClickCommand = viewModel.moreClickCommand;
                            // read viewModel.authorClickCommand
                            viewModelAuthorClickCommand = viewModel.authorClickCommand;
                        }
                }
                if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(5, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
                }
                if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.background;
                    }
                    updateRegistration(6, viewModelBackground);

                    if (viewModelBackground != null) {
                        // read viewModel.background.get()
                        viewModelBackgroundGet = viewModelBackground.get();
                    }
                }
                if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadTime
                        viewModelUploadTime = viewModel.uploadTime;
                    }
                    updateRegistration(7, viewModelUploadTime);

                    if (viewModelUploadTime != null) {
                        // read viewModel.uploadTime.get()
                        viewModelUploadTimeGet = viewModelUploadTime.get();
                    }
                }
                if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdOrderVisibility
                        viewModelThirdOrderVisibility = viewModel.thirdOrderVisibility;
                    }
                    updateRegistration(8, viewModelThirdOrderVisibility);

                    if (viewModelThirdOrderVisibility != null) {
                        // read viewModel.thirdOrderVisibility.get()
                        viewModelThirdOrderVisibilityGet = viewModelThirdOrderVisibility.get();
                    }
                }
                if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.province
                        viewModelProvince = viewModel.province;
                    }
                    updateRegistration(9, viewModelProvince);

                    if (viewModelProvince != null) {
                        // read viewModel.province.get()
                        viewModelProvinceGet = viewModelProvince.get();
                    }
                }
                if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aiCount
                        viewModelAiCount = viewModel.aiCount;
                    }
                    updateRegistration(10, viewModelAiCount);

                    if (viewModelAiCount != null) {
                        // read viewModel.aiCount.get()
                        viewModelAiCountGet = viewModelAiCount.get();
                    }

                    // Example: if aiCount holds "12", the text is the fixed label, a colon and 12;
                    // a null value formats as the text null after the colon.
                    stringFormatAiCount = String.format("\u7231\u5b9d:%s", viewModelAiCountGet);
                }
                if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moreLabel
                        viewModelMoreLabel = viewModel.moreLabel;
                    }
                    updateRegistration(11, viewModelMoreLabel);

                    if (viewModelMoreLabel != null) {
                        // read viewModel.moreLabel.get()
                        viewModelMoreLabelGet = viewModelMoreLabel.get();
                    }
                }
                // 0xd000 is 0x8000 | 0x4000 | 0x1000, the likeCount bit plus the two global bits,
                // the same pattern as 0xc001 through 0xc800 above.
                if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeCount
                        viewModelLikeCount = viewModel.likeCount;
                    }
                    updateRegistration(12, viewModelLikeCount);

                    if (viewModelLikeCount != null) {
                        // read viewModel.likeCount.get()
                        viewModelLikeCountGet = viewModelLikeCount.get();
                    }

                    // Same formatting as aiCount: a fixed label, a colon and the value, with null
                    // shown as the text null.
                    stringFormatLikeCount = String.format("\u4e50\u679c:%s", viewModelLikeCountGet);
                }
                if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moreVisibility
                        viewModelMoreVisibility = viewModel.moreVisibility;
                    }
                    updateRegistration(13, viewModelMoreVisibility);

                    if (viewModelMoreVisibility != null) {
                        // read viewModel.moreVisibility.get()
                        viewModelMoreVisibilityGet = viewModelMoreVisibility.get();
                    }
                }
        }
        // avatarImage shows viewModel.image and passes ic_placeholder_03 as its placeholder
        // resource.
        if ((dirtyFlags & 0xc008L) != 0) {
            ViewAdapter.setImageUri(this.avatarImage, viewModelImageGet, R.mipmap.ic_placeholder_03);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // A click on contentLayout runs moreClickCommand and a click on iconImage runs
            // authorClickCommand; both are reassigned only on bits 14 or 15.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contentLayout, viewModelMoreClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconImage, viewModelAuthorClickCommand, false);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.likeCountText, stringFormatLikeCount);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            TextViewBindingAdapter.setText(this.aiCountText, stringFormatAiCount);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // Both province texts show the same value, but the badge's visibility below comes from
            // levelBadgeVisibility (bit 1), not from province.
            TextViewBindingAdapter.setText(this.provinceBadgeText, viewModelProvinceGet);
            TextViewBindingAdapter.setText(this.provinceText, viewModelProvinceGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // The int is passed straight to setVisibility, so the field has to hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.provinceBadgeText.setVisibility(viewModelLevelBadgeVisibilityGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // moreLayout visibility follows moreVisibility, whose mask 0xe000 is 0x8000 | 0x4000 |
            // 0x2000.
            this.moreLayout.setVisibility(viewModelMoreVisibilityGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.moreLabelText, viewModelMoreLabelGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // backgroundImage uses ic_nothing as its placeholder, unlike the card's other images.
            ViewAdapter.setImageUri(this.backgroundImage, viewModelBackgroundGet, R.mipmap.ic_nothing);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.uploadTimeText, viewModelUploadTimeGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // levelImageView passes 0 where the other image bindings pass a drawable resource id.
            ViewAdapter.setImageUri(this.levelImageView, viewModelLevelImageGet, 0);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // firstOrderTag and thirdOrderTag are only shown or hidden here; their text is not
            // bound.
            this.firstOrderTag.setVisibility(viewModelFirstOrderVisibilityGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            this.thirdOrderTag.setVisibility(viewModelThirdOrderVisibilityGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // iconImage shows photo while avatarImage shows image; both are RadiusImageView views
            // but get different placeholders.
            ViewAdapter.setImageUri(this.iconImage, viewModelPhotoGet, R.mipmap.ic_placeholder_02);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // labelText is the only view bound to title, slot 5 and bit 0x20.
            TextViewBindingAdapter.setText(this.labelText, viewModelTitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.levelImage
        flag 1 (0x2L): viewModel.levelBadgeVisibility
        flag 2 (0x4L): viewModel.firstOrderVisibility
        flag 3 (0x8L): viewModel.image
        flag 4 (0x10L): viewModel.photo
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.background
        flag 7 (0x80L): viewModel.uploadTime
        flag 8 (0x100L): viewModel.thirdOrderVisibility
        flag 9 (0x200L): viewModel.province
        flag 10 (0x400L): viewModel.aiCount
        flag 11 (0x800L): viewModel.moreLabel
        flag 12 (0x1000L): viewModel.likeCount
        flag 13 (0x2000L): viewModel.moreVisibility
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): invalidateAll
    flag mapping end*/
}
