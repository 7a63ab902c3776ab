/*
 * Declares the music controller screen's bound views and its @Bindable MusicControllerVM variable.
 * FragmentMusicControllerBindingImpl fills them by passing its looked-up views and a local field
 * count of 6 through this constructor, and assigns viewModel in its setViewModel.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.common.model.MusicControllerVM;

public abstract class FragmentMusicControllerBinding extends ViewDataBinding {
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final SeekBar progressBar;
    @NonNull
    public final TextView titleText;
    @Bindable
    public MusicControllerVM viewModel;

    public FragmentMusicControllerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView durationText
        , TextView subtitleText
        , SeekBar progressBar
        , ConstraintLayout root
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationText = durationText;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }
}
