/*
 * Starts a WeChat payment from values handed to the builder, including the signature, which are
 * sent unchanged. The constructor calls pay(), which registers the app id with the WeChat SDK,
 * registers a receiver for the callback broadcast when a listener is set, copies the fields into a
 * PayReq and sends it. The receiver removes itself on the first matching broadcast and passes that
 * broadcast's code and message to the listener. A missing WeChat app or a refused request is
 * reported as -1 immediately, on the calling thread.
 */
package com.android.pay.wechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：参数由服务端签名，构建即发起支付。结果由回调页面（wxapi）广播回来交给 listener；
 * 未安装微信或调起失败时直接回调 -1
 */
public class WeChatPay {
    public final Context context;
    public final String appId;
    public final String partnerId;
    public final String prepayId;
    public final String nonceStr;
    public final String timeStamp;
    public final String packageValue;
    public final String sign;
    public final String extData;
    public final OnWeChatPayListener listener;

    public IWXAPI api;
    /**
     * Set only while registered, and it stays null when there is no listener.
     */
    public PayReceiver receiver;

    /**
     * Fields are copied before pay() runs because pay() reads them; a -1 result can reach the
     * listener before the constructor returns.
     */
    public WeChatPay(Builder builder) {
        context = builder.context;
        appId = builder.appId;
        partnerId = builder.partnerId;
        prepayId = builder.prepayId;
        nonceStr = builder.nonceStr;
        timeStamp = builder.timeStamp;
        packageValue = builder.packageValue;
        sign = builder.sign;
        extData = builder.extData;
        listener = builder.listener;
        pay();
    }

    public final void pay() {
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        // No receiver has been registered when WeChat is missing, so returning here leaves nothing
        // behind.
        if (!api.isWXAppInstalled()) {
            onResult(-1, "未安装微信");
            return;
        }
        // Without a listener no result could be delivered, so no receiver is registered; the null
        // check keeps a repeated pay() from registering twice.
        if (listener != null && receiver == null) {
            receiver = new PayReceiver();
            IntentFilter filter = new IntentFilter(WeChatConstants.ACTION);
            // Android 13 and later use the not-exported flag; older versions accept only senders
            // holding the permission formed from the package name plus the constant's suffix.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter, context.getPackageName() + WeChatConstants.PERMISSION, null);
            }
        }
        // Each request field is passed through exactly as given; nothing here computes or checks
        // the signature.
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = packageValue;
        req.sign = sign;
        req.extData = extData;
        // A refused send means no broadcast will follow, so the receiver is removed before -1 is
        // reported.
        if (!api.sendReq(req)) {
            unregister();
            onResult(-1, "调起微信支付失败");
        }
    }

    private void onResult(int code, String msg) {
        if (listener != null) {
            listener.a(code, msg);
        }
    }

    private void unregister() {
        // The null check makes repeated calls harmless and keeps unregisterReceiver from seeing a
        // receiver that is already removed.
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * The setters are letter-named and return the builder for chaining: a sets the app id, b the
     * extra data, c the nonce, d the package value, e the partner id, f the prepay id, g the
     * signature, h the timestamp and a(listener) the listener, while a() builds and thereby starts
     * the payment.
     */
    public static class Builder {
        public Context context;
        public String appId;
        public String partnerId;
        public String prepayId;
        public String nonceStr;
        public String timeStamp;
        public String packageValue;
        public String sign;
        public String extData;
        public OnWeChatPayListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * appId
         */
        public Builder a(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * 附加数据
         */
        public Builder b(String extData) {
            this.extData = extData;
            return this;
        }

        /**
         * 随机字符串
         */
        public Builder c(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        /**
         * package，固定为 "Sign=WXPay"
         */
        public Builder d(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        /**
         * 商户号
         */
        public Builder e(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        /**
         * 预支付交易会话ID
         */
        public Builder f(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        /**
         * 签名
         */
        public Builder g(String sign) {
            this.sign = sign;
            return this;
        }

        /**
         * 时间戳
         */
        public Builder h(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public Builder a(OnWeChatPayListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 构建并发起支付
         */
        public WeChatPay a() {
            return new WeChatPay(this);
        }
    }

    public class PayReceiver extends BroadcastReceiver {
        /**
         * Only WeChatPay creates it; as an inner class it clears its owner's receiver field and
         * uses its owner's listener.
         */
        private PayReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!WeChatConstants.ACTION.equals(intent.getAction())) {
                return;
            }
            // The receiver is removed before reporting so that one payment yields one result; a
            // broadcast without a code is reported as -1.
            unregister();
            onResult(intent.getIntExtra(WeChatConstants.EXTRA_CODE, -1), intent.getStringExtra(WeChatConstants.EXTRA_MSG));
        }
    }
}
