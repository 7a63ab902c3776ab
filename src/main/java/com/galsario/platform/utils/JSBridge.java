/*
 * Exposed to page JavaScript. transformPage turns a numeric type and an id into a work-detail
 * launch on the main thread and ignores unusable input.
 */
package com.galsario.platform.utils;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.galsario.platform.base.TypeUtils;
import com.galsario.platform.ui.common.ProductionsDetailsActivity;

/**
 * 网页内容里 action(type,id) 的回调：按作品类型打开作品详情
 */
public class JSBridge {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public JSBridge() {
    }

    /**
     * @param type 作品类型，TypeUtils.Details 的序号（1视频 2web 3音乐）
     * @param id   作品id
     */
    @JavascriptInterface
    public void transformPage(String type, String id) {
        TypeUtils.Details details;
        // A non-numeric type such as "abc" throws NumberFormatException. It is caught here along
        // with any other RuntimeException from valueOf, so bad input is dropped silently. "1"
        // parses to 1.
        try {
            details = TypeUtils.Details.valueOf(Integer.parseInt(type));
        } catch (RuntimeException e) {
            return;
        }
        if (details == TypeUtils.Details.DETAILS_NONE || MyStringUtils.isEmpty(id)) {
            return;
        }
        // JS 回调在 WebView 的线程，打开页面切回主线程
        handler.post(() -> ProductionsDetailsActivity.launch(id));
    }
}
