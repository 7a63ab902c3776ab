/*
 * Shows the track that is playing now (title, lyricist, composer, elapsed and total time,
 * play/pause icon) and sends play/pause taps and seek-bar drags to PlayManager. The seek bar view
 * reaches this model through seekBarCommand, which stores it in the seekBar field and attaches
 * seekBarListener. onProgressUpdate then writes progress and time labels into that stored view.
 * onCreate registers this object as a progress listener and as a Messenger subscriber for
 * play-state events, and onDestroy removes both, so updates only arrive between those two calls.
 * Track labels are read once, at construction.
 */
package com.galsario.platform.ui.common.model;

import android.app.Application;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.galsario.platform.R;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.RxBusContainer;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.utils.MyStringUtils;
import com.zliapp.musicplayer.MusicPlayerService;
import com.zliapp.musicplayer.PlayManager;
import com.zliapp.musicplayer.entity.Music;
import com.zliapp.musicplayer.event.StatusChangedEvent;
import com.zliapp.musicplayer.playback.PlayProgressListener;
import com.zliapp.musicplayer.utils.FormatUtil;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * description: 音乐控制
 */
public class MusicControllerVM extends ToolbarViewModel<GJRepository> implements PlayProgressListener {
    //标题
    public ObservableField<String> title3 = new ObservableField<>();
    //作词
    public ObservableField<String> lyricist = new ObservableField<>();
    //作曲
    public ObservableField<String> composer = new ObservableField<>();
    //当前播放时间
    public ObservableField<String> currentTime = new ObservableField<>();
    //总时间
    public ObservableField<String> totalTime = new ObservableField<>();
    //播放图标
    public ObservableInt playIcon = new ObservableInt(R.mipmap.ic_pause_02);
    //seekbar
    public ObservableField<SeekBar> seekBar = new ObservableField<>();

    /**
     * Loads the track labels at once, so a track that starts after this model is built only shows
     * its labels if loadPlayingMusic is called again.
     */
    public MusicControllerVM(@NonNull Application application, GJRepository model) {
        super(application, model);
        loadPlayingMusic();
    }

    /**
     * Returns without changes when nothing is playing, so the fields keep their earlier values
     * (null at first).
     */
    public final void loadPlayingMusic() {
        Music music = PlayManager.getPlayingMusic();
        if (music == null) {
            return;
        }
        title3.set(MyStringUtils.checkNull(music.getTitle()));
        // Lyricist and composer are only set when non-empty; for example lyricist "Li" becomes
        // "作词:Li", while an empty value leaves the field as it was.
        if (!MyStringUtils.isEmpty(music.getLyricist())) {
            lyricist.set(String.format("作词:%s", music.getLyricist()));
        }
        if (!MyStringUtils.isEmpty(music.getComposer())) {
            composer.set(String.format("作曲:%s", music.getComposer()));
        }
    }

    /**
     * 播放/暂停
     */
    public BindingCommand playPauseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // One command toggles both ways; the icon is not changed here but by the play-state
            // event handled in onCreate.
            PlayManager.playPause();
        }
    });

    public SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        // Seeks only when the finger lifts, not on every drag step. The raw progress is sent
        // because onProgressUpdate sets max and progress in the same unit that PlayManager
        // reports.
        public void onStopTrackingTouch(SeekBar seekBar) {
            PlayManager.seekTo(seekBar.getProgress());
        }

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }
    };

    public BindingCommand seekBarCommand = new BindingCommand(new BindingConsumer<SeekBar>() {
        @Override
        public void call(SeekBar seekBarView) {
            // Until this runs, seekBar stays null and onProgressUpdate returns early, so the time
            // labels also stay unset.
            seekBar.set(seekBarView);
            seekBarView.setOnSeekBarChangeListener(seekBarListener);
        }
    });

    @Override
    public void finish() {
        super.finish();
        // After the screen finishes, if playback is stopped, an RxBusContainer with code 2097152
        // and a null payload is posted for other RxBus subscribers.
        if (!PlayManager.isPlaying()) {
            RxBus.getDefault().post(new RxBusContainer<>(2097152, null));
        }
    }

    /**
     * 生命周期、监听
     */
    @Override
    public void onCreate() {
        super.onCreate();
        MusicPlayerService.addProgressListener(this);

        // The loading-state subscription has an empty handler, so loading events change nothing in
        // this model.
        Messenger.getDefault().register(this, "com.cyl.music_lake.play_state_loading", StatusChangedEvent.class, new BindingConsumer<StatusChangedEvent>() {
            @Override
            public void call(StatusChangedEvent statusChangedEvent) {
            }
        });

        Messenger.getDefault().register(this, "com.cyl.music_lake.play_state", StatusChangedEvent.class, new BindingConsumer<StatusChangedEvent>() {
            @Override
            public void call(StatusChangedEvent statusChangedEvent) {
                // Maps the play state to the icon: the pause icon while playing and the play icon
                // otherwise.
                if (statusChangedEvent.isPlaying()) {
                    playIcon.set(R.mipmap.ic_pause_02);
                } else if (!statusChangedEvent.isPlaying()) {
                    playIcon.set(R.mipmap.ic_play_02);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters both Messenger tokens registered in onCreate and the progress listener, so
        // callbacks stop reaching a destroyed model.
        Messenger.getDefault().unregister(this, "com.cyl.music_lake.play_state_loading");
        Messenger.getDefault().unregister(this, "com.cyl.music_lake.play_state");
        MusicPlayerService.removeProgressListener(this);
    }

    @Override
    public void onProgressUpdate(long progress, long total) {
        // Progress ticks that come before seekBarCommand has supplied the view are dropped.
        if (seekBar.get() == null) {
            return;
        }
        // Both longs are cast to int, so values above Integer.MAX_VALUE wrap.
        seekBar.get().setProgress((int) progress);
        seekBar.get().setMax((int) total);
        // The same raw values go through FormatUtil.formatTime for the two time labels.
        currentTime.set(FormatUtil.formatTime(progress));
        totalTime.set(FormatUtil.formatTime(total));
    }
}
