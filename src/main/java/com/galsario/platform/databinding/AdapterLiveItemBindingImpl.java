/*
 * Binds an ItemLiveVM to a card that shows a cover image and a title, both taken from one
 * LiveInfo.DataBean held in an observable field, and that carries a click command. There are three
 * dirty bits: the bean field, the view model, and a full refresh. executeBindings takes them under
 * the lock, re-registers the single listener slot on the current bean field, and writes image,
 * title and click handler. A bean change refreshes image and title but leaves the click handler
 * alone.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterLiveItemBindingImpl extends AdapterLiveItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public AdapterLiveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 tagged slots: 0 the card root, 1 the cover image, 2 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdapterLiveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is needed: the bean field.
        super(bindingComponent, root, 1
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[1]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 meets both masks, 0x7 and 0x6, so every value is set again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
        if (32 == variableId) {
            setItemVM((com.galsario.platform.ui.common.model.ItemLiveVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemVM(@Nullable com.galsario.platform.ui.common.model.ItemLiveVM ItemVM) {
        this.mItemVM = ItemVM;
        synchronized(this) {
            // 0x2 also meets both masks, so a new model refreshes the bean, the image, the title
            // and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered; any other id returns false.
                return onLiveBeanChanged((androidx.databinding.ObservableField<com.galsario.platform.data.entity.LiveInfo.DataBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onLiveBeanChanged(androidx.databinding.ObservableField<com.galsario.platform.data.entity.LiveInfo.DataBean> ItemVMLiveBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 meets 0x7 but not 0x6, so only the image and the title are
                    // rewritten.
                    mDirtyFlags |= 0x1L;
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
            // Copying and clearing under one lock keeps changes made during the pass for the next
            // one.
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand itemVMOpenImageWebCommand = null;
        com.galsario.platform.ui.common.model.ItemLiveVM itemVM = mItemVM;
        java.lang.String itemVMLiveBeanTitle = null;
        com.galsario.platform.data.entity.LiveInfo.DataBean itemVMLiveBeanGet = null;
        java.lang.String itemVMLiveBeanImage = null;
        androidx.databinding.ObservableField<com.galsario.platform.data.entity.LiveInfo.DataBean> itemVMLiveBean = null;

        // The bean read needs no inner mask of its own, since its mask would equal this outer 0x7.
        if ((dirtyFlags & 0x7L) != 0) {

                // The click command is a plain field, so only a new model or invalidateAll
                // re-reads it.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (itemVM != null) {
                            // read itemVM.onOpenImageWebCommand
                            itemVMOpenImageWebCommand = itemVM.openWebCommand;
                        }
                }
                // read itemVM.liveBean
                itemVMLiveBean = (itemVM != null) ? itemVM.live : null;
                // Slot 0 follows the model's live field; with no model the slot is cleared.
                updateRegistration(0, itemVMLiveBean);


                if (itemVMLiveBean != null) {
                    // read itemVM.liveBean.get()
                    itemVMLiveBeanGet = itemVMLiveBean.get();
                }


                // A null bean leaves both image and title null, and those nulls are passed to the
                // views.
                if (itemVMLiveBeanGet != null) {
                    // read itemVM.liveBean.get().image
                    itemVMLiveBeanImage = itemVMLiveBeanGet.image;
                    // read itemVM.liveBean.get().title
                    itemVMLiveBeanTitle = itemVMLiveBeanGet.title;
                }
        }
        // Image and title share one mask because both come from the same bean.
        if ((dirtyFlags & 0x7L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.coverImage, itemVMLiveBeanImage, com.galsario.platform.R.mipmap.ic_placeholder_02);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemVMLiveBeanTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The handler is set on the card root, and with no model the command is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemVMOpenImageWebCommand, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemVM.liveBean
        flag 1 (0x2L): itemVM
        flag 2 (0x4L): null
    flag mapping end*/
}
