/*
 * Declares three raw endpoints that return unparsed bodies. The GET sends its map as the query
 * string, and the form-encoded POST sends its map as the body; both take a path relative to the
 * base URL. The multipart upload always goes to common/upload.
 */
package com.galsario.platform.data.source.http.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 通用接口：路径由请求给出（相对 baseUrl）
 */
public interface BasicsService {

    @GET
    Observable<ResponseBody> get(@Url String url, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> post(@Url String url, @FieldMap Map<String, String> params);

    @Multipart
    @POST("common/upload")
    Observable<ResponseBody> upload(@Part("mark") RequestBody mark, @Part MultipartBody.Part file);
}
