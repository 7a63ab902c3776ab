/*
 * Returns a Dialog built from fixed consent text with two handlers: the caller's onAgree, and a
 * lambda that closes the page.
 */
package com.galsario.platform.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

/**
 * 隐私政策提示
 */
public final class PrivacyUtils {

    private PrivacyUtils() {
    }

    /**
     * 显示隐私政策提示框：同意交给 onAgree，不同意则关闭当前页面
     */
    public static Dialog showPrivacyDialog(Context context, MaterialDialog.SingleButtonCallback onAgree) {
        return new MaterialDialog.Builder(context)
                .d("用户协议和隐私政策")
                .a("欢迎使用！请您仔细阅读《用户协议》和《隐私政策》，了解我们对个人信息的收集、使用和保护规则。"
                        + "点击“同意”即表示您已阅读并同意上述协议。")
                .b(false)
                .a(false)
                .b(onAgree)
                .a((dialog, which) -> {
                    // The dialog is dismissed before finish. When context is not an Activity, for
                    // example the application context, only the dismiss happens.
                    dialog.dismiss();
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                })
                .c("同意")
                .b("不同意")
                .f();
    }
}
