package com.galsario.platform.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsario.platform.AppDriver;
import com.galsario.platform.R;
import com.galsario.platform.TestBackend;
import com.galsario.platform.ui.home.HomeActivity;
import com.galsario.platform.utils.GlideEngine;
import com.zliapp.musicplayer.MusicPlayerService;
import com.zliapp.musicplayer.PlayManager;
import com.zliapp.musicplayer.playqueue.PlayQueueManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * J4: the home screen plays its background playlist from FindHomeTop once it is loaded, shows the
 * playing title, the transport controls move through it, and the play mode saved by an earlier run
 * holds and is switched.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundMusicTest {

    @BeforeClass
    public static void backend() {
        TestBackend.get();
    }

    @Before
    public void musicService() {
        GlideEngine.createGlideEngine().clearAdList();
        // Home starts background music only with auto-play on.
        SPUtils.getInstance().put("AUTO_PLAY_BACKGROUND", true);
        Application app = RuntimeEnvironment.getApplication();
        // the service HomeActivity binds, as the device would start it from the manifest
        MusicPlayerService service = Robolectric.setupService(MusicPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicPlayerService.class), service.onBind(null));
        // Every source reports 120 seconds, so a track's end is reached by moving the clock.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120_000, 0));
    }

    @Test
    public void homePlaysBackgroundPlaylistAndNext() throws Exception {
        // an earlier run chose 单曲循环: the app saved it for its icon and the player module for itself
        SPUtils.getInstance().put("PLAY_MODE", 1);
        // commit() writes at once, so the mode is stored before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("music_player", Context.MODE_PRIVATE).edit().putInt("play_mode", 1).commit();
        HomeActivity home = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        ViewGroup bar = home.findViewById(R.id.music_component);
        // Reaches the title by child positions: bar, child 0, child 0, then child 1. A layout
        // change breaks this lookup.
        TextView title = (TextView) ((ViewGroup) ((ViewGroup) bar.getChildAt(0)).getChildAt(0)).getChildAt(1);
        AppDriver.waitFor("background music", () -> PlayManager.isPlaying() && "春江夜曲".equals(title.getText().toString()));
        assertTrue(PlayManager.getPlayingMusic().getUri().endsWith("song1.wav"));
        // the player repeats as the saved mode says: the 2-minute track ends and starts again
        assertEquals(PlayQueueManager.PLAY_MODE_REPEAT, PlayQueueManager.INSTANCE.getPlayMode());
        // 121 seconds passes the 120-second track, so it ends once; in repeat mode the same title
        // keeps playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertTrue(PlayManager.isPlaying());
        assertEquals("春江夜曲", PlayManager.getPlayingMusic().getTitle());

        // the play bar's next button: prev, play/pause, next
        bar.getChildAt(3).performClick();
        AppDriver.waitFor("the next track", () -> PlayManager.isPlaying() && "城市的雨".equals(title.getText().toString()));
        assertEquals("城市的雨", PlayManager.getPlayingMusic().getTitle());

        // the play-mode button: playing the list round, then repeat again, as saved and shown
        bar.getChildAt(4).performClick();
        // The first click moves to mode 0, saved and applied as list loop.
        assertEquals(0, SPUtils.getInstance().getInt("PLAY_MODE", -1));
        assertEquals(PlayQueueManager.PLAY_MODE_LOOP, PlayQueueManager.INSTANCE.getPlayMode());
        // The second click returns to mode 1, repeat.
        bar.getChildAt(4).performClick();
        assertEquals(1, SPUtils.getInstance().getInt("PLAY_MODE", -1));
        assertEquals(PlayQueueManager.PLAY_MODE_REPEAT, PlayQueueManager.INSTANCE.getPlayMode());
    }
}
