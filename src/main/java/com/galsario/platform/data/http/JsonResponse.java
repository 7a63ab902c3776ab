/*
 * Parses a JSON response body into code, msg and data without throwing. It keeps the full text so
 * that getBean can later map either the data part or the whole body onto a class, using one shared
 * Gson instance. isSucceed is true only for code 200.
 */
package com.galsario.platform.data.http;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析后的响应：{"code":200,"msg":"...","data":...}
 */
public class JsonResponse {
    //响应体无法解析时的 code
    public static final int CODE_PARSE_ERROR = -1;

    private static final Gson GSON = new Gson();

    private int code = CODE_PARSE_ERROR;
    private String msg;
    //data 的原文：字符串为其值，对象和数组为 JSON 文本，null 时为 null
    private String data;
    //完整响应体
    private String fullData;

    /**
     * 解析响应体，不抛出异常：无法解析时 code 为 CODE_PARSE_ERROR。showToast 是请求的提示开关，
     * 提示由 JsonHandleSubscriber 按其处理，这里不用
     */
    public static JsonResponse getResponse(String body, boolean[] showToast) {
        JsonResponse response = new JsonResponse();
        response.fullData = body;
        try {
            // A null body is parsed as empty text, which throws. The code then stays -1 and msg
            // and data stay null, while fullData keeps the original body.
            JSONObject json = new JSONObject(body == null ? "" : body);
            // A missing or non-numeric code also gives -1. The isNull check keeps a JSON null msg
            // as null instead of optString's text "null".
            response.code = json.optInt("code", CODE_PARSE_ERROR);
            response.msg = json.isNull("msg") ? null : json.optString("msg");
            Object data = json.opt("data");
            // Checking for JSONObject.NULL stops "data":null from becoming the text "null".
            response.data = data == null || data == JSONObject.NULL ? null : data.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    public String getFullData() {
        return fullData;
    }

    public boolean isSucceed() {
        return code == 200;
    }

    /**
     * full 为 true 时解析完整响应体（含 code/msg/data 的实体），否则只解析 data；无数据时返回 null
     */
    public <T> T getBean(Class<T> cls, boolean full) throws JSONException {
        try {
            // Gson returns null for null input, so a response without data gives null. Gson's
            // parse errors are rethrown as JSONException, so callers handle only one exception
            // type.
            return GSON.fromJson(full ? fullData : data, cls);
        } catch (JsonParseException e) {
            throw new JSONException(e.getMessage());
        }
    }
}
