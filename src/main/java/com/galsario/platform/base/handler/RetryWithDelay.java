/*
 * Meant for RxJava retryWhen: each upstream error becomes either a timer of retryDelay seconds
 * that triggers a resubscription, or, once the retries are used up, that same error sent
 * downstream.
 */
package com.galsario.platform.base.handler;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 出错重试：最多重试 maxRetries 次，每次间隔 retryDelay 秒；超过次数后把错误交给下游。
 */
public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;
    private final int retryDelay;
    /**
     * retryCount is only ever incremented, so it counts every error this instance has seen.
     */
    private int retryCount;

    public RetryWithDelay(int maxRetries, int retryDelay) {
        this.maxRetries = maxRetries;
        this.retryDelay = retryDelay;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> attempts) {
        return attempts.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) {
                // Example with maxRetries 3: errors 1 to 3 wait and retry, and the 4th reaches the
                // subscriber; with maxRetries 0 the first error passes straight through.
                if (++retryCount <= maxRetries) {
                    return Observable.timer(retryDelay, TimeUnit.SECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
