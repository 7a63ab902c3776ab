/*
 * Registers an ARouter interceptor at priority 1 whose process and init bodies are both empty, so
 * it keeps no state.
 */
package com.galsario.platform.app;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

/**
 * 全局的拦截器
 */

@Interceptor(priority = 1)
public class GlobalInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
    }

    @Override
    public void init(Context context) {

    }
}
