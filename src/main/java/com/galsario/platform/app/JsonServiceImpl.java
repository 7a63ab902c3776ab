/*
 * Provides the JSON serialization service that the router looks up at /service/json, delegating
 * every conversion to one Gson instance.
 */
package com.galsario.platform.app;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {
    public Gson mGoson;

    /**
     * mGoson stays null until init runs, and all three conversion methods dereference it, so init
     * must come first.
     */
    @Override
    public void init(Context context) {
        mGoson = new Gson();

    }

    public <T> T json2Object(String text, Class<T> clazz) {
        return mGoson.fromJson(text, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return mGoson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return mGoson.fromJson(input, clazz);
    }
}
