/*
 * Static RxJava 2 helpers. The delay overloads emit one timer tick on the Android main thread.
 * executeAsyncTask runs a task's IO step on the io scheduler and its UI step on the main thread.
 * Each returns a Disposable that cancels the pending work, and errors are only printed.
 */
package com.galsario.library.rxutil2.rxjava;

import com.galsario.library.rxutil2.rxjava.task.RxAsyncTask;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava的常用操作
 */
public final class RxJavaUtils {

    /**
     * Private constructor: the class holds only static methods.
     */
    private RxJavaUtils() {
    }

    /**
     * 延迟操作（秒），结果在UI线程中回调
     */
    public static Disposable delay(long delayTime, Consumer<Long> consumer) {
        return delay(delayTime, TimeUnit.SECONDS, consumer);
    }

    /**
     * 延迟操作（毫秒），结果在UI线程中回调
     */
    public static Disposable delayMilli(long delayTime, Consumer<Long> consumer) {
        return delay(delayTime, TimeUnit.MILLISECONDS, consumer);
    }

    private static Disposable delay(long delayTime, TimeUnit unit, Consumer<Long> consumer) {
        // Observable.timer emits 0L once after the delay; observeOn then moves that emission to
        // the main thread before the consumer runs.
        return Observable.timer(delayTime, unit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Throwable::printStackTrace);
    }

    /**
     * 执行异步任务：doInIOThread 在IO线程，doInUIThread 在UI线程
     */
    public static <T, R> Disposable executeAsyncTask(final RxAsyncTask<T, R> task) {
        // The task object itself flows through the stream: map stores the IO result with
        // setOutData, which returns the task, and the subscriber reads it back with getOutData.
        return Observable.just(task)
                .observeOn(Schedulers.io())
                .map(t -> t.setOutData(t.doInIOThread(t.getInData())))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> t.doInUIThread(t.getOutData()), Throwable::printStackTrace);
    }
}
