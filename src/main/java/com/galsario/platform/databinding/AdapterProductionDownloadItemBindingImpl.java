/*
 * Binds one download-list row to an ItemProductionVM: the productionInfo observable supplies the
 * cover image, title and add time, and openDetailCommand becomes the click handler of the content
 * layout. All state sits in the three-bit mDirtyFlags mask, which setViewModel, invalidateAll and
 * the productionInfo listener set under the object lock, and which executeBindings reads and
 * clears. A new view model or an invalidate re-reads everything, while a change inside
 * productionInfo refreshes only the image and the two texts.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galsario.platform.R;
import com.galsario.platform.data.entity.DownloadProductionInfo;
import com.galsario.platform.ui.download.items.ItemProductionVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class AdapterProductionDownloadItemBindingImpl extends AdapterProductionDownloadItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The arrows view has an id but no binding expression, so this map places it in slot 5 of
        // the array that mapBindings fills.
        sViewsWithIds.put(R.id.arrows, 5);
    }
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView timeTextView;

    public AdapterProductionDownloadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5: slots 0 to 4 hold the root card and the bound views, and slot 5 holds
        // the arrows view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AdapterProductionDownloadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single registration slot that executeBindings uses
        // for productionInfo.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (RadiusImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.coverImageView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.timeTextView = (TextView) bindings[4];
        this.timeTextView.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones initializer with flag 2 alone;
                // both the 0x7 and 0x6 tests still match it, so every view is rebound.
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
        // Only variable id 32 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (32 == variableId) {
            setViewModel((ItemProductionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemProductionVM ViewModel) {
        this.productionItemVM = ViewModel;
        synchronized(this) {
            // Flag 1 lies inside both masks 0x7 and 0x6, so a new view model refreshes the texts,
            // the image and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((ObservableField<DownloadProductionInfo.DataBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBean(ObservableField<DownloadProductionInfo.DataBean> Bean, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is replaced; returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Taking and zeroing the mask in one locked step means a change that arrives while
            // views are being set raises flags again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bindingProductionInfoGetAddTime = null;
        String bindingProductionInfoGetTitle = null;
        ObservableField<DownloadProductionInfo.DataBean> productionInfo = null;
        DownloadProductionInfo.DataBean bindingProductionInfoGet = null;
        ItemProductionVM productionItemVM = this.productionItemVM;
        BindingCommand viewModelOpenDetailCommand = null;
        String bindingProductionInfoGetImage = null;

        // Example: a productionInfo change alone gives flags 0x1, which passes 0x7 here but fails
        // the 0x6 tests below, so the click command is not reassigned.
        if ((dirtyFlags & 0x7L) != 0) {

                if (productionItemVM != null) {
                    // read productionItemVM.productionInfo
                    productionInfo = productionItemVM.productionInfo;
                }
                // Re-registering on each pass moves the listener to the current field; a null
                // field clears slot 0, so an old field stops triggering rebinds.
                updateRegistration(0, productionInfo);

                if (productionInfo != null) {
                    // read productionItemVM.productionInfo.get()
                    bindingProductionInfoGet = productionInfo.get();
                }

                // With no bean all three values stay null and are still passed to the views below.
                if (bindingProductionInfoGet != null) {
                    // read productionItemVM.productionInfo.get().addTime
                    bindingProductionInfoGetAddTime = bindingProductionInfoGet.addTime;
                    // read productionItemVM.productionInfo.get().title
                    bindingProductionInfoGetTitle = bindingProductionInfoGet.title;
                    // read productionItemVM.productionInfo.get().image
                    bindingProductionInfoGetImage = bindingProductionInfoGet.image;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (productionItemVM != null) {
                    // read productionItemVM.openDetailCommand
                    viewModelOpenDetailCommand = productionItemVM.openDetailCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewAdapter.setImageUri(this.coverImageView, bindingProductionInfoGetImage, R.mipmap.ic_placeholder_03);
            TextViewBindingAdapter.setText(this.timeTextView, bindingProductionInfoGetAddTime);
            TextViewBindingAdapter.setText(this.nameTextView, bindingProductionInfoGetTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contentLayout, viewModelOpenDetailCommand, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productionInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
