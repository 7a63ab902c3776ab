/*
 * Binds an about-us screen to an AboutUsVM. Two observable strings feed two text views, a command
 * becomes the click handler of a linear layout, and a toolbar model is passed to an included
 * toolbar binding. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose bits
 * are set. Invalidation, pending checks and the lifecycle owner are forwarded to the toolbar, and
 * each pass ends by running the toolbar's own bindings.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares five bound slots. The root at index 0 holds one include, the toolbar layout,
        // which mapBindings places at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {com.galsario.platform.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.galsario.platform.databinding.LayoutToolbarBinding mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable registration slots, matching onFieldChange: slot 0 for the
        // title field and slot 1 for the body field.
        super(bindingComponent, root, 2
            );
        this.mboundView1 = (com.galsario.platform.databinding.LayoutToolbarBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[3];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the invalidate-all bit and schedules the
        // first pass, so every view gets its starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flag rather than ORing it, because bit 0x8 alone falls inside
                // every mask tested in executeBindings (0xf, 0xc, 0xd, 0xe), so earlier bits would
                // add nothing.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately or it
        // would keep its old values.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or the included toolbar has dirty flags.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32, the id that setViewModel notifies, is accepted. Any other id
        // returns false, so the caller knows the variable does not belong to this layout.
        if (32 == variableId) {
            setViewModel((com.galsario.platform.ui.common.model.AboutUsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galsario.platform.ui.common.model.AboutUsVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x4 so that a pending title or body bit is kept. Because 0x4 lies inside
            // every mask in executeBindings, a new view model refreshes all views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onBodyFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reached through onFieldChange slot 0. Only fieldId 0 sets bit 0x1; any other id returns
     * false and schedules nothing.
     */
    public final boolean onTitleFieldChanged(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onBodyFieldChanged(androidx.databinding.ObservableField<java.lang.String> BodyField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated then sets fresh bits and gets its own later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPhoneCommand = null;
        java.lang.String viewModelBodyGet = null;
        com.galsario.platform.ui.common.model.AboutUsVM viewModel = this.viewModel;
        com.galsario.platform.ui.base.viewmodel.ToolbarViewModel viewModelSelf = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBody = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xc means the view model bit or the invalidate-all bit. The command and the
            // toolbar model are plain fields, so only replacing the view model can change them.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneCommand
                    viewModelPhoneCommand = viewModel.callPhoneCommand;
                    // read viewModel.self
                    viewModelSelf = viewModel.self;
                }
            }
            // Mask 0xd adds the title bit. For example, dirty 0x1 from a title change passes 0xd
            // but fails 0xc and 0xe, so only mboundView4 is reset.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Registers whatever title field is current, null included, in slot 0, so its
                // later changes arrive at onFieldChange as localFieldId 0.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.body
                    viewModelBody = viewModel.content;
                }
                updateRegistration(1, viewModelBody);
                if (viewModelBody != null) {
                    // read viewModel.body.get()
                    viewModelBodyGet = viewModelBody.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setViewModel(viewModelSelf);
            // mboundView3 receives callPhoneCommand as its click command. When the view model is
            // null, a null command is passed.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelPhoneCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBodyGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTitleGet);
        }
        // Runs the toolbar's pending bindings after its model was set above, so it shows the new
        // model in the same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.body
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
