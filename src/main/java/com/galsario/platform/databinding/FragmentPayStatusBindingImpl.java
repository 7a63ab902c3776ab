/*
 * Fills a pay-status screen from a PayStatusVM. The order number, add time and paid amount of the
 * view model's orderDetails go into three text views. An included toolbar binding receives the
 * toolbar view model, and an included button binding receives the back command. Setters and
 * observable callbacks only OR bits into dirtyFlags and ask for a rebind; executeBindings later
 * takes those bits under the lock and redraws only the views whose bits are set. The two included
 * bindings are invalidated, given the lifecycle owner and executed together with this one, so they
 * stay in step with it.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galsario.platform.R;
import com.galsario.platform.data.entity.OrderDetailsInfo;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.ui.common.model.PayStatusVM;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentPayStatusBindingImpl extends FragmentPayStatusBinding  {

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
        // The toolbar include sits inside view 0 (the root) at slot 5 and the button include sits
        // inside view 1 at slot 6, so the binding array needs seven slots; this matches the 7
        // passed to mapBindings in the first constructor.
        includedLayouts = new IncludedLayouts(7);
        includedLayouts.setIncludes(0,new String[]{"layout_toolbar"},new int[]{5},new int[]{R.layout.layout_toolbar});
        includedLayouts.setIncludes(1,new String[]{"layout_base_button"},new int[]{6},new int[]{R.layout.layout_base_button});viewIdMap=null;
    }

    @Nullable
    public final LayoutToolbarBinding contentLayarayoutToolbar;

    @Nullable
    public final LayoutBaseButtonBinding contentLayarayoutBaseButton;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final XUILinearLayout contentLayout;

    @NonNull
    public final TextView orderNoText;

    @NonNull
    public final TextView addTimeText;

    @NonNull
    public final TextView payMoneyText;

    // Multiple Field IDs
    public long dirtyFlags=-1L;

    public FragmentPayStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree and returns the slot array whose indices the second
        // constructor reads, so the 7 here must match the size of the included-layout table.
        this(bindingComponent, view,  ViewDataBinding.mapBindings(bindingComponent, view,7, includedLayouts, viewIdMap));
    }

    public FragmentPayStatusBindingImpl(DataBindingComponent bindingComponent, View view,
                                         Object[] bindings){
        // The 1 is how many observables this binding can listen to; only local field 0, the
        // orderDetails field, is ever registered.
        super         (bindingComponent, view,1              );
        contentLayarayoutToolbar=(LayoutToolbarBinding)bindings[5];
        // Making the included binding a contained binding routes its rebind requests through this
        // binding, so both are refreshed in one pass.
        setContainedBinding(contentLayarayoutToolbar);
        this.rootLayout               = (LinearLayout         )bindings[0];
        // Clearing each tag removes the layout-time marker that mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.contentLayout=(XUILinearLayout)bindings[1];
        this.contentLayout.setTag(null);
        contentLayarayoutBaseButton=(LayoutBaseButtonBinding)bindings[6];
        setContainedBinding(contentLayarayoutBaseButton);
        this.orderNoText=(TextView)bindings[2];
        this.orderNoText.setTag(null);
        this.addTimeText=(TextView)bindings[3];
        this.addTimeText.setTag(null);
        this.payMoneyText=(TextView)bindings[4];
        this.payMoneyText.setTag(null);
        setRootTag(view);
        // Starting fully invalidated makes the first executeBindings write every view, including
        // the fixed button settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits instead of ORing, but nothing is lost:
                // 0x4 is inside the 0x7 and 0x6 masks, so every view-model read still runs.
                dirtyFlags = 0x4L;
        }

        contentLayarayoutToolbar.invalidateAll();
        contentLayarayoutBaseButton.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentLayarayoutToolbar.setLifecycleOwner(lifecycleOwner);
        contentLayarayoutBaseButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending bits on this binding are checked first; pending work in either included
            // binding also counts, so a frame is not skipped while the toolbar or the button is
            // stale.
            if (dirtyFlags != 0) {
                return true;
            }
        }

            if(contentLayarayoutToolbar.hasPendingBindings()) {
                return true;
            }

            if(contentLayarayoutBaseButton.hasPendingBindings()) {
                return true;
            }

        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the orderDetails registration made in executeBindings; any other id
        // is ignored and reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderDetails((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelOrderDetails(ObservableField<OrderDetailsInfo> viewModelOrderDetails, int fieldId) {
        // ObservableField reports a whole-value change with field id 0, so only that marks bit
        // 0x1; any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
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
            setViewModel((PayStatusVM) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PayStatusVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Announcing id 32 tells observers of this binding that the view model changed, and the
        // rebind request schedules executeBindings to apply it.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit set by a callback while the
        // views are being written survives for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelOrderDetailsGetAddTime = null;
        String viewModelOrderDetailsGetPayMoney = null;
        ObservableField<OrderDetailsInfo> viewModelOrderDetails = null;
        PayStatusVM viewModel = this.mViewModel;
        String viewModelOrderDetailsGetOrderNo = null;
        OrderDetailsInfo viewModelOrderDetailsGet = null;ToolbarViewModel viewModelToolbarViewModel = null;BindingCommand viewModelBackCommand = null;

        // Mask 0x7 covers all three bits, so a new view model, a new orderDetails value or a full
        // invalidation each re-read the whole chain; with a null view model or null details every
        // text value stays null and the three text views are cleared.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderDetails
                    viewModelOrderDetails = viewModel.orderDetails;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
                // Registering on each pass moves the listener to the current orderDetails field;
                // when the view model is null, passing null drops the earlier listener.
                updateRegistration(0, viewModelOrderDetails);


                if (viewModelOrderDetails != null) {
                    // read viewModel.orderDetails.get()
                    viewModelOrderDetailsGet = viewModelOrderDetails.get();
                }

                if (viewModelOrderDetailsGet != null) {
                    // read viewModel.orderDetails.get().addTime
                    viewModelOrderDetailsGetAddTime = viewModelOrderDetailsGet.addTime;
                    // read viewModel.orderDetails.get().payMoney
                    viewModelOrderDetailsGetPayMoney = viewModelOrderDetailsGet.payMoney;
                    // read viewModel.orderDetails.get().orderNo
                    viewModelOrderDetailsGetOrderNo = viewModelOrderDetailsGet.orderNo;
                }
        }
        // Mask 0x6 skips this block when only orderDetails changed (bit 0x1), because the toolbar
        // view model and back command are read from the view model itself and cannot have changed.
        if ((dirtyFlags & 0x6L) != 0) {

                contentLayarayoutToolbar.setViewModel(viewModelToolbarViewModel);
                contentLayarayoutBaseButton.setClickCommand(viewModelBackCommand);
        }
        // Only invalidateAll sets 0x4, so the fixed label and the two color values are written on
        // the first pass and after each full invalidation, never on data changes.
        if ((dirtyFlags & 0x4L) != 0) {

            contentLayarayoutBaseButton.setText("确认");
            contentLayarayoutBaseButton.setBackgroundColor(Integer.valueOf(0x3c));
            contentLayarayoutBaseButton.setTextColor(0x3c);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.addTimeText, viewModelOrderDetailsGetAddTime);
            TextViewBindingAdapter.setText(this.orderNoText, viewModelOrderDetailsGetOrderNo);
            TextViewBindingAdapter.setText(this.payMoneyText, viewModelOrderDetailsGetPayMoney);
        }
        // The included bindings run after this method has handed them their new values, so they
        // draw with the view model and command just set.
        executeBindingsOn(contentLayarayoutToolbar);
        executeBindingsOn(contentLayarayoutBaseButton);
    }
    /* flag mapping
        0x1L: viewModel.orderDetails
        0x2L: viewModel
        0x4L: constant bindings (set by invalidateAll)
    flag mapping end*/
}
