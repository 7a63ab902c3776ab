// Stand-in for the music-player module's MusicPlayerService: a bound service that plays its queue
// through android.media.MediaPlayer and reports status, track and progress (events over MVVMHabit's
// Messenger, progress to the registered PlayProgressListeners, all on the main thread).
package com.zliapp.musicplayer;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.zliapp.musicplayer.entity.Music;
import com.zliapp.musicplayer.event.MetaChangedEvent;
import com.zliapp.musicplayer.event.PlaylistEvent;
import com.zliapp.musicplayer.event.StatusChangedEvent;
import com.zliapp.musicplayer.playback.PlayProgressListener;
import com.zliapp.musicplayer.playqueue.PlayQueueManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.goldze.mvvmhabit.bus.Messenger;

public class MusicPlayerService extends Service {
    public static final String META_CHANGED = "com.cyl.music_lake.metachanged";
    public static final String PLAY_STATE_LOADING_CHANGED = "com.cyl.music_lake.play_state_loading";
    public static final String PLAY_STATE_CHANGED = "com.cyl.music_lake.play_state";
    public static final String PLAY_QUEUE_CHANGE = "com.cyl.music_lake.play_queue_change";
    private static final long PROGRESS_INTERVAL = 500;

    private static final List<PlayProgressListener> progressListeners = new CopyOnWriteArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IBinder binder = new ServiceStub();
    private MediaPlayer player;
    private boolean prepared;
    private List<Music> playQueue = new ArrayList<>();
    private int playingPos = -1;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (player != null && prepared) {
                long position = player.getCurrentPosition();
                long duration = player.getDuration();
                for (PlayProgressListener listener : progressListeners) {
                    listener.onProgressUpdate(position, duration);
                }
                if (player.isPlaying()) {
                    handler.postDelayed(this, PROGRESS_INTERVAL);
                }
            }
        }
    };

    public static void addProgressListener(PlayProgressListener listener) {
        if (!progressListeners.contains(listener)) {
            progressListeners.add(listener);
        }
    }

    public static void removeProgressListener(PlayProgressListener listener) {
        progressListeners.remove(listener);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(progressTask);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        super.onDestroy();
    }

    /** Takes the queue (the caller's list itself) and plays the track at index. */
    void playPlaylist(List<Music> playlist, int index, String pid) {
        playQueue = playlist != null ? playlist : new ArrayList<>();
        Messenger.getDefault().send(new PlaylistEvent(pid), PLAY_QUEUE_CHANGE);
        playAt(index);
    }

    void playPause() {
        if (player != null && prepared) {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
            notifyPlayState();
        } else if (!prepared && playingPos < 0 && !playQueue.isEmpty()) {
            playAt(0);
        }
    }

    void next() {
        playAt(PlayQueueManager.INSTANCE.getNextPosition(false, playQueue.size(), playingPos));
    }

    void prev() {
        playAt(PlayQueueManager.INSTANCE.getPreviousPosition(playQueue.size(), playingPos));
    }

    void seekTo(int ms) {
        if (player != null && prepared) {
            player.seekTo(ms);
            progressTask.run();
        }
    }

    boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    Music getPlayingMusic() {
        return playingPos >= 0 && playingPos < playQueue.size() ? playQueue.get(playingPos) : null;
    }

    void clearQueue() {
        stop();
        playQueue = new ArrayList<>();
        playingPos = -1;
        notifyPlayState();
    }

    private void stop() {
        handler.removeCallbacks(progressTask);
        prepared = false;
        if (player != null) {
            player.reset();
        }
    }

    private void playAt(int index) {
        if (index < 0 || index >= playQueue.size()) {
            return;
        }
        stop();
        playingPos = index;
        Music music = playQueue.get(index);
        Messenger.getDefault().send(new MetaChangedEvent(music), META_CHANGED);
        Messenger.getDefault().send(new StatusChangedEvent(false, false), PLAY_STATE_LOADING_CHANGED);
        if (player == null) {
            player = new MediaPlayer();
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
            player.setOnPreparedListener(mp -> {
                prepared = true;
                mp.start();
                Messenger.getDefault().send(new StatusChangedEvent(true, true), PLAY_STATE_LOADING_CHANGED);
                notifyPlayState();
            });
            player.setOnCompletionListener(mp -> {
                if (prepared) {
                    playAt(PlayQueueManager.INSTANCE.getNextPosition(true, playQueue.size(), playingPos));
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                stop();
                notifyPlayState();
                return true;
            });
        }
        try {
            player.setDataSource(music.getUri());
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            stop();
            notifyPlayState();
        }
    }

    private void notifyPlayState() {
        Messenger.getDefault().send(new StatusChangedEvent(prepared, isPlaying()), PLAY_STATE_CHANGED);
        handler.removeCallbacks(progressTask);
        if (isPlaying()) {
            handler.post(progressTask);
        }
    }

    private final class ServiceStub extends IMusicService.Stub {
        @Override
        public void playPlaylist(List<Music> playlist, int index, String pid) {
            MusicPlayerService.this.playPlaylist(playlist, index, pid);
        }

        @Override
        public void playPause() {
            MusicPlayerService.this.playPause();
        }

        @Override
        public void prev() {
            MusicPlayerService.this.prev();
        }

        @Override
        public void next() {
            MusicPlayerService.this.next();
        }

        @Override
        public void seekTo(int ms) {
            MusicPlayerService.this.seekTo(ms);
        }

        @Override
        public boolean isPlaying() {
            return MusicPlayerService.this.isPlaying();
        }

        @Override
        public Music getPlayingMusic() {
            return MusicPlayerService.this.getPlayingMusic();
        }

        @Override
        public void clearQueue() {
            MusicPlayerService.this.clearQueue();
        }
    }
}
