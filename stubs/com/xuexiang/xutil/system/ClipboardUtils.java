// Stand-in for XUtil's ClipboardUtils (com.xuexiang.xutil.system).
package com.xuexiang.xutil.system;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.xuexiang.xutil.XUtil;

public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    /** copyText */
    public static void a(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) XUtil.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
