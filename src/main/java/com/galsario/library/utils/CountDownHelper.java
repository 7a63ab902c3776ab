/*
 * Wraps an Android CountDownTimer that counts in whole seconds and forwards start, per-tick
 * remaining seconds and finish to one optional listener. The timer is built in the constructor.
 * cancel nulls it, and start rebuilds it lazily, so calling cancel then start restarts the full
 * countdown rather than resuming it. recycle cancels and also drops the listener.
 */
package com.galsario.library.utils;

import android.os.CountDownTimer;

public class CountDownHelper {
    public CountDownTimer mCountDownTimer;
    public OnCountDownListener mListener;
    public int mCountDownTime;
    public int mInterval;

    public CountDownHelper(int countDownTime) {
        this(countDownTime, 1);
    }

    public CountDownHelper(int countDownTime, int interval) {
        mCountDownTime = countDownTime;
        mInterval = interval;
        initCountDownTimer();
    }

    private void initCountDownTimer() {
        if (mCountDownTimer == null) {
            // Seconds are converted to milliseconds, and the interval is cut by 10 ms, e.g. 990 ms
            // for the default step of 1 second.
            mCountDownTimer = new CountDownTimer(mCountDownTime * 1000, mInterval * 1000 - 10) {
                @Override
                public void onTick(long millisUntilFinished) {

                    // 根据剩余时间重现计算出UI上要显示到几秒
                    long mnn = millisUntilFinished + 15;
                    // Adding 15 ms before the integer division keeps a tick that lands just under
                    // a second boundary on that second: 59990 ms remaining becomes 60005, shown as
                    // 60, not 59.
                    int showSecond = (int) (mnn / 1000);
                    if (mListener != null) {
                        mListener.onCountDown(showSecond);
                    }
                }

                @Override
                public void onFinish() {
                    if (mListener != null) {
                        mListener.onFinished();
                    }
                }
            };
        }
    }

    public CountDownHelper setOnCountDownListener(OnCountDownListener listener) {
        mListener = listener;
        return this;
    }

    public void start() {
        if (mListener != null) {
            mListener.onStart();
        }
        // Recreates the timer if cancel cleared it; note that onStart has already been sent before
        // this point.
        initCountDownTimer();
        mCountDownTimer.start();
    }

    public void cancel() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            // Nulling the timer makes the next start build a fresh one with the full duration.
            mCountDownTimer = null;
        }
    }

    public void recycle() {
        cancel();
        mListener = null;
    }

    public interface OnCountDownListener {
        void onStart();

        void onCountDown(int sec);

        void onFinished();
    }
}
