/*
 * Contract for a loading indicator that can be shown, hidden, given new message text, checked for
 * visibility, made cancelable and given a cancel callback.
 */
package com.galsario.library.rxutil2.subsciber.impl;

public interface IProgressLoader {
    /**
     * 显示Dialog
     */
    void showLoading();

    /**
     * 隐藏Dialog
     */
    void dismissLoading();

    /**
     * 更新加载信息
     *
     * @param msg
     */
    void updateMessage(String msg);

    /**
     * 是否显示
     */
    boolean isLoading();

    void setOnProgressCancelListener(OnProgressCancelListener onProgressCancelListener);

    void setCancelable(boolean cancelable);
}
