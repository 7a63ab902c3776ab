/*
 * Shares one countdown across callers. A lazily created singleton owns a CountDownHelper whose
 * relay listener stores the latest second in currentTime and fans each start, tick and finish
 * event out to every listener held in a map. addOnCountDownListener registers listeners and
 * immediately sends the current second to one that joins while a countdown is running.
 * removeListener unregisters them. The duration is fixed by whichever getInstance call creates the
 * instance.
 */
package com.galsario.library.utils;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 倒计时工具
 */
public class TimeDownUtils {
    public static volatile TimeDownUtils  mInstance;
    /**
     * Static, but assigned in the constructor, so it holds the helper of the single instance
     * created by getInstance.
     */
    public static CountDownHelper mCountDownHelper;
    public WeakHashMap<Integer, CountDownHelper.OnCountDownListener>  mListenerList;

    public TimeDownUtils(int time) {
        mCountDownHelper = new CountDownHelper(time);
        // listener is a field initializer, so it is already assigned when this constructor body
        // runs.
        mCountDownHelper.setOnCountDownListener(listener);
    }

    public static TimeDownUtils getInstance() {
        return getInstance(60);
    }

    /**
     * Double-checked locking on the volatile mInstance; time only counts on the first call, e.g.
     * getInstance(30) after getInstance() still gives a 60 second countdown.
     */
    public static TimeDownUtils getInstance(int time) {
        if (mInstance == null) {
            synchronized (TimeDownUtils.class) {
                if (mInstance == null) {
                    mInstance = new TimeDownUtils(time);
                }
            }
        }
        return mInstance;
    }

    public void start() {
        if (mCountDownHelper != null) {
            mCountDownHelper.start();
        }
    }

    /**
     * Last second reported by the helper; it is 0 before the first tick and is reset to 0 on
     * finish.
     */
    public int currentTime;
    public CountDownHelper.OnCountDownListener listener = new CountDownHelper.OnCountDownListener() {
        @Override
        public void onStart() {
            if (mListenerList != null) {
                // Null listeners are skipped; the same check guards the tick and finish loops
                // below.
                for (Map.Entry<Integer, CountDownHelper.OnCountDownListener> listener : mListenerList.entrySet()) {
                    if (listener.getValue() != null) {
                        listener.getValue().onStart();
                    }
                }
            }
        }

        @Override
        public void onCountDown(int sec) {
            currentTime = sec;
            if (mListenerList != null) {
                for (Map.Entry<Integer, CountDownHelper.OnCountDownListener> listener : mListenerList.entrySet()) {
                    if (listener.getValue() != null) {
                        listener.getValue().onCountDown(sec);
                    }
                }
            }
        }

        @Override
        public void onFinished() {
            currentTime = 0;
            if (mListenerList != null) {
                for (Map.Entry<Integer, CountDownHelper.OnCountDownListener> listener : mListenerList.entrySet()) {
                    if (listener.getValue() != null) {
                        listener.getValue().onFinished();
                    }
                }
            }
        }
    };

    public int getCurrentTime() {
        return currentTime;
    }

    public void addOnCountDownListener(CountDownHelper.OnCountDownListener onCountDownListener) {
        if (onCountDownListener == null) {
            return;
        }
        if (mListenerList == null) {
            mListenerList = new WeakHashMap<>();
        }
        // Duplicates are detected by value, so adding the same listener twice keeps one entry, yet
        // the second call still receives the current second below.
        if (!mListenerList.containsValue(onCountDownListener)) {
            Iterator<Map.Entry<Integer, CountDownHelper.OnCountDownListener>> iterator =
                    mListenerList.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, CountDownHelper.OnCountDownListener> entry = iterator.next();
                if (entry.getValue() == null) {
                    mListenerList.remove(entry.getKey());
                }
            }
            // The key is the first unused number from the map size up, so with 2 entries the new
            // listener goes under key 2, or 3 once a removed listener has left key 2 taken.
            int key = mListenerList.size();
            while (mListenerList.containsKey(key)) key++;
            mListenerList.put(key, onCountDownListener);
        }
        // A late joiner gets the current second at once instead of waiting for the next tick;
        // nothing is sent when no countdown is running or it has finished.
        if (getCurrentTime() > 0) {
            onCountDownListener.onCountDown(getCurrentTime());
        }
    }

    public void removeListener(CountDownHelper.OnCountDownListener listener) {
        // Removes the first entry whose value equals this listener through the map's values view.
        if (mListenerList.containsValue(listener)) {
            mListenerList.values().remove(listener);
        }
    }
}
