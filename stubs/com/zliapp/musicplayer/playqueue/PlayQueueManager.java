// Stand-in for the music-player module's PlayQueueManager (a Kotlin object): the play mode, kept in
// the module's own preferences so that it holds across starts, and which track follows which.
package com.zliapp.musicplayer.playqueue;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public final class PlayQueueManager {
    /** Plays the queue round. */
    public static final int PLAY_MODE_LOOP = 0;
    /** Repeats the current track when it ends. */
    public static final int PLAY_MODE_REPEAT = 1;

    public static final PlayQueueManager INSTANCE = new PlayQueueManager();

    private static final String PLAY_MODE = "play_mode";

    private PlayQueueManager() {
    }

    private static SharedPreferences store() {
        return Utils.getApp().getSharedPreferences("music_player", Context.MODE_PRIVATE);
    }

    /** Moves on to the next play mode, of the two its caller shows, saves it and returns it. */
    public int updatePlayMode() {
        int playMode = (getPlayMode() + 1) % 2;
        store().edit().putInt(PLAY_MODE, playMode).apply();
        return playMode;
    }

    public int getPlayMode() {
        return store().getInt(PLAY_MODE, PLAY_MODE_LOOP);
    }

    /** The index after current in a queue of size tracks; completed says the track ran to its end. */
    public int getNextPosition(boolean completed, int size, int current) {
        if (size <= 0) {
            return -1;
        }
        if (getPlayMode() == PLAY_MODE_REPEAT && completed) {
            return current;
        }
        return (current + 1) % size;
    }

    public int getPreviousPosition(int size, int current) {
        if (size <= 0) {
            return -1;
        }
        return (current - 1 + size) % size;
    }
}
