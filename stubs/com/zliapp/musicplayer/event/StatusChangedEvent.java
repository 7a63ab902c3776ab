// Stand-in for the music-player module's StatusChangedEvent: sent over MVVMHabit's Messenger under
// "com.cyl.music_lake.play_state_loading" (while a track prepares) and "com.cyl.music_lake.play_state".
package com.zliapp.musicplayer.event;

public class StatusChangedEvent {
    private final boolean prepared;
    private final boolean playing;

    public StatusChangedEvent(boolean prepared, boolean playing) {
        this.prepared = prepared;
        this.playing = playing;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPlaying() {
        return playing;
    }
}
