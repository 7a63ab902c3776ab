/*
 * Binds a product details screen to a ProductDetailsVM. The page state drives the stateful layout.
 * The product details fill the price and name texts and pass the description to the web view as
 * HTML. The favorite flag shows or hides the action button, and the banner list feeds the image
 * banner. Four observables are watched under local ids 0 to 3; their callbacks and setViewModel
 * only OR bits into dirtyFlags and request a rebind. executeBindings reads a chain only when its
 * own bit, the view-model bit 0x10 or the full-invalidate bit 0x20 is set, and the included
 * toolbar binding is executed at the end of each pass.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galsario.platform.R;
import com.galsario.platform.base.view.StatefulLayout;
import com.galsario.platform.binding.ViewAdapter;
import com.galsario.platform.data.entity.ProductDetailsInfo;
import com.galsario.platform.data.entity.StatefulEntity;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.ui.common.model.ProductDetailsVM;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentProductDetailsBindingImpl extends FragmentProductDetailsBinding  {

    /**
     * sViewsWithIds
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * includedLayouts
     */
    @Nullable
    public static final IncludedLayouts includedLayouts;
    static {
        // Nine slots: views 0 to 6 carry binding tags, the toolbar include lands at slot 7 inside
        // the root (view 0), and the options view is found by its id through viewIdMap and placed
        // at slot 8.
        includedLayouts = new IncludedLayouts(9);
        includedLayouts.setIncludes(0,new String[]{"layout_toolbar"},new int[]{7},new int[]{R.layout.layout_toolbar});viewIdMap=new SparseIntArray();
        viewIdMap.put(R.id.options,8);
    }

    @Nullable
    public final LayoutToolbarBinding contentLayarayoutToolbar;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView productNameText;

    @NonNull
    public final ShadowTextView actionButton;

    // Multiple Field IDs
    public long dirtyFlags=-1L;

    public FragmentProductDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view,  ViewDataBinding.mapBindings(bindingComponent, view,9, includedLayouts, viewIdMap));
    }

    public FragmentProductDetailsBindingImpl(DataBindingComponent bindingComponent, View view,
                                              Object[] bindings){
        // Local field count 4 matches the four registrations: page state, details, favorite flag
        // and banners. The super constructor stores the stateful layout, options, banner and web
        // view from slots 1, 8, 2 and 5.
        super         (bindingComponent, view,4,(StatefulLayout) bindings[1],(TextView) bindings[8],(SimpleImageBanner) bindings[2],(WebView) bindings[5]);
        // Clearing the tags removes the layout-time markers that mapBindings used to locate these
        // views.
        this.statefulLayout.setTag(null);
        contentLayarayoutToolbar=(LayoutToolbarBinding)bindings[7];
        setContainedBinding(contentLayarayoutToolbar);
        this.rootLayout               = (LinearLayout         )bindings[0];
        this.rootLayout.setTag(null);
        this.priceText=(AppCompatTextView)bindings[3];
        this.priceText.setTag(null);
        this.productNameText=(AppCompatTextView)bindings[4];
        this.productNameText.setTag(null);
        this.actionButton=(ShadowTextView)bindings[6];
        this.actionButton.setTag(null);
        this.banner.setTag(null);
        this.webView.setTag(null);
        setRootTag(view);
        // Starting with a full invalidation makes the first pass read every chain and set every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone forces a full refresh because every mask in executeBindings
                // includes it; for example 0x20 & 0x31 is nonzero, so the page state is re-read as
                // well.
                dirtyFlags = 0x20L;
        }

        contentLayarayoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentLayarayoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending bits on this binding are checked first; pending work in the included toolbar
        // binding also counts.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

            if(contentLayarayoutToolbar.hasPendingBindings()) {
                return true;
            }

        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id is the slot passed to updateRegistration in executeBindings: 0 is the page
        // state, 1 the details, 2 the favorite flag and 3 the banners; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageState((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelProductDetails((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelFavoriteFlag((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelBanners((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPageState(ObservableField<StatefulEntity> viewModelPageState, int fieldId) {
        // A whole-value change of the page state field arrives with field id 0 and marks bit 0x1;
        // any other id requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProductDetails(ObservableField<ProductDetailsInfo> viewModelProductDetails, int fieldId) {
        // Replacing the details value marks 0x2, which re-reads price, description and product
        // name together.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFavoriteFlag(ObservableField<Boolean> viewModelFavoriteFlag, int fieldId) {
        // Bit 0x4 re-runs only the favorite-flag chain and the action button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBanners(ObservableArrayList<BannerItem> viewModelBanners, int fieldId) {
        // List changes are reported with field id 0, so any add, remove or replace in the banner
        // list sets 0x8 and re-runs setBannerList.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Only variable id 32 belongs to this layout; for any other id the method returns false so
        // the caller knows the variable was not taken.
        if (32 == variableId) {
            setViewModel((ProductDetailsVM) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ProductDetailsVM viewModel) {
        // Bit 0x10 is part of every mask, so a new view model makes the next pass re-read every
        // chain and move all four registrations to the new model's fields.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit set by a callback during the
        // view writes survives for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.galsario.platform.data.entity.StatefulEntity viewModelPageStateGet = null;
        androidx.databinding.ObservableArrayList<com.xuexiang.xui.widget.banner.widget.banner.BannerItem> viewModelBanners = null;
        androidx.databinding.ObservableField<com.galsario.platform.data.entity.StatefulEntity> viewModelPageState = null;
        java.lang.String viewModelProductDetailsGetPrice = null;
        androidx.databinding.ObservableField<com.galsario.platform.data.entity.ProductDetailsInfo> viewModelProductDetails = null;
        java.lang.String viewModelProductDetailsGetDescription = null;
        com.galsario.platform.ui.common.model.ProductDetailsVM viewModel = this.viewModel;
        java.lang.String viewModelProductDetailsGetProductName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFavoriteFlag = null;
        boolean viewModelFavoriteFlagGet = false;
        ToolbarViewModel viewModelToolbarViewModel = null;
        int viewModelFavoriteFlagGetViewVISIBLEViewGONE = 0;
        BindingCommand viewModelBuyCommand = null;
        com.galsario.platform.data.entity.ProductDetailsInfo viewModelProductDetailsGet = null;

        // 0x3f is the union of all six watched bits, so this block is skipped only when nothing
        // relevant is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the page-state bit 0x1 plus the view-model and full-invalidate bits; a
            // change to the details alone (0x2) leaves the stateful layout untouched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageState
                        viewModelPageState = viewModel.pageState;
                    }
                    // Registering on each pass moves the listener under id 0 to the current page
                    // state field; a null here drops the earlier listener.
                    updateRegistration(0, viewModelPageState);


                    if (viewModelPageState != null) {
                        // read viewModel.pageState.get()
                        viewModelPageStateGet = viewModelPageState.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productDetails
                        viewModelProductDetails = viewModel.productDetails;
                    }
                    // The details field is watched under id 1, which onFieldChange maps to bit
                    // 0x2.
                    updateRegistration(1, viewModelProductDetails);


                    if (viewModelProductDetails != null) {
                        // read viewModel.productDetails.get()
                        viewModelProductDetailsGet = viewModelProductDetails.get();
                    }

                // With a null view model, a null field or a null details value, price, name and
                // description all stay null and are written as null below, clearing the old
                // content.
                if (viewModelProductDetailsGet != null) {
                    // read viewModel.productDetails.get().price
                    viewModelProductDetailsGetPrice = viewModelProductDetailsGet.price;
                    // read viewModel.productDetails.get().description
                    viewModelProductDetailsGetDescription = viewModelProductDetailsGet.description;
                    // read viewModel.productDetails.get().productName
                    viewModelProductDetailsGetProductName = viewModelProductDetailsGet.productName;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favoriteFlag
                        viewModelFavoriteFlag = viewModel.favoriteFlag;
                    }
                    updateRegistration(2, viewModelFavoriteFlag);


                    // safeUnbox turns a null Boolean into false. For example, a flag holding true
                    // gives View.VISIBLE for the action button, while false or null gives
                    // View.GONE.
                    if (viewModelFavoriteFlag != null) {
                        // read viewModel.favoriteFlag.get()
                        viewModelFavoriteFlagGet = ViewDataBinding.safeUnbox(viewModelFavoriteFlag.get());
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelFavoriteFlagGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }



                        // read viewModelFavoriteFlag.get() ? View.VISIBLE : View.GONE
                        viewModelFavoriteFlagGetViewVISIBLEViewGONE = ((viewModelFavoriteFlagGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The toolbar view model and the buy command are plain reads with no observable behind
            // them, so only a new view model or a full invalidation refreshes them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.buyCommand
                        viewModelBuyCommand = viewModel.buyCommand;
                    }
            }
            // The banner list is watched under id 3; after a change notification the same list
            // instance is passed to setBannerList again.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.banners
                        viewModelBanners = viewModel.bannerItems;
                    }
                    updateRegistration(3, viewModelBanners);
            }
        }
        // Runs when the page state, the view model or a full invalidation is dirty, so the
        // stateful layout follows each new page state value.
        if ((dirtyFlags & 0x31L) != 0) {

            ViewAdapter.setStatefulState(this.statefulLayout, viewModelPageStateGet, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The toolbar binding receives its view model here and draws it when executeBindingsOn
            // runs at the end of this method.
            this.contentLayarayoutToolbar.setViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionButton, viewModelBuyCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs on 0x32, so the price, name and HTML description are rewritten together
            // whenever the details value is replaced.
            TextViewBindingAdapter.setText(this.priceText, viewModelProductDetailsGetPrice);
            TextViewBindingAdapter.setText(this.productNameText, viewModelProductDetailsGetProductName);
            com.galsario.platform.binding.ViewAdapter.setHtmlContent(this.webView, viewModelProductDetailsGetDescription,true);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Uses the VISIBLE or GONE value computed in the favorite-flag block.
            this.actionButton.setVisibility(viewModelFavoriteFlagGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs on 0x38, so the banner gets the current list after a list change, a new view
            // model or a full invalidation.
            com.galsario.platform.binding.ViewAdapter.setBannerList(this.banner, viewModelBanners);
        }
        // The toolbar binding runs last so it draws with the view model handed to it above.
        executeBindingsOn(contentLayarayoutToolbar);
    }
    /* flag mapping
        0x1L: viewModel.pageState
        0x2L: viewModel.productDetails
        0x4L: viewModel.favoriteFlag
        0x8L: viewModel.banners
        0x10L: viewModel
        0x20L: constant bindings (set by invalidateAll)
        0x40L: viewModelFavoriteFlag.get() is false
        0x80L: viewModelFavoriteFlag.get() is true
    flag mapping end*/
}
