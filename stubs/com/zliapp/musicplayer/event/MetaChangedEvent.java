// Stand-in for the music-player module's MetaChangedEvent: the track now playing, sent under
// "com.cyl.music_lake.metachanged".
package com.zliapp.musicplayer.event;

import com.zliapp.musicplayer.entity.Music;

public class MetaChangedEvent {
    private final Music music;

    public MetaChangedEvent(Music music) {
        this.music = music;
    }

    public Music getMusic() {
        return music;
    }
}
