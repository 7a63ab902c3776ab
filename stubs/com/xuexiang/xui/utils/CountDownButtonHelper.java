// Stand-in for XUI's com.xuexiang.xui.utils.CountDownButtonHelper: counts down on a button, which
// stays disabled while counting.
package com.xuexiang.xui.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownButtonHelper {

    public interface OnCountDownListener {
        void onCountDown(int time);

        void onFinished();
    }

    private final TextView mButton;
    private final int mCountDownTime;
    private CountDownTimer mTimer;
    private OnCountDownListener mListener;

    /**
     * @param button        the button to count down on
     * @param countDownTime seconds to count
     */
    public CountDownButtonHelper(TextView button, int countDownTime) {
        mButton = button;
        mCountDownTime = countDownTime;
    }

    /** Sets the listener told of each second and of the end. */
    public void a(OnCountDownListener listener) {
        mListener = listener;
    }

    /** Starts (or restarts) the countdown and disables the button until it ends. */
    public void c() {
        a();
        mButton.setEnabled(false);
        mTimer = new CountDownTimer(mCountDownTime * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) ((millisUntilFinished + 999) / 1000);
                if (mListener != null) {
                    mListener.onCountDown(seconds);
                } else {
                    mButton.setText(seconds + "s");
                }
            }

            @Override
            public void onFinish() {
                mTimer = null;
                mButton.setEnabled(true);
                if (mListener != null) {
                    mListener.onFinished();
                }
            }
        };
        mTimer.start();
    }

    /** Stops a running countdown and enables the button again. */
    public void a() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mButton.setEnabled(true);
    }
}
