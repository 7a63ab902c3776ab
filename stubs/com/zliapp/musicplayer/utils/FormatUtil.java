// Stand-in for the music-player module's FormatUtil.
package com.zliapp.musicplayer.utils;

import java.util.Locale;

public final class FormatUtil {
    private FormatUtil() {
    }

    /** Milliseconds as "mm:ss" (minutes past the hour keep counting). */
    public static String formatTime(long time) {
        long seconds = Math.max(time, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
