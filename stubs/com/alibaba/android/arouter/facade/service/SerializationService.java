// Stand-in for ARouter's SerializationService: the provider that turns objects to and from JSON.
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.lang.reflect.Type;

/**
 * Declares no json2Object, unlike ARouter's SerializationService.
 */
public interface SerializationService extends IProvider {
    String object2Json(Object instance);

    <T> T parseObject(String input, Type clazz);
}
