package com.android.pay.wechat;

/**
 * 微信登录结果
 */
public interface OnWeChatLoginListener {
    /**
     * @param code 1 成功，-1 失败（含未安装微信），-2 取消，-4 拒绝授权
     * @param msg  说明
     * @param user 成功时的微信用户信息，否则为 null
     */
    void a(int code, String msg, WeChatUser user);
}
