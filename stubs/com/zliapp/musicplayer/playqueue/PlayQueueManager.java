// Stand-in for the music-player module's PlayQueueManager (a Kotlin object): the play mode, and
// which track follows which.
package com.zliapp.musicplayer.playqueue;

public final class PlayQueueManager {
    /** Plays the queue round. */
    public static final int PLAY_MODE_LOOP = 0;
    /** Repeats the current track when it ends. */
    public static final int PLAY_MODE_REPEAT = 1;

    public static final PlayQueueManager INSTANCE = new PlayQueueManager();

    private int playMode = PLAY_MODE_LOOP;

    private PlayQueueManager() {
    }

    /** Moves on to the next play mode, of the two its caller shows, and returns it. */
    public int updatePlayMode() {
        playMode = (playMode + 1) % 2;
        return playMode;
    }

    public int getPlayMode() {
        return playMode;
    }

    /** The index after current in a queue of size tracks; completed says the track ran to its end. */
    public int getNextPosition(boolean completed, int size, int current) {
        if (size <= 0) {
            return -1;
        }
        if (playMode == PLAY_MODE_REPEAT && completed) {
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
