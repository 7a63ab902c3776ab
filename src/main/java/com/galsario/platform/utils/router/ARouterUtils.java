/*
 * Thin wrappers over ARouter. Navigation by path is cast to Fragment, and a Builder fills a
 * Bundle, storing any other object as a JSON string through ARouter's SerializationService.
 */
package com.galsario.platform.utils.router;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 路由工具：按路径取 Fragment，Builder 组装参数
 */
public final class ARouterUtils {

    private ARouterUtils() {
    }

    public static Fragment navigationWhitFragment(String path) {
        // The cast holds only when the path is registered for a Fragment.
        return (Fragment) ARouter.getInstance().build(path).navigation();
    }

    public static Fragment navigationWhitFragment(String path, Bundle bundle) {
        return (Fragment) ARouter.getInstance().build(path).with(bundle).navigation();
    }

    /**
     * 参数：对象以 JSON 字符串保存（路由的 SerializationService），读取时 getString 后 parseObject
     */
    public static class Builder {
        private final Bundle bundle = new Bundle();

        public Builder() {
        }

        public Builder put(String key, String value) {
            bundle.putString(key, value);
            return this;
        }

        public Builder put(String key, int value) {
            bundle.putInt(key, value);
            return this;
        }

        public Builder put(String key, boolean value) {
            bundle.putBoolean(key, value);
            return this;
        }

        /**
         * Overloads are picked by static type, with boxing considered last. So an Integer, a
         * Boolean, or a String held in an Object variable lands here and is stored as JSON text.
         */
        public Builder put(String key, Object value) {
            bundle.putString(key, ARouter.getInstance().navigation(SerializationService.class).object2Json(value));
            return this;
        }

        public Bundle build() {
            // Returns the same Bundle, so puts made after build still change it.
            return bundle;
        }
    }
}
