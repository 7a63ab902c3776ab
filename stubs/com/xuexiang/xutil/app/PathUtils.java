// Stand-in for XUtil's PathUtils (com.xuexiang.xutil.app): storage paths.
package com.xuexiang.xutil.app;

import android.content.Context;
import android.os.Environment;

import com.xuexiang.xutil.XUtil;

import java.io.File;

public final class PathUtils {

    private PathUtils() {
    }

    /** The app's external downloads directory (internal files dir when there is no external storage). */
    public static String d() {
        Context context = XUtil.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }
}
