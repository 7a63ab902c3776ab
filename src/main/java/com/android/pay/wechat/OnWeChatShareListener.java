package com.android.pay.wechat;

/**
 * 微信分享结果
 */
public interface OnWeChatShareListener {
    /**
     * @param code 1 成功，-2 取消，-4 拒绝，其他为失败
     * @param msg  说明
     */
    void onResult(int code, String msg);
}
