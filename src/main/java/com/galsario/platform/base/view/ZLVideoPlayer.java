package com.galsario.platform.base.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ZLVideoPlayer extends StandardGSYVideoPlayer {

    //第一次加载时忽略音频焦点丢失
    public boolean isFirstLoad = true;

    public ZLVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ZLVideoPlayer(Context context) {
        super(context);
    }

    public ZLVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void onLossAudio() {
        // The flag starts true and is cleared here, so each instance skips exactly one audio-focus
        // loss; setting the public field back to true skips the next one too.
        if(isFirstLoad){
            isFirstLoad = false;
            return;
        }
        // Every later loss goes to the standard player's handling.
        super.onLossAudio();
    }

}
