/*
 * Implements the network source as a process-wide singleton over one BasicsService. get and post
 * send the request's path and parameter map, then wrap each raw body with the request's toast
 * flags into a GJResponse for JsonHandleSubscriber. upSingleFile sends a multipart form to the
 * fixed upload path and returns the body without wrapping it.
 */
package com.galsario.platform.data.source.http;

import androidx.annotation.VisibleForTesting;

import com.galsario.platform.data.http.BasicsRequest;
import com.galsario.platform.data.http.GJResponse;
import com.galsario.platform.data.source.HttpBasicsSource;
import com.galsario.platform.data.source.http.service.BasicsService;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 网络数据源：请求的 public 字段作参数，按 getRequestUrl() 调用 BasicsService
 */
public class HttpDataSourceImpl implements HttpBasicsSource {
    private volatile static HttpDataSourceImpl INSTANCE = null;
    private final BasicsService apiService;

    /**
     * Only the service from the first call is kept. Arguments to later calls are ignored until
     * destroyInstance clears the instance.
     */
    public static HttpDataSourceImpl getInstance(BasicsService apiService) {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private HttpDataSourceImpl(BasicsService apiService) {
        this.apiService = apiService;
    }

    @Override
    public <T extends BasicsRequest> Observable<GJResponse> get(T request) {
        // isShowMsg is called inside map, so the flags are read when each response arrives, not
        // when the call is built.
        return apiService.get(request.getRequestUrl(), request.getParams())
                .map(body -> new GJResponse(body, request.isShowMsg()));
    }

    @Override
    public <T extends BasicsRequest> Observable<GJResponse> post(T request) {
        return apiService.post(request.getRequestUrl(), request.getParams())
                .map(body -> new GJResponse(body, request.isShowMsg()));
    }

    @Override
    public Observable<ResponseBody> upSingleFile(String mark, File file) {
        // The mark goes as a plain-text part named "mark". The file goes as a part named "file",
        // with its own name as the filename, so a.jpg is sent with the filename a.jpg.
        RequestBody markBody = RequestBody.create(MediaType.parse("text/plain"), mark);
        // OkHttp reads the file while the request is being written, so the file must still exist
        // at that time.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        return apiService.upload(markBody, MultipartBody.Part.createFormData("file", file.getName(), fileBody));
    }
}
