package com.android.pay.alipay;

/**
 * Receives the outcome of an Alipay authorization.
 */
public interface OnAliLoginListener {
    /**
     * 授权回调
     *
     * @param resultStatus 结果码
     * @param memo         错误信息描述
     * @param aliUser      用户信息{@link AliUser}
     */
    void onAliLoginResult(int resultStatus, String memo, AliUser aliUser);
}
