/*
 * Binds one OpusItemVM to an item card with a cover image, an avatar image, a title and three text
 * lines, and puts click handlers on the inner layout and the avatar. All change tracking runs
 * through one bit mask, mDirtyFlags. Listeners on six ObservableField<String> properties, the view
 * model setter and invalidateAll each set a bit and request a rebind. executeBindings then takes
 * and clears the mask under the object lock and refreshes only the views whose mask overlaps it.
 * Bits 6 and 7 sit inside every mask tested there, so a new view model or a full invalidate
 * refreshes every view.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galsario.platform.R;
import com.galsario.platform.ui.home.model.OpusItemVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class AdapterOpusItemBindingImpl extends AdapterOpusItemBinding {

    /**
     * Both tables are null, so there are no included layouts and mapBindings finds the views only
     * through their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    /**
     * Receives the subtitle string in executeBindings.
     */
    @NonNull
    public final TextView tertiaryTextView;
    /**
     * Receives the formatted totalLe text.
     */
    @NonNull
    public final TextView secondaryTextView;
    /**
     * Receives the formatted totalAi text.
     */
    @NonNull
    public final TextView primaryTextView;

    public AdapterOpusItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects eight views into an array with indices 0 to 7, which the second
        // constructor casts to the concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AdapterOpusItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can listen to, matching
        // localFieldId 0 to 5 in onFieldChange; bindings 2, 3 and 5 go to view fields held by the
        // superclass.
        super(bindingComponent, root, 6
            , (RadiusImageView) bindings[2]
            , (RadiusImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag removes the binding marker from a view that is now held in a field.
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.primaryTextView = (android.widget.TextView) bindings[7];
        this.primaryTextView.setTag(null);
        this.secondaryTextView = (android.widget.TextView) bindings[6];
        this.secondaryTextView.setTag(null);
        this.tertiaryTextView = (android.widget.TextView) bindings[4];
        this.tertiaryTextView.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        // setRootTag links the root view back to this binding before the first bind is scheduled.
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags, because it runs right
        // after the super call; invalidateAll narrows the mask to bit 7 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops earlier bits, and that loses nothing because
                // bit 7 alone passes every mask in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, which is from a change until the next
     * executeBindings clears the mask.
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
        // Only variable id 32 is accepted; any other id leaves the binding untouched and returns
        // false, so the caller can tell that the variable does not belong to this layout.
        if (32 == variableId) {
            setOpusItemVM((com.galsario.platform.ui.home.model.OpusItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model itself is not observed; replacing it sets bit 6, so all six fields are read
     * again and their listeners move to the new instance's observables; with null, every view gets
     * null and both click commands become null.
     */
    public void setOpusItemVM(@Nullable com.galsario.platform.ui.home.model.OpusItemVM OpusItemVM) {
        this.opusItem = OpusItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding hear that variable 32 changed before the rebind is requested.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0
        // image, 1 photo, 2 totalAi, 3 title, 4 totalLe, 5 subtitle; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onImageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondImageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTotalAiChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTotalLeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its own bit only for fieldId 0, the id an ObservableField reports when
     * set. For example, setting the title field gives onFieldChange(3, field, 0), which sets bit
     * 0x8; the next pass matches only mask 0xc8, so only titleText is rewritten.
     */
    public final boolean onImageChanged(androidx.databinding.ObservableField<java.lang.String> opusItemImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 covers the photo field, which feeds the avatar image.
     */
    public final boolean onSecondImageChanged(ObservableField<String> opusItemPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 covers totalAi, which is shown in primaryTextView.
     */
    public final boolean onTotalAiChanged(ObservableField<String> opusItemTotalAi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 covers the title, which is shown in titleText.
     */
    public final boolean onTitleChanged(ObservableField<String> opusItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 covers totalLe, which is shown in secondaryTextView.
     */
    public final boolean onTotalLeChanged(ObservableField<String> opusItemTotalLe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 covers the subtitle, which is shown in tertiaryTextView.
     */
    public final boolean onSubtitleChanged(ObservableField<String> opusItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every needed value first and then writes the views, touching a view only when its own
     * bit, bit 6 or bit 7 is in the snapshot.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the mask is copied and cleared under the lock, a field that changes during this
        // pass sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every read below yields null.
        OpusItemVM opusItemVM = this.opusItem;
        ObservableField<String> opusItemImage = null;
        ObservableField<String> opusItemTotalAi = null;
        ObservableField<String> opusItemTitle = null;
        ObservableField<String> opusItemTotalLe = null;
        String opusItemTitleGet = null;
        String opusItemTotalLeText = null;
        String opusItemImageGet = null;
        String opusItemTotalAiText = null;
        String opusItemSubtitleGet = null;
        ObservableField<String> opusItemPhoto = null;
        ObservableField<String> opusItemSubtitle = null;
        String opusItemPhotoGet = null;
        BindingCommand opusItemDetailClickCommand = null;  // opusItemVM.detailClickCommand
        BindingCommand opusItemAuthorClickCommand = null;  // opusItemVM.authorClickCommand

        // 0xff covers all eight bits, so an empty snapshot skips the whole read phase.
        if ((dirtyFlags & 0xffL) != 0) {
            // Mask 0xc1 is bit 0 (image) plus bits 6 and 7; updateRegistration points slot 0's
            // listener at the image field that is current now.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read opusItemVM.image
                    opusItemImage = opusItemVM != null ? opusItemVM.image : null;
                    updateRegistration(0, opusItemImage);
                    // read opusItemVM.image::get()
                    opusItemImageGet = opusItemImage != null ? opusItemImage.get() : null;
            }
            // Like totalLe below, the totalAi value is put into a fixed format string through its
            // single %s, while the other text fields go to their views unformatted.
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read opusItemVM.totalAi
                    opusItemTotalAi = opusItemVM != null ? opusItemVM.totalAi : null;
                    updateRegistration(2, opusItemTotalAi);
                    // label opusItemVM.totalAi.get()
                    opusItemTotalAiText = java.lang.String.format("\u7231\u5b9d:%s", opusItemTotalAi != null ? opusItemTotalAi.get() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read opusItemVM.title
                    opusItemTitle = opusItemVM != null ? opusItemVM.title : null;
                    updateRegistration(3, opusItemTitle);
                    // read opusItemVM.title::get()
                    opusItemTitleGet = opusItemTitle != null ? opusItemTitle.get() : null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read opusItemVM.totalLe
                    opusItemTotalLe = opusItemVM != null ? opusItemVM.totalLe : null;
                    updateRegistration(4, opusItemTotalLe);
                    // label opusItemVM.totalLe.get()
                    opusItemTotalLeText = java.lang.String.format("\u4e50\u679c:%s", opusItemTotalLe != null ? opusItemTotalLe.get() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read opusItemVM.subtitle
                    opusItemSubtitle = opusItemVM != null ? opusItemVM.subtitle : null;
                    updateRegistration(5, opusItemSubtitle);
                    // read opusItemVM.subtitle::get()
                    opusItemSubtitleGet = opusItemSubtitle != null ? opusItemSubtitle.get() : null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read opusItemVM.photo
                    opusItemPhoto = opusItemVM != null ? opusItemVM.photo : null;
                    updateRegistration(1, opusItemPhoto);
                    // read opusItemVM.photo::get()
                    opusItemPhotoGet = opusItemPhoto != null ? opusItemPhoto.get() : null;
            }
            // The two commands are plain fields, not observables, so they are read only when the
            // view model is replaced or everything is invalidated; a later reassignment is not
            // seen until then.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (opusItemVM != null) {
                        // read opusItemVM.detailClickCommand
                        opusItemDetailClickCommand = opusItemVM.detailClickCommand;
                        // read opusItemVM.authorClickCommand
                        opusItemAuthorClickCommand = opusItemVM.authorClickCommand;
                }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The detail command goes on the inner ConstraintLayout and not on the card root, and
            // the author command goes on the avatar image.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, opusItemDetailClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatarImage, opusItemAuthorClickCommand, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The avatar loads the photo value and the cover loads the image value, each with its
            // own mipmap resource as the third argument.
            ViewAdapter.setImageUri(this.avatarImage, opusItemPhotoGet, R.mipmap.ic_placeholder_02);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.primaryTextView, opusItemTotalAiText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, opusItemTitleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewAdapter.setImageUri(this.coverImage, opusItemImageGet, R.mipmap.ic_record);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryTextView, opusItemTotalLeText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.tertiaryTextView, opusItemSubtitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): opusItemVM.image
        flag 1 (0x2L): opusItemVM.photo
        flag 2 (0x4L): opusItemVM.totalAi
        flag 3 (0x8L): opusItemVM.title
        flag 4 (0x10L): opusItemVM.totalLe
        flag 5 (0x20L): opusItemVM.subtitle
        flag 6 (0x40L): opusItemVM
        flag 7 (0x80L): null
    flag mapping end*/
}
