/*
 * Hosts the music player controls. initData passes a transparent colour to StatusBarUtils.b before
 * the base setup. On back press, if the player is not playing, it posts an event on the global
 * RxBus with code 2097152 and no payload. In either case the base class decides whether back is
 * handled.
 */
package com.galsario.platform.ui.common;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.app.AppViewModelFactory;
import com.galsario.platform.base.LazyLoadFragment;
import com.galsario.platform.data.entity.RxBusContainer;
import com.galsario.platform.databinding.FragmentMusicControllerBinding;
import com.galsario.platform.ui.common.model.MusicControllerVM;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.zliapp.musicplayer.PlayManager;

import me.goldze.mvvmhabit.bus.RxBus;

public class MusicControllerFragment extends LazyLoadFragment<FragmentMusicControllerBinding, MusicControllerVM> {

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.b(getActivity(), Color.TRANSPARENT);
        super.initData(savedInstanceState);
    }

    @Override
    public boolean isBackPressed() {
        // The event is posted only while playback is stopped; during playback nothing is sent.
        // Both paths return the result of super.isBackPressed.
        if (!PlayManager.isPlaying()) {
            // The payload is null, so subscribers can tell this event apart only by its code.
            RxBus.getDefault().post(new RxBusContainer<Object>(2097152,null));
        }
        return super.isBackPressed();
    }

    @Override
    public MusicControllerVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(MusicControllerVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_music_controller;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
