/*
 * Binds the open-ad layout to an AdVM. The image view shows the current ad's image and fires
 * clickCommand. The rounded text view fires skipCommand and is pushed down by the status bar
 * height. setAd sets bit 0x2, a change of the observed ad field sets 0x1 through onFieldChange,
 * and invalidateAll sets 0x4; executeBindings reads these bits to decide which view properties to
 * refresh. The ad field is registered again on each pass that reads it, so swapping the AdVM moves
 * the observer to the new model's field.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.R;
import com.galsario.platform.ui.common.model.AdVM;
import com.galsario.platform.utils.Utils;

public class FragmentOpenAdBindingImpl extends FragmentOpenAdBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids take slots 3 to 5, after the root (0) and the two bound views (1 and 2),
        // which gives the six slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomPanel, 3);
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.textView4, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final com.galsario.platform.base.view.RoundTextView mboundView2;

    public FragmentOpenAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentOpenAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.galsario.platform.base.view.RoundTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit, but invalidateAll narrows the flags to
        // 0x4, which still reaches every branch of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 32 is accepted; any other id returns false.
        if (32 == variableId) {
            setAd((AdVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAd(@Nullable AdVM Ad) {
        this.mAd = Ad;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 re-reads the commands and the ad field on the next pass, but does not recompute
        // the top offset, which depends on 0x4 only.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only registered with the AdVM's ad
                // ObservableField in executeBindings.
                return onChangeAdMDataBean((androidx.databinding.ObservableField<com.galsario.platform.data.entity.AdListInfo.DataBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAdMDataBean(androidx.databinding.ObservableField<com.galsario.platform.data.entity.AdListInfo.DataBean> AdMDataBean, int fieldId) {
        // Only fieldId 0, a change of the whole observable such as a new DataBean, sets 0x1; other
        // ids return false and schedule nothing.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes that arrive while views are updated
            // set bits for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.galsario.platform.data.entity.AdListInfo.DataBean> adMDataBean = null;
        int mboundView2MipmapIntBaselineInt30PaddingTop = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand clickCommandAdVM = null;
        java.lang.String adMDataBeanImage = null;
        com.galsario.platform.data.entity.AdListInfo.DataBean adMDataBean1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand skipCommandAdVM = null;
        com.galsario.platform.ui.common.model.AdVM AdVM = mAd;

        // Mask 0x7 covers all three bits, so the ad field is read and re-registered below even
        // when only the ad value changed.
        if ((dirtyFlags & 0x7L) != 0) {


            // The commands depend only on the AdVM reference, so they are re-read for 0x2 or 0x4
            // and not for an ad-only change.
            if ((dirtyFlags & 0x6L) != 0) {
                if (AdVM != null) {
                    // read Ad.clickCommand
                    clickCommandAdVM = AdVM.clickCommand;
                    // read Ad.skipCommand
                    skipCommandAdVM = AdVM.skipCommand;
                }
            }


                if (AdVM != null) {
                    // read Ad.ad
                    adMDataBean = AdVM.ad;
                }
                // Registering slot 0 on the current field routes its changes to
                // onChangeAdMDataBean; with a null AdVM the registration is given null.
                updateRegistration(0, adMDataBean);


                if (adMDataBean != null) {
                    // read Ad.ad.get()
                    adMDataBean1 = adMDataBean.get();
                }



                // Computed only on the invalidateAll pass. For example, if getStatusBarHeight
                // returns 63, the value becomes 93.
                if ((dirtyFlags & 0x4L) != 0) {

                        // status bar height plus a fixed offset of 30
                        mboundView2MipmapIntBaselineInt30PaddingTop = Utils.getStatusBarHeight() + 30;
                }


                if (adMDataBean1 != null) {
                    // read Ad.ad.get().image
                    adMDataBeanImage = adMDataBean1.image;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null AdVM, a null field or a null bean each leave the image string null, and that
            // null is what gets passed on.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, adMDataBeanImage, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both click commands are bound again whenever the AdVM reference or the full
            // invalidation changes them; a null AdVM passes null commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, clickCommandAdVM, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, skipCommandAdVM, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Applied only on the invalidateAll pass, so later setAd calls keep the offset from
            // the first full bind.
            com.galsario.platform.binding.ViewAdapter.setTopOffset(this.mboundView2, mboundView2MipmapIntBaselineInt30PaddingTop);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ad.ad
        flag 1 (0x2L): ad
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
