// Stand-in for ARouter's Postcard: a path with its arguments, handed to the stand-in router.
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Unlike ARouter's Postcard, which extends RouteMeta and carries flags, timeout and transitions,
 * this keeps only path, extras and green channel.
 */
public final class Postcard {
    private final String path;
    private Bundle mBundle = new Bundle();
    private boolean greenChannel;

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return mBundle;
    }

    public boolean isGreenChannel() {
        return greenChannel;
    }

    public Postcard greenChannel() {
        greenChannel = true;
        return this;
    }

    public Postcard with(Bundle bundle) {
        if (bundle != null) {
            mBundle = bundle;
        }
        return this;
    }

    public Postcard withString(String key, String value) {
        mBundle.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        mBundle.putInt(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        mBundle.putBoolean(key, value);
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    public Object navigation(Context context) {
        return ARouter.getInstance().navigation(context, this);
    }
}
