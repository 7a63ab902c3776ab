/*
 * Binds one message list row to an ItemMessageVM. The constructor locates the row's views. A
 * change to the view model, or to any of its six observable fields, sets a bit in a shared flag
 * word. executeBindings later reads and clears that word and refreshes only the views whose bits
 * are set. Each observable is registered under a local id in executeBindings, and onFieldChange
 * uses that same id to pick the handler that sets the matching bit. Every method here that touches
 * the flag word does so under the binding's own monitor, so concurrent changes are merged rather
 * than lost.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AdapterMessageItemBindingImpl extends AdapterMessageItemBinding  {

    /**
     * No included layouts are declared for this row, so mapBindings receives null and resolves
     * only the row's own views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view in this row is mapped by resource id alone; every slot is filled from
     * the layout's binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout rootLayout2;

    /**
     * Constructor.
     *
     * @param bindingComponent The databinding component.
     * @param root The root {@link View} instance.
     */
    public AdapterMessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills an array of 7 view slots, with slot 0
        // holding the root; the other slots are cast by position in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AdapterMessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable ids, 0 through 5, used by updateRegistration and
        // onFieldChange. The view arguments are positional, so their order must match the parent
        // constructor's parameters.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Once mapBindings has resolved the slots, each bound view's layout tag is no longer
        // needed and is reset to null.
        this.avatarImage.setTag(null);
        this.rootLayout.setTag(null);
        this.rootLayout2 = (com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.thumbImage.setTag(null);
        this.contentText.setTag(null);
        // Records this binding on the root view so the row view can later be mapped back to its
        // binding.
        setRootTag(root);
        // Schedules the first full bind; until that pass runs, no view shows view-model data.
        invalidateAll();
    }

    /**
     * Overwrites the flag word with 0x80 rather than ORing into it. Every mask tested in
     * executeBindings includes 0x80, so the next pass rereads every value and re-registers every
     * observable. During construction this also replaces the all-ones starting value of the field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
     * Only variable id 32 is routed to setItem. Any other id returns false and the value is
     * ignored, so the caller can tell this layout has no such variable. A value of the wrong type
     * under id 32 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setItem((com.galsario.platform.ui.mine.model.ItemMessageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x40, which is part of every mask, so replacing the model
     * refreshes all views and moves each observable registration to the new model's fields. Null
     * is accepted. The next pass then writes null texts, hides the avatar, passes false to the
     * badge adapter and binds a null click command.
     */
    public void setItem(@Nullable com.galsario.platform.ui.mine.model.ItemMessageVM Item) {
        this.mItemVM = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. The local id must equal the id given
     * to updateRegistration for that observable, because the switch uses it to pick the handler.
     * Unknown ids return false, which means no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemClickable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemAddTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemPhoto((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField reports when its value is set, marks bit 0x1 and
     * returns true so a rebind follows. Any other id is ignored.
     */
    public final boolean onChangeItemClickable(androidx.databinding.ObservableField<java.lang.Boolean> ItemClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    /**
     * Same pattern as the clickable handler; bit 0x2 limits the refresh to the view fed by
     * content.
     */
    public final boolean onChangeItemContent(androidx.databinding.ObservableField<java.lang.String> ItemContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    /**
     * Bit 0x8 limits the refresh to the badge on rootLayout.
     */
    public final boolean onChangeItemChecked(androidx.databinding.ObservableField<java.lang.Boolean> ItemChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    /**
     * Bit 0x10 limits the refresh to the image load into thumbImage.
     */
    public final boolean onChangeItemPhoto(androidx.databinding.ObservableField<java.lang.String> ItemPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }
    /**
     * Bit 0x4 limits the refresh to the view fed by addTime.
     */
    public final boolean onChangeItemAddTime(androidx.databinding.ObservableField<java.lang.String> ItemAddTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    /**
     * Bit 0x20 limits the refresh to the view fed by nickname.
     */
    public final boolean onChangeItemNickname(androidx.databinding.ObservableField<java.lang.String> ItemNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
            return false;
    }

    /**
     * Copies and clears the flag word under the lock, so a change that arrives mid-pass sets a
     * fresh bit for the next pass instead of being lost. Each mask combines a field's own bit with
     * 0x40 and 0x80. For example, a clickable change alone sets 0x1; only the 0xc1 checks pass, so
     * only the avatar visibility is recomputed and applied.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemContentJavaLangString = null;
        java.lang.String ItemAddTimeJavaLangString = null;
        BindingCommand ItemItemClickCommand = null;
        java.lang.String ItemNicknameJavaLangString = null;
        boolean ItemCheckedAndroidDatabindingObservableObservableBooleanGet = false;
        java.lang.String ItemPhotoJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemClickable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemChecked = null;
        androidx.databinding.ObservableField<java.lang.String> ItemContent = null;
        androidx.databinding.ObservableField<java.lang.String> ItemAddTime = null;
        androidx.databinding.ObservableField<java.lang.String> ItemPhoto = null;
        boolean ItemClickableAndroidxDatabindingObservableObservableBooleanGet = false;
        int androidxDatabindingViewAdapterViewVISIBLEViewGONE = 0;
        com.galsario.platform.ui.mine.model.ItemMessageVM Item = this.mItemVM;
        androidx.databinding.ObservableField<java.lang.String> ItemNickname = null;

        // 0xff covers all eight bits (six fields, the variable and invalidateAll), so nothing is
        // read when no flag is set.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (Item != null) {
                        // read Item.clickable
                        ItemClickable = Item.clickable;
                    }
                    // Registering under id 0 moves the listener from the previous model's
                    // observable to the current one; a null value leaves nothing registered under
                    // that id.
                    updateRegistration(0, ItemClickable);


                    // safeUnbox turns a null Boolean into false, so an unset or missing clickable
                    // value makes the avatar GONE.
                    if (ItemClickable != null) {
                        // read Item.clickable.get()
                        ItemClickableAndroidxDatabindingObservableObservableBooleanGet = ViewDataBinding.safeUnbox(ItemClickable.get());
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(ItemClickableAndroidxDatabindingObservableObservableBooleanGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read Item.clickable.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewAdapterViewVISIBLEViewGONE = ItemClickableAndroidxDatabindingObservableObservableBooleanGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (Item != null) {
                        // read Item.content
                        ItemContent = Item.content;
                    }
                    updateRegistration(1, ItemContent);


                    if (ItemContent != null) {
                        // read Item.content.get()
                        ItemContentJavaLangString = ItemContent.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (Item != null) {
                        // read Item.addTime
                        ItemAddTime = Item.addTime;
                    }
                    updateRegistration(2, ItemAddTime);


                    if (ItemAddTime != null) {
                        // read Item.addTime.get()
                        ItemAddTimeJavaLangString = ItemAddTime.get();
                    }
            }
            // The click command is a plain field, not an observable, so it is reread only when the
            // model is replaced or everything is invalidated, which is mask 0xc0.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (Item != null) {
                        // read Item.itemClickCommand
                        ItemItemClickCommand = Item.itemClickCommand;
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (Item != null) {
                        // read Item.checked
                        ItemChecked = Item.checked;
                    }
                    updateRegistration(3, ItemChecked);


                    // As with clickable, a null checked value unboxes to false.
                    if (ItemChecked != null) {
                        // read Item.checked.get()
                        ItemCheckedAndroidDatabindingObservableObservableBooleanGet = ViewDataBinding.safeUnbox(ItemChecked.get());
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (Item != null) {
                        // read Item.photo
                        ItemPhoto = Item.photo;
                    }
                    updateRegistration(4, ItemPhoto);


                    if (ItemPhoto != null) {
                        // read Item.photo.get()
                        ItemPhotoJavaLangString = ItemPhoto.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (Item != null) {
                        // read Item.nickname
                        ItemNickname = Item.nickname;
                    }
                    updateRegistration(5, ItemNickname);


                    if (ItemNickname != null) {
                        // read Item.nickname.get()
                        ItemNicknameJavaLangString = ItemNickname.get();
                    }
            }
        }
        // Views are written only after every needed value has been read. Each write repeats the
        // mask of its read, so a view is touched only when its source may have changed.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.avatarImage.setVisibility(androidxDatabindingViewAdapterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Hands the checked flag to the badge adapter for rootLayout along with fixed
            // arguments.
            com.galsario.platform.binding.BadgeViewAdapter.bindBadge(this.rootLayout, ItemCheckedAndroidDatabindingObservableObservableBooleanGet, " ", 6, 0, 0, 0, 15, 12, 1);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Binds clicks on the outer root layout to the model's command; with no model, the
            // command passed is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout2, ItemItemClickCommand, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The content field feeds nameText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, ItemContentJavaLangString);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The nickname field feeds timeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, ItemNicknameJavaLangString);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Loads the photo string into thumbImage through the library image adapter, with
            // ic_placeholder_02 given as the placeholder resource.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.thumbImage, ItemPhotoJavaLangString, R.mipmap.ic_placeholder_02);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The addTime field feeds contentText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, ItemAddTimeJavaLangString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
