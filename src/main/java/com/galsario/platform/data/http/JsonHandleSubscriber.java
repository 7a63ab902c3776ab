/*
 * Subscribes to GJResponse streams, turns each item into a JsonResponse and routes it. Success
 * goes to onSucceed; the two login codes post RxBus events; every other code goes to
 * onDefinedError. Subclasses must implement onSucceed and may override onDefinedError. Failures to
 * read the body and stream errors go to onError, which shows a general network toast. Each toast
 * is posted to the main thread.
 */
package com.galsario.platform.data.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.galsario.platform.data.entity.NeedLogin;
import com.galsario.platform.data.entity.TimeOutEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 统一处理接口响应：code 200 交给 onSucceed，其余交给 onDefinedError；msg 按请求的提示开关提示。
 * 401 表示登录已失效（发送 TimeOutEntity），403 表示需要登录（发送 NeedLogin）
 */
public abstract class JsonHandleSubscriber implements Observer<GJResponse> {
    public static final int CODE_TIME_OUT = 401;
    public static final int CODE_NEED_LOGIN = 403;

    public abstract void onSucceed(JsonResponse response);

    public void onDefinedError(int code) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(GJResponse gjResponse) {
        JsonResponse response;
        try {
            // string() reads the whole body and closes it, so this must be the only read. An
            // IOException here skips both callbacks and goes to onError.
            response = JsonResponse.getResponse(gjResponse.responseBody.string(), gjResponse.isShowToas);
        } catch (IOException e) {
            onError(e);
            return;
        }
        boolean[] showMsg = gjResponse.isShowToas;
        // Success means code 200 exactly. A body that could not be parsed has code -1 and falls
        // through to onDefinedError. A null or short flags array simply shows no toast.
        if (response.isSucceed()) {
            if (showMsg != null && showMsg.length > 0 && showMsg[0]) {
                toast(response.getMsg());
            }
            onSucceed(response);
            return;
        }
        // Codes 401 and 403 post their event and show no toast, whatever the flags say, but they
        // still reach onDefinedError below.
        if (response.getCode() == CODE_TIME_OUT) {
            RxBus.getDefault().post(new TimeOutEntity());
        } else if (response.getCode() == CODE_NEED_LOGIN) {
            RxBus.getDefault().post(new NeedLogin());
        } else if (showMsg != null && showMsg.length > 1 && showMsg[1]) {
            toast(response.getMsg());
        }
        onDefinedError(response.getCode());
    }

    @Override
    public void onError(Throwable e) {
        // onError never calls onDefinedError, so subclasses get no callback for transport
        // failures.
        e.printStackTrace();
        toast("网络连接失败，请稍后重试");
    }

    @Override
    public void onComplete() {
    }

    //订阅可能不在主线程，提示统一切到主线程
    private static void toast(String msg) {
        // Null or empty messages are dropped, so a response without a msg shows nothing.
        if (TextUtils.isEmpty(msg)) return;
        new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showShort(msg));
    }
}
