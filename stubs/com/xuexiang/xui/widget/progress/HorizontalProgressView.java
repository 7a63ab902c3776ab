// Stand-in for XUI's com.xuexiang.xui.widget.progress.HorizontalProgressView: a horizontal Android
// ProgressBar (0..100) that animates up to the end progress.
package com.xuexiang.xui.widget.progress;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class HorizontalProgressView extends ProgressBar {

    private float mEndProgress;

    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    public void setEndProgress(float endProgress) {
        mEndProgress = Math.max(0, Math.min(100, endProgress));
    }

    /**
     * Starts the progress animation from the current progress to the end progress.
     */
    public void c() {
        ObjectAnimator.ofInt(this, "progress", getProgress(), (int) mEndProgress).setDuration(1200).start();
    }
}
