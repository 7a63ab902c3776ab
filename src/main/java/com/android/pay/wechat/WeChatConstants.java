package com.android.pay.wechat;

/**
 * 微信相关常量。回调页面（wxapi）收到微信的结果后，以 ACTION 广播给发起方：
 * EXTRA_CODE 为结果码（1 成功，其余同微信 errCode：-1 失败，-2 取消，-4 拒绝授权），
 * EXTRA_MSG 为说明，登录时 EXTRA_AUTH_CODE 为授权码
 */
public class WeChatConstants {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static final String ACTION = "ACTION_COM_ANDROID_PAY_WX_ACTION";
    public static final String EXTRA_CODE = "code";
    public static final String EXTRA_MSG = "msg";
    public static final String EXTRA_AUTH_CODE = "authCode";
    //包名后缀：Android 13 以下接收广播时要求发送方持有此签名级权限（见 AndroidManifest），他应用无法伪造结果
    public static final String PERMISSION = ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
}
