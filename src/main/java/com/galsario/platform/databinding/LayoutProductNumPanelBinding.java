/*
 * Declares the data-binding base for a product quantity panel that is bound to an OrderConfirmVM
 * view model. Only firstView, imageView and the SnappingStepper are kept as fields; the linear
 * layout and the second and third text views are passed in but not stored. setViewModel is
 * abstract, so storing and binding the model is left to a subclass.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.library.view.snappingStepper.SnappingStepper;
import com.galsario.platform.ui.orderConfirm.model.OrderConfirmVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class LayoutProductNumPanelBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstView;
    @NonNull
    public final RadiusImageView imageView;
    @NonNull
    public final SnappingStepper stepper;
    @Bindable
    public OrderConfirmVM mViewModel;

    public LayoutProductNumPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstView
        , RadiusImageView imageView
        , LinearLayout linearLayout
        , SnappingStepper stepper
        , TextView secondView
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.imageView = imageView;
        this.stepper = stepper;
    }
    public abstract void setViewModel(@Nullable OrderConfirmVM viewModel);
}
