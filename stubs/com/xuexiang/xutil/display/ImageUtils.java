// Stand-in for XUtil's ImageUtils (com.xuexiang.xutil.display).
package com.xuexiang.xutil.display;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.xuexiang.xutil.XUtil;

public final class ImageUtils {

    private ImageUtils() {
    }

    /** getBitmap of a drawable/mipmap resource */
    public static Bitmap a(int resId) {
        return BitmapFactory.decodeResource(XUtil.getContext().getResources(), resId);
    }
}
