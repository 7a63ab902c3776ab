/*
 * Starts an Alipay payment as soon as an AliPay object is built. The Builder collects the
 * activity, order string, H5 url, listener and loading flag; the constructor copies them and calls
 * startPay. The native path runs PayTask.payV2 on a background thread and posts the result map as
 * a message with what = 1 to handler, which wraps it in a PayResult and forwards status, result
 * and memo to the listener. A non-null url also opens H5PayActivity with that url as an extra.
 */
package com.android.pay.alipay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.H5PayActivity;
import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付、支付宝H5支付
 */
public class AliPay {


    /**
     * 传给 PayTask.payV2 的订单信息
     */
    public final String orderInfo;
    /**
     * H5支付页面的url
     */
    public final String url;
    /**
     * 支付回调
     */
    public final OnAliPayListener listener;
    /**
     * 未安装支付宝，支付宝内部显示加载
     */
    public final boolean showLoading;
    public final Activity activity;

    /**
     * Field initializers, handler included, run before this body, so handler already exists when
     * startPay posts to it.
     */
    public AliPay(Builder builder) {
        activity = Builder.getActivity(builder);
        orderInfo = Builder.getOrderInfo(builder);
        url = Builder.getUrl(builder);
        listener = Builder.getListener(builder);
        showLoading = Builder.isShowLoading(builder);
        //开始支付
        startPay();
    }

    public static Handler getHandler(AliPay pay) {
        return pay.handler;
    }


    /**
     * If both orderInfo and url are set, both the native payment and the H5 page start.
     */
    public void startPay() {
        if (orderInfo != null) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask aliPay = new PayTask(activity);
                    // payV2 blocks until the payment ends, which is why it runs on its own thread
                    // rather than the caller's.
                    Map<String, String> resultMap = aliPay.payV2(orderInfo, showLoading);
                    Message msg = new Message();
                    // 1 is the only code handleMessage acts on; any other code is ignored.
                    msg.what = 1;
                    msg.obj = resultMap;
                    AliPay.getHandler(AliPay.this).sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
        // Not an else: when both orderInfo and url are set, both paths start.
        if (url != null) {
            openH5Page(url);
        }
    }


    /**
     * 通过H5页面支付，页面地址取自构建时的 url
     */
    public void openH5Page(String url) {
        logSdkVersion();
        Intent intent = new Intent(activity, H5PayActivity.class);
        Bundle extras = new Bundle();
        extras.putString("url", this.url);
        intent.putExtras(extras);
        activity.startActivity(intent);
    }


    /**
     * 获取支付宝SDK版本号
     */
    public void logSdkVersion() {
        PayTask payTask = new PayTask(activity);
        String version = payTask.getVersion();
        Log.i(AliPay.class.getSimpleName(), "getSDKVersion is " + version);
    }


    /**
     * The no-argument Handler binds to the Looper of the thread that builds the AliPay, so
     * handleMessage and the listener run on that thread, normally the main thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    // With no listener the payment result is dropped.
                    if (listener != null) {
                        listener.onPayResult(payResult.getResultStatus(), payResult.getResult(), payResult.getMemo());
                    }
                    break;
                }

                default:
                    break;
            }
        }

        ;
    };


    public static class Builder {

        public Activity activity;
        public String orderInfo;
        public String url;
        public OnAliPayListener listener;
        /**
         * Defaults to true, so the loading view shows unless turned off.
         */
        public boolean showLoading = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public static Activity getActivity(Builder builder) {
            return builder.activity;
        }


        public Builder setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
            return this;
        }

        public static String getOrderInfo(Builder builder) {
            return builder.orderInfo;
        }

        public static String getUrl(Builder builder) {
            return builder.url;
        }

        public Builder setListener(OnAliPayListener listener) {
            this.listener = listener;
            return this;
        }

        public static OnAliPayListener getListener(Builder builder) {
            return builder.listener;
        }

        /**
         * 设置"未安装支付宝"的H5页面的加载框
         */
        public Builder setShowLoading(boolean showLoading) {
            this.showLoading = showLoading;
            return this;
        }

        public static boolean isShowLoading(Builder builder) {
            return builder.showLoading;
        }


        /**
         * Building also starts the payment, since the constructor calls startPay.
         */
        public AliPay build() {
            return new AliPay(this);
        }
    }

}
