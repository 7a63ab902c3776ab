// Stand-in for XUtil's PhoneUtils (com.xuexiang.xutil.system).
package com.xuexiang.xutil.system;

import android.content.Intent;
import android.net.Uri;

import com.xuexiang.xutil.XUtil;

public final class PhoneUtils {

    private PhoneUtils() {
    }

    /** Opens the dialer with the number filled in. */
    public static void dial(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        XUtil.getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
