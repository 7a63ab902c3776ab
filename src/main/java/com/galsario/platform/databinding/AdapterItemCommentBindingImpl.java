/*
 * Binds an ItemCommentVM to a comment row whose root is an XUIAlphaRelativeLayout and whose text
 * and image are shown by an included AdapterItemBaseCommentBinding. Setting the view model, or a
 * change reported by one of four observable string fields, ORs a bit into mDirtyFlags and leads to
 * executeBindings. That method takes the flags and clears them under the lock, re-reads only the
 * branches whose mask meets a set bit, and re-points each listener slot at the current observable.
 * It then pushes the values into the include and the root's click handler. The include is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * binding.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class AdapterItemCommentBindingImpl extends AdapterItemCommentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 (the root) holds one include, stored in slot 1 of the bindings array and
        // inflated from adapter_item_base_comment; the 2 sizes the table to the two bound views.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"adapter_item_base_comment"},
            new int[] {1},
            new int[] {com.galsario.platform.R.layout.adapter_item_base_comment});
        // No view is looked up by id alone, so every bound view comes from the tag pass in
        // mapBindings.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.galsario.platform.databinding.AdapterItemBaseCommentBinding itemBaseComment;
    @NonNull
    public final com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout mboundView0;

    public AdapterItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array by tag: slot 0 is the root layout, slot 1 the included
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AdapterItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, ids 0 to 3, that updateRegistration and
        // onFieldChange use below.
        super(bindingComponent, root, 4);
        this.itemBaseComment = (com.galsario.platform.databinding.AdapterItemBaseCommentBinding) bindings[1];
        // Registers the include as a child of this binding, so the two can be refreshed as one
        // unit.
        setContainedBinding(this.itemBaseComment);
        this.mboundView0 = (com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout) bindings[0];
        // Clearing the tag frees the view's tag once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets every branch dirty, so the first binding pass reads and sets everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every mask in executeBindings (0x31, 0x32, 0x34, 0x38, 0x30)
                // includes it, so this one bit forces all reads and all setters.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately for a full
        // refresh.
        itemBaseComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when any bit is set here, or when the include still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemBaseComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the variable id this binding takes for its view model; any other id is refused
        // with false so the caller knows nothing was set.
        if (32 == variableId) {
            setItemCommentVM((com.galsario.platform.ui.common.model.ItemCommentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemCommentVM(@Nullable com.galsario.platform.ui.common.model.ItemCommentVM ItemCommentVM) {
        this.mViewModel = ItemCommentVM;
        synchronized(this) {
            // 0x10 (flag 4) is in every read mask, so a new view model, or null, re-reads all four
            // fields and the click command.
            mDirtyFlags |= 0x10L;
        }
        // Tells anyone observing this binding that variable 32 changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes lifecycle-aware data under the same owner.
        itemBaseComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a field was registered under by updateRegistration; an unknown
        // slot returns false and nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onCommentTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCommentBodyChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCommentAuthorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onCommentTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onCommentTitleChanged(androidx.databinding.ObservableField<java.lang.String> ItemCommentVMCommentTitle, int fieldId) {
        // fieldId 0 is the all-properties id that ObservableField reports on set; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is set, so the next pass refreshes the title alone: 0x1 & 0x31
                    // is nonzero, while 0x1 & 0x38 is zero.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCommentBodyChanged(androidx.databinding.ObservableField<java.lang.String> ItemCommentVMCommentBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCommentAuthorChanged(androidx.databinding.ObservableField<java.lang.String> ItemCommentVMCommentAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCommentTimeChanged(androidx.databinding.ObservableField<java.lang.String> ItemCommentVMCommentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step; a change that arrives during the
        // pass sets fresh bits and asks for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCommentVMCommentTitleGet = null;
        java.lang.String itemCommentVMCommentBodyGet = null;
        com.galsario.platform.ui.common.model.ItemCommentVM itemCommentVM = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> itemCommentVMCommentAuthor = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemCommentVMOnItemClickCommand = null;
        java.lang.String itemCommentVMCommentAuthorGet = null;
        java.lang.String itemCommentVMCommentTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemCommentVMCommentBody = null;
        androidx.databinding.ObservableField<java.lang.String> itemCommentVMCommentTitle = null;
        androidx.databinding.ObservableField<java.lang.String> itemCommentVMCommentTime = null;

        // 0x3f covers all six flags; if none is set, every value stays null and no setter below
        // runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a title change leaves dirtyFlags at 0x1, so this branch runs and the body,
            // author and time branches are skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read itemCommentVM.commentTitle
                    itemCommentVMCommentTitle = (itemCommentVM != null) ? itemCommentVM.content : null;
                    // Moves listener slot 0 to the view model's content field, or drops it when
                    // there is none, so changes on a replaced model's old field stop reaching
                    // onCommentTitleChanged.
                    updateRegistration(0, itemCommentVMCommentTitle);


                    // A null observable leaves the string null, and null is what setTitle
                    // receives.
                    if (itemCommentVMCommentTitle != null) {
                        // read itemCommentVM.commentTitle.get()
                        itemCommentVMCommentTitleGet = itemCommentVMCommentTitle.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read itemCommentVM.commentBody
                    itemCommentVMCommentBody = (itemCommentVM != null) ? itemCommentVM.photo : null;
                    // Slot 1 tracks the view model's photo field, whose value goes to
                    // setAvatarUrl.
                    updateRegistration(1, itemCommentVMCommentBody);


                    if (itemCommentVMCommentBody != null) {
                        // read itemCommentVM.commentBody.get()
                        itemCommentVMCommentBodyGet = itemCommentVMCommentBody.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read itemCommentVM.commentAuthor
                    itemCommentVMCommentAuthor = (itemCommentVM != null) ? itemCommentVM.reply : null;
                    // Slot 2 tracks the view model's reply field, whose value goes to setContent.
                    updateRegistration(2, itemCommentVMCommentAuthor);


                    if (itemCommentVMCommentAuthor != null) {
                        // read itemCommentVM.commentAuthor.get()
                        itemCommentVMCommentAuthorGet = itemCommentVMCommentAuthor.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read itemCommentVM.commentTime
                    itemCommentVMCommentTime = (itemCommentVM != null) ? itemCommentVM.nickname : null;
                    // Slot 3 tracks the view model's nickname field, whose value goes to setTime.
                    updateRegistration(3, itemCommentVMCommentTime);


                    if (itemCommentVMCommentTime != null) {
                        // read itemCommentVM.commentTime.get()
                        itemCommentVMCommentTimeGet = itemCommentVMCommentTime.get();
                    }
            }
            // The click command is a plain field, not an observable, so only a new view model
            // (0x10) or invalidateAll (0x20) re-reads it.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (itemCommentVM != null) {
                        // read itemCommentVM.onItemClickCommand
                        itemCommentVMOnItemClickCommand = itemCommentVM.clickCommand;
                    }
            }
        }
        // Each setter uses the same mask as its read, so it only runs in a pass that has just read
        // its value.
        if ((dirtyFlags & 0x31L) != 0) {

            this.itemBaseComment.setTitle(itemCommentVMCommentTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.itemBaseComment.setTime(itemCommentVMCommentTimeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.itemBaseComment.setAvatarUrl(itemCommentVMCommentBodyGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The first reply goes to the included layout's content block, which hides when empty.
            this.itemBaseComment.setContent(itemCommentVMCommentAuthorGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With no view model, the command read is null and that null is passed on.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemCommentVMOnItemClickCommand, false);
        }
        // Runs the include's pending bindings now, so the values set above reach its views in this
        // same pass.
        executeBindingsOn(itemBaseComment);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCommentVM.commentTitle
        flag 1 (0x2L): itemCommentVM.commentBody
        flag 2 (0x4L): itemCommentVM.commentAuthor
        flag 3 (0x8L): itemCommentVM.commentTime
        flag 4 (0x10L): itemCommentVM
        flag 5 (0x20L): null
    flag mapping end*/
}
