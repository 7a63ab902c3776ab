/*
 * Singleton subclass of GlideEngine. Both classes' createGlideEngine return this one INSTANCE, so
 * their ad state is shared.
 */
package com.galsario.platform.utils;

/**
 * 广告缓存：与 GlideEngine 是同一个对象，点击统计在这个名字下调用
 */
public class ADEngine extends GlideEngine {

    private static final ADEngine INSTANCE = new ADEngine();

    private ADEngine() {
    }

    public static ADEngine createGlideEngine() {
        return INSTANCE;
    }
}
