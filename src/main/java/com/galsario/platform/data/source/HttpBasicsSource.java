package com.galsario.platform.data.source;

import com.galsario.platform.data.http.BasicsRequest;
import com.galsario.platform.data.http.GJResponse;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.ResponseBody;

/**
 * 网络数据源：请求自带路径与参数，GET 或 POST 由调用方选择
 */
public interface HttpBasicsSource {

    <T extends BasicsRequest> Observable<GJResponse> get(T request);

    <T extends BasicsRequest> Observable<GJResponse> post(T request);

    //单文件上传，响应体为文件路径文本
    Observable<ResponseBody> upSingleFile(String mark, File file);
}
