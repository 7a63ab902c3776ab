/*
 * Declares the data-binding base for a payment-mode picker. Of the five views the constructor
 * receives, it keeps only payModeGroup; the two icons and two radio buttons are accepted but not
 * stored.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galsario.library.view.RadioGroupPlus;

public abstract class LayoutPayModeBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroupPlus payModeGroup;

    public LayoutPayModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAli
        , ImageView ivWechat
        , RadioGroupPlus payModeGroup
        , RadioButton rbAli
        , RadioButton rbWechat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payModeGroup = payModeGroup;
    }
}
