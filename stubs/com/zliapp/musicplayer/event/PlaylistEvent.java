// Stand-in for the music-player module's PlaylistEvent: a new queue started, with the source name
// given to PlayManager.play, sent under "com.cyl.music_lake.play_queue_change".
package com.zliapp.musicplayer.event;

public class PlaylistEvent {
    private final String type;

    public PlaylistEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
