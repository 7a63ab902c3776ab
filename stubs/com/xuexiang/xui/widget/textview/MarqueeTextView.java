// Stand-in for XUI's com.xuexiang.xui.widget.textview.MarqueeTextView: a single-line TextView that
// scrolls each text of a list in turn.
package com.xuexiang.xui.widget.textview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Swaps to the next text every 5 seconds; any scrolling is the platform marquee's, which moves
 * only text too wide for the view.
 */
public class MarqueeTextView extends TextView {

    private static final long ROLL_INTERVAL = 5000;

    private final List<String> mTexts = new ArrayList<>();
    private int mIndex;

    private final Runnable mRoll = new Runnable() {
        @Override
        public void run() {
            if (mTexts.isEmpty()) {
                return;
            }
            mIndex = (mIndex + 1) % mTexts.size();
            setText(mTexts.get(mIndex));
            if (mTexts.size() > 1) {
                postDelayed(this, ROLL_INTERVAL);
            }
        }
    };

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /**
     * Starts rolling through the given texts, beginning with the first.
     */
    public void b(List<String> texts) {
        removeCallbacks(mRoll);
        mTexts.clear();
        mTexts.addAll(texts);
        mIndex = -1;
        setSelected(true);
        mRoll.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mRoll);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTexts.size() > 1) {
            removeCallbacks(mRoll);
            postDelayed(mRoll, ROLL_INTERVAL);
        }
    }
}
