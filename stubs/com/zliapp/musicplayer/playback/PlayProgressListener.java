// Stand-in for the music-player module's PlayProgressListener: position and duration in ms.
package com.zliapp.musicplayer.playback;

public interface PlayProgressListener {
    void onProgressUpdate(long position, long duration);
}
