/*
 * Connects the information screen to an InformationVM. It loads the avatar image from the view
 * model's photo field, binds a click command on that image, and hands the toolbar view model to
 * the included toolbar binding. setInformationVM and onChangeInformationVMAvatarPhoto set dirty
 * bits and request a rebind. executeBindings consumes those bits and then flushes the toolbar
 * binding's own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * forward to the toolbar binding, so the pair behaves as one unit.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galsario.platform.R;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.ui.mine.model.InformationVM;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentInformationBindingImpl extends FragmentInformationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 4 matches the slot count passed to mapBindings. layout_toolbar is included under the
        // root view (index 0), and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // groupListView has no expressions, so it only gets slot 3, after the bound and included
        // slots.
        sViewsWithIds.put(R.id.groupListView, 3);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RadiusImageView mboundView1;

    public FragmentInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two registration slots are declared: slot 0 for the photo observable and slot 1 for the
        // toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (XUIGroupListView) bindings[3]
            , (LayoutToolbarBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and each of the masks 0xd and 0xc in executeBindings
                // includes it.
                mDirtyFlags = 0x8L;
        }
        // A full rebind here also invalidates the toolbar binding, so it redraws too.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the toolbar binding still counts, so callers flushing this binding
        // also flush the toolbar.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the variable id used for the InformationVM, as passed to notifyPropertyChanged.
        // Any other id returns false.
        if (32 == variableId) {
            setInformationVM((InformationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInformationVM(@Nullable InformationVM InformationVM) {
        this.mInformationVM = InformationVM;
        synchronized(this) {
            // Bit 0x4 is part of both masks in executeBindings, so a new view model re-reads the
            // photo, the toolbar view model and the command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the toolbar binding, so both observe with one owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInformationVMAvatarPhoto((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInformationVMAvatarPhoto(ObservableField<String> InformationVMAvatarPhoto, int fieldId) {
        if (fieldId == com.galsario.platform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarBinding(LayoutToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == com.galsario.platform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String informationVMAvatarPhotoGet = null;
        ObservableField<String> informationVMAvatarPhoto = null;
        InformationVM informationVM = mInformationVM;
        ToolbarViewModel informationVMToolbarViewModel = null;
        BindingCommand informationVMEventCommand = null;

        // 0xd means photo, view model or full rebind. The toolbar bit 0x2 is not part of it, so a
        // toolbar change alone skips these steps.
        if ((dirtyFlags & 0xdL) != 0) {



                // 0xc means view model or full rebind. The toolbar view model and command are
                // plain fields, so a photo-only change does not re-read them.
                if ((dirtyFlags & 0xcL) != 0 && informationVM != null) {
                    informationVMToolbarViewModel = informationVM.toolbarViewModel;
                    informationVMEventCommand = informationVM.eventCommand;
                }


                if (informationVM != null) {
                    informationVMAvatarPhoto = informationVM.photo;
                }
                // Moves slot 0's listener to the current photo observable, or drops it when there
                // is no view model or the field is null.
                updateRegistration(0, informationVMAvatarPhoto);


                if (informationVMAvatarPhoto != null) {
                    informationVMAvatarPhotoGet = informationVMAvatarPhoto.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null InformationVM, the toolbar binding gets a null view model and the avatar
            // gets a null click command.
            this.toolbarBinding.setViewModel(informationVMToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView1, informationVMEventCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The image adapter gets the photo string, which can be null, together with
            // ic_placeholder_01 as the placeholder resource.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, informationVMAvatarPhotoGet, R.mipmap.ic_placeholder_01);
        }
        // Runs the toolbar binding's pending bindings inside this pass, so the view model set
        // above reaches the toolbar views now instead of on a later frame.
        executeBindingsOn(toolbarBinding);
    }
    // bit 0 avatar photo, bit 1 toolbar, bit 2 view model, bit 3 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
