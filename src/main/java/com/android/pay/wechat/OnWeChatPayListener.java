package com.android.pay.wechat;

/**
 * 微信支付结果
 */
public interface OnWeChatPayListener {
    /**
     * @param code 1 成功，-1 失败（含未安装微信），-2 取消
     * @param msg  说明
     */
    void a(int code, String msg);
}
