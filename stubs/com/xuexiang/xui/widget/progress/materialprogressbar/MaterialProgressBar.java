// Stand-in for XUI's com.xuexiang.xui.widget.progress.materialprogressbar.MaterialProgressBar: a
// horizontal Android ProgressBar (0..100).
package com.xuexiang.xui.widget.progress.materialprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class MaterialProgressBar extends ProgressBar {

    public MaterialProgressBar(Context context) {
        this(context, null);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs) {
        // Always the platform's horizontal bar, unlike XUI's circular style.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
