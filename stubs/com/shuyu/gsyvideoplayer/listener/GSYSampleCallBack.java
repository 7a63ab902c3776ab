// Stand-in for GSYVideoPlayer's GSYSampleCallBack (obfuscated names as the app overrides them):
// empty player callbacks to override.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    /** The player left fullscreen. */
    public void i(String url, Object... objects) {
    }

    /** The video is prepared and starts playing. */
    public void l(String url, Object... objects) {
    }
}
