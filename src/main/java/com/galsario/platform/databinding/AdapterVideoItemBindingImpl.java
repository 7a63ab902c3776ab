/*
 * Binds a row layout of eight views to an ItemVideoVM: cover image, title, four counters from the
 * opus value, a left drawable on the like view, the icon's visibility, and a click command on the
 * row. Setting the model, or a change in any of its five observed fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, then
 * re-reads and re-applies only the views whose masks they hit. Reads register listeners through
 * updateRegistration, and onFieldChange routes each listener callback back to that field's bit.
 * Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.R;
import com.galsario.platform.base.view.DrawableCenterTextView;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class AdapterVideoItemBindingImpl extends AdapterVideoItemBinding {

    /**
     * Both are null, so mapBindings resolves every view by its binding index, and the layout has
     * no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final XUIAlphaImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final DrawableCenterTextView likeView;
    @NonNull
    public final DrawableCenterTextView commentView;
    @NonNull
    public final DrawableCenterTextView forwardView;
    @NonNull
    public final DrawableCenterTextView browseView;

    public AdapterVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 8 views by binding index: 0 row layout, 1 thumbnail,
        // 2 icon, 3 title, then like, comment, forward and browse at 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AdapterVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, matching the registration ids 0 to 4 used in
        // executeBindings and onFieldChange. The thumbnail at index 1 goes to the base class,
        // which holds that field.
        super(bindingComponent, root, 5
            , (RadiusImageView) bindings[1]
            );
        // Each view's tag is cleared once it has been picked out of the array, so the marker
        // mapBindings used to find it is not left behind.
        this.thumbnail.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (XUIAlphaImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.likeView = (DrawableCenterTextView) bindings[4];
        this.likeView.setTag(null);
        this.commentView = (DrawableCenterTextView) bindings[5];
        this.commentView.setTag(null);
        this.forwardView = (DrawableCenterTextView) bindings[6];
        this.forwardView.setTag(null);
        this.browseView = (DrawableCenterTextView) bindings[7];
        this.browseView.setTag(null);
        // setRootTag ties this binding to root so it can be looked up from the view. invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, because flag 6 (0x40) alone is enough. Every mask tested
        // in executeBindings contains it, so all views are refreshed.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means at least one view is stale until executeBindings runs.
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
        // Only variable id 32 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (32 == variableId) {
            setVm((com.galsario.platform.ui.common.model.ItemVideoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galsario.platform.ui.common.model.ItemVideoVM Vm) {
        // The model is stored before the flag is set. Flag 5 (0x20) is in every mask, so a new
        // model, including null, re-reads every value and moves the listeners to the new model's
        // fields.
        this.mViewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding object are told that variable 32 changed. The rebind is then
        // requested separately.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that observable: 0 cover, 1
        // title, 2 opus, 3 praiseIcon, 4 typeVisibility. A true result makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onCoverUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onOpusChanged((androidx.databinding.ObservableField<com.galsario.platform.data.entity.OpusInfo.DataBean>) object, fieldId);
            case 3 :
                return onStatusChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onCoverUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCover, int fieldId) {
        // Only the whole-value notification (BR._all), which ObservableField and ObservableInt
        // send on set, marks the bit. Any other field id returns false and schedules nothing.
        if (fieldId == com.galsario.platform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.galsario.platform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOpusChanged(androidx.databinding.ObservableField<com.galsario.platform.data.entity.OpusInfo.DataBean> ViewModelOpus, int fieldId) {
        if (fieldId == com.galsario.platform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusChanged(androidx.databinding.ObservableInt ViewModelStatus, int fieldId) {
        if (fieldId == com.galsario.platform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibilityChanged(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == com.galsario.platform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock before any view is touched. A change that
        // arrives during the update then sets fresh bits and triggers another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsario.platform.ui.common.model.ItemVideoVM viewModel = this.mViewModel;
        java.lang.String viewModelCoverGet = null;
        java.lang.String viewModelTitleGet = null;
        int viewModelStatusGet = 0;
        com.galsario.platform.data.entity.OpusInfo.DataBean viewModelOpusGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDetailsCommand = null;
        java.lang.String viewModelOpusCommentNum = null;
        java.lang.String viewModelOpusBrowseNum = null;
        java.lang.String viewModelOpusLikeNum = null;
        int viewModelVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCover = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableInt viewModelStatus = null;
        androidx.databinding.ObservableInt viewModelVisibility = null;
        androidx.databinding.ObservableField<com.galsario.platform.data.entity.OpusInfo.DataBean> viewModelOpus = null;
        java.lang.String viewModelOpusForwardNum = null;

        // 0x7f covers all seven flags, so every read below is skipped when none is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is invalidateAll, vm or vm.cover. For example, a change to vm.title alone
            // leaves dirtyFlags at 0x2, which fails this test and passes only the 0x62 one, so
            // only the title is re-read and re-set.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read vm != null ? vm.cover : null
                    viewModelCover = (viewModel != null) ? viewModel.cover : null;
                    // Registering id 0 points the cover listener at the current field, or drops it
                    // when the field is null, so later set calls on that field reach
                    // onCoverUrlChanged.
                    updateRegistration(0, viewModelCover);


                if (viewModelCover != null) {
                    // read vm.cover.get()
                    viewModelCoverGet = viewModelCover.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read vm != null ? vm.title : null
                    viewModelTitle = (viewModel != null) ? viewModel.title : null;
                    updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read vm.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        // detailsCommand is not observed, so it is re-read only when the model is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0x60L) != 0) {

                // read vm != null ? vm.detailsCommand : null
                viewModelDetailsCommand = ((viewModel) != null) ? viewModel.detailsCommand : null;
            }
        if ((dirtyFlags & 0x64L) != 0) {

                // read vm != null ? vm.opus : null
                viewModelOpus = (viewModel != null) ? viewModel.opus : null;
                updateRegistration(2, viewModelOpus);


                if (viewModelOpus != null) {
                    // read vm.opus.get()
                    viewModelOpusGet = viewModelOpus.get();
                }


                // With a null model, opus field or opus value, all four counters stay null and
                // their views get null text.
                if (viewModelOpusGet != null) {
                    // read vm.opus.get().likeNum
                    viewModelOpusLikeNum = viewModelOpusGet.likeNum;
                    // read vm.opus.get().commentNum
                    viewModelOpusCommentNum = viewModelOpusGet.commentNum;
                    // read vm.opus.get().browseNum
                    viewModelOpusBrowseNum = viewModelOpusGet.browseNum;
                    // read vm.opus.get().forwardNum
                    viewModelOpusForwardNum = viewModelOpusGet.forwardNum;
                }
            }
        if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read vm.status
                        viewModelStatus = viewModel.praiseIcon;
                    }
                    updateRegistration(3, viewModelStatus);
                    if (viewModelStatus != null) {
                        // read vm.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }

           }

        if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read vm.visibility
                        viewModelVisibility = viewModel.typeVisibility;
                    }
                    updateRegistration(4, viewModelVisibility);
                    if (viewModelVisibility != null) {
                        // read vm.visibility.get()
                        viewModelVisibilityGet = viewModelVisibility.get();
                    }

           }
        }
        // Writes come after all reads, and each uses the same mask that guarded its value's read,
        // so a view only receives a freshly computed value. The thumbnail gets the cover URL
        // together with R.mipmap.bg_05.
        if ((dirtyFlags & 0x61L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.thumbnail, viewModelCoverGet, R.mipmap.bg_05);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelDetailsCommand,
                false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.iconView.setVisibility(viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.galsario.platform.binding.ViewAdapter.setDrawableLeft(this.likeView, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The like view also gets a left drawable under mask 0x68. An opus change alone
            // updates only its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeView, viewModelOpusLikeNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentView, viewModelOpusCommentNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forwardView, viewModelOpusForwardNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.browseView, viewModelOpusBrowseNum);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.cover
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm.opus
        flag 3 (0x8L): vm.status
        flag 4 (0x10L): vm.visibility
        flag 5 (0x20L): vm
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
