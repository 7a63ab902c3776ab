/*
 * Checks RetryWithDelay as a retryWhen handler built with 1 and 2: a source that always fails is
 * resubscribed once after 2000 ms of scheduler time, and then its second error reaches the
 * observer. The computation scheduler is swapped for a TestScheduler, so the clock moves only when
 * the test advances it, and the plugins are reset after each test.
 */
package com.galsario.platform.base.handler;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

public class RetryWithDelayTest {

    private final TestScheduler scheduler = new TestScheduler();

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void retriesOnceAfterTheDelayThenPassesTheError() {
        AtomicInteger subscriptions = new AtomicInteger();
        TestObserver<Object> observer = Observable.defer(() -> {
            subscriptions.incrementAndGet();
            return Observable.error(new IOException("down"));
        }).retryWhen(new RetryWithDelay(1, 2)).test();

        // At 1999 ms the retry is still waiting: there has been one subscription and no terminal
        // event.
        scheduler.advanceTimeBy(1999, TimeUnit.MILLISECONDS);
        assertEquals(1, subscriptions.get());
        observer.assertNotTerminated();

        // The last millisecond reaches 2000 ms, which triggers the single resubscription; its
        // failure then ends the stream with an IOException.
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        assertEquals(2, subscriptions.get());
        observer.assertError(IOException.class);
    }
}
