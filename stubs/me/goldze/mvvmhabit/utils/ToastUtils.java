// Stand-in for MVVMHabit's ToastUtils: short toasts from the application context.
package me.goldze.mvvmhabit.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import me.goldze.mvvmhabit.base.BaseApplication;

public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(final String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                showShort(text);
            }
        });
    }
}
