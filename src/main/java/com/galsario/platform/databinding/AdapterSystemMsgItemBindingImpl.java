/*
 * Binds one system-message list row to an ItemSystemMsgVM: the message's title, detail and image,
 * the time text, and a click command on the row. setViewModel and the onFieldChange callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * and refreshes just the views whose inputs are marked. mDirtyFlags is shared by these paths and
 * is only read or written inside synchronized(this). The two observable fields read during binding
 * are registered in slots 0 and 1, so their later changes come back through onFieldChange.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.database.entity.Message;
import com.galsario.platform.ui.common.adapter.ItemSystemMsgVM;
import com.galsario.platform.utils.MyStringUtils;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AdapterSystemMsgItemBindingImpl extends AdapterSystemMsgItemBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings collects the five views
     * purely from their binding tags into bindings[0..4].
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final XUIAlphaLinearLayout rootLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final AppCompatImageView messageImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView detailText;
    // 0x1 message, 0x2 time text, 0x4 view model, 0x8 full rebind, 0x10/0x20 image present/empty
    public long mDirtyFlags = -1L;

    public AdapterSystemMsgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the number of view slots mapBindings fills; the resulting array is handed to the
        // second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds
                ));
    }
    public AdapterSystemMsgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two is the count of observable slots, matching the registrations 0 (message) and 1 (time
        // text) made in executeBindings.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (XUIAlphaLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        this.messageImage = (AppCompatImageView) bindings[2];
        this.messageImage.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.detailText = (TextView) bindings[4];
        this.detailText.setTag(null);
        // Links the binding to its root view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x8 alone is enough: every mask tested in
                // executeBindings (0xc, 0xd, 0xe) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change is still waiting for executeBindings, which resets
            // the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the only id this binding accepts, and setViewModel reports the same id through
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable is
        // not used here.
        if (32 == variableId) {
            setViewModel((ItemSystemMsgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemSystemMsgVM ViewModel) {
        this.itemVm = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every mask 0xc, 0xd and 0xe. A new view model therefore refreshes the
            // click command, the time text and all message views, and re-registers both observable
            // slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for viewModel.message and 1 for
        // viewModel.timeText. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onMessageChanged((ObservableField<Message>) object, fieldId);
            case 1 :
                return onTextFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onMessageChanged(ObservableField<Message> field, int fieldId) {
        // ObservableField.set notifies with field id 0, a whole-value change, and only that id is
        // treated as a change. Returning true leads to a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextFieldChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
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
            // Flags are copied and cleared in one locked step. A change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageTitle = null;
        java.lang.String textFieldGet = null;
        com.galsario.platform.ui.common.adapter.ItemSystemMsgVM viewModel = itemVm;
        int imageVisibility = 0;
        boolean imageEmpty = false;
        java.lang.String viewModelMessageImage = null;
        com.galsario.platform.database.entity.Message viewModelGetMessage = null;
        java.lang.String viewModelMessageDetail = null;
        BindingCommand viewModelClickCommand = null;
        androidx.databinding.ObservableField<com.galsario.platform.database.entity.Message> viewModelMessage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeText = null;

        // 0xd covers message, view model and full rebind; 0xe covers time text; 0xc covers only
        // view model and full rebind. Example: timeText.set gives 0x2. Since 0x2 & 0xd is 0, the
        // message views are skipped, while 0x2 & 0xe is nonzero, so only timeText is rebound.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.message;
                    }
                // Registering slot 0 on the current field moves the change listener to the new
                // view model's message. A null field leaves the slot unregistered.
                updateRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelGetMessage = viewModelMessage.get();
                }


                // With no view model, message field or message, the title, detail and image stay
                // null and are bound as null.
                if (viewModelGetMessage != null) {
                    // read viewModel.message.get().detail
                    viewModelMessageDetail = viewModelGetMessage.getDetail();
                    // read viewModel.message.get().title
                    viewModelMessageTitle = viewModelGetMessage.getTitle();
                    // read viewModel.message.get().image
                    viewModelMessageImage = viewModelGetMessage.getImage();
                }


                    // read MyStringUtils.isEmpty(viewModel.message.get().image)
                    imageEmpty = MyStringUtils.isEmpty(viewModelMessageImage);
                if((dirtyFlags & 0xdL) != 0) {
                    if(imageEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read MyStringUtils.isEmpty(viewModel.message.get().image) ? View.GONE : View.VISIBLE
                    imageVisibility = ((imageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelTimeText = viewModel.timeText;
                    }
                updateRegistration(1, viewModelTimeText);


                if (viewModelTimeText != null) {
                    // read viewModel.timeText.get()
                    textFieldGet = viewModelTimeText.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {


            // Runs only under 0xc, so changes to the message or time text do not reattach the
            // click command on rootLayout.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, textFieldGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {


            this.messageImage.setVisibility(imageVisibility);


            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.messageImage, viewModelMessageImage, com.galsario.platform.R.mipmap.ic_placeholder_02);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelMessageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelMessageDetail);
        }
    }
}
