/*
 * Pairs a response body that has not been read yet with the request's toast flags.
 * JsonHandleSubscriber uses them to parse the body and to decide which message to show.
 */
package com.galsario.platform.data.http;

import okhttp3.ResponseBody;

/**
 * 接口原始响应：响应体（只能读取一次）与请求的提示开关
 */
public class GJResponse {

    public ResponseBody responseBody;
    //[0] 成功时提示 msg，[1] 失败时提示 msg
    public boolean[] isShowToas;

    public GJResponse(ResponseBody responseBody, boolean[] isShowToas) {
        this.responseBody = responseBody;
        this.isShowToas = isShowToas;
    }
}
