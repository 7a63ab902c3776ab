// Stand-in for XUtil's KeyboardUtils (com.xuexiang.xutil.system): soft keyboard.
package com.xuexiang.xutil.system;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    private static InputMethodManager imm(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** hideSoftInput(view) */
    public static void a(View view) {
        imm(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** showSoftInput(view): focuses the view and opens the keyboard on it */
    public static void b(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm(view).showSoftInput(view, 0);
    }

    /** hideSoftInput(activity) */
    public static void c(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        a(view != null ? view : activity.getWindow().getDecorView());
    }
}
