/*
 * Holds references to an upload screen's views, including a base button layout that is registered
 * as a contained binding, plus a bindable UploadVM for subclasses to bind.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.upload.model.UploadVM;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public abstract class FragmentUploadBinding extends ViewDataBinding {

    @NonNull
    public final LayoutBaseButtonBinding baseButtonLayout;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @Bindable
    public UploadVM viewModel;

    /**
     * The constructor takes more views than it stores. radioButton receives the radioButton2
     * argument, and firstTextView and secondTextView take textView and textView2. linearLayout,
     * radioButton, textView3 and radioButton3 are accepted but not kept.
     */
    public FragmentUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, XUILinearLayout linearLayout, LayoutBaseButtonBinding baseButtonLayout, RadioGroup radioGroup, RadioButton radioButton, RadioButton radioButton2, TextView textView, TextView textView2, RelativeLayout relativeLayout, TextView textView3, RadioButton radioButton3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseButtonLayout = baseButtonLayout;
        setContainedBinding(this.baseButtonLayout);
        this.radioGroup = radioGroup;
        this.radioButton = radioButton2;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.relativeLayout = relativeLayout;
    }
}
