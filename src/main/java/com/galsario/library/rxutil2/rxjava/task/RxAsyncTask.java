/*
 * Carries one input and one output for RxJavaUtils.executeAsyncTask, which stores doInIOThread's
 * result with setOutData and later passes getOutData to doInUIThread.
 */
package com.galsario.library.rxutil2.rxjava.task;

/**
 * 异步任务：在IO线程中执行耗时操作，结果在UI线程中处理
 *
 * @param <T> 输入参数类型
 * @param <R> 输出结果类型
 */
public abstract class RxAsyncTask<T, R> {

    private T mInData;

    private R mOutData;

    public RxAsyncTask(T inData) {
        mInData = inData;
    }

    /**
     * 在IO线程中执行
     */
    public abstract R doInIOThread(T t);

    /**
     * 在UI线程中执行
     */
    public abstract void doInUIThread(R r);

    public T getInData() {
        return mInData;
    }

    public R getOutData() {
        return mOutData;
    }

    /**
     * Returns this so the call can serve as a map step that keeps the task as the stream value.
     */
    public RxAsyncTask<T, R> setOutData(R outData) {
        mOutData = outData;
        return this;
    }
}
