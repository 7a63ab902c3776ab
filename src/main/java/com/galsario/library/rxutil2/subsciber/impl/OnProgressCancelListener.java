/*
 * Single-method callback for cancelling the request behind a progress indicator.
 */
package com.galsario.library.rxutil2.subsciber.impl;

public interface OnProgressCancelListener {
    /**
     * 取消请求回调
     */
    void onCancelProgress();
}
