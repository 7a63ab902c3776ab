package com.android.pay.alipay;

/**
 * Called on the thread that built AliPay.
 */
public interface OnAliPayListener {
    /**
     * @param resultStatus 返回码
     * @param result       返回的json串
     * @param memo         错误描述
     */
    void onPayResult(String resultStatus, String result, String memo);
}
