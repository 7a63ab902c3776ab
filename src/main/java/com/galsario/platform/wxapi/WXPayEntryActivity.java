package com.galsario.platform.wxapi;

/**
 * 微信支付回调页面：与 WXEntryActivity 相同，把支付结果广播给 WeChatPay
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
