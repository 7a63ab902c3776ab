/*
 * Declares the views and the bindable UploadVM for a form with a title, a subtitle, a radio group,
 * a content area and an included button layout. The constructor stores these fields after passing
 * the root and the observed-field count to ViewDataBinding.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.upload.model.UploadVM;

public abstract class FragmentGatherInfoBinding extends ViewDataBinding {
    @NonNull
    public final LayoutBaseButtonBinding baseButtonLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @Bindable
    public UploadVM viewModel;

    public FragmentGatherInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , LayoutBaseButtonBinding baseButtonLayout
            , RadioButton btnFirstOrder
            , LinearLayout firstOrderLayout
            , TextView subtitleText
            , RadioGroup radioGroup
            , RelativeLayout contentLayout
            , RadioButton secondOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.baseButtonLayout = baseButtonLayout;
        // Once contained, the included button binding forwards its rebind requests through this
        // binding instead of scheduling its own.
        setContainedBinding(this.baseButtonLayout);
        this.subtitleText = subtitleText;
        this.radioGroup = radioGroup;
        this.contentLayout = contentLayout;
    }
}
