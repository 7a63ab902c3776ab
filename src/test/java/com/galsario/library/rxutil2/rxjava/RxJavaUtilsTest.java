/*
 * Checks that RxJavaUtils.executeAsyncTask runs the IO step on a background thread with the task's
 * input, then delivers the result on the main thread.
 */
package com.galsario.library.rxutil2.rxjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galsario.library.rxutil2.rxjava.task.RxAsyncTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class RxJavaUtilsTest {

    @Test
    public void asyncTaskWorksOffTheMainThreadAndHandsTheResultToIt() throws InterruptedException {
        AtomicReference<Thread> ioThread = new AtomicReference<>();
        AtomicReference<Thread> uiThread = new AtomicReference<>();
        // AtomicReference makes values written on the worker thread visible to the test thread.
        AtomicReference<String> result = new AtomicReference<>();
        // 3 is the input passed to doInIOThread, hence the expected "page 3".
        RxJavaUtils.executeAsyncTask(new RxAsyncTask<Integer, String>(3) {
            @Override
            public String doInIOThread(Integer page) {
                ioThread.set(Thread.currentThread());
                return "page " + page;
            }

            @Override
            public void doInUIThread(String s) {
                uiThread.set(Thread.currentThread());
                result.set(s);
            }
        });
        // Waits up to 200 × 10 ms, about 2 s. Robolectric holds main-looper posts until idle()
        // runs them, so without this loop doInUIThread would not run.
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("page 3", result.get());
        assertNotSame(Looper.getMainLooper().getThread(), ioThread.get());
        assertSame(Looper.getMainLooper().getThread(), uiThread.get());
    }
}
