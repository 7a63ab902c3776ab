// Stand-in for UpdateAppUtils 2.x's UpdateAppUtils (obfuscated names as the app calls them): shows
// the update dialog over the current activity, downloads the APK on a background thread with
// HttpURLConnection, reports to the listeners and opens the installer.
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.Unit;
import listener.Md5CheckResultListener;
import listener.UpdateDownloadListener;
import me.goldze.mvvmhabit.base.AppManager;
import model.UiConfig;
import model.UpdateConfig;
import util.FileDownloadUtilKt;
import util.GlobalContextProvider;
import util.SignMd5Util;

public final class UpdateAppUtils {
    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();
    private final Handler main = new Handler(Looper.getMainLooper());

    private String apkUrl;
    private String updateTitle;
    private CharSequence updateContent;
    private UiConfig uiConfig = new UiConfig();
    private UpdateConfig updateConfig = new UpdateConfig();
    private Md5CheckResultListener md5CheckResultListener;
    private UpdateDownloadListener downloadListener;

    /** getInstance */
    public static UpdateAppUtils h() {
        return INSTANCE;
    }

    public UpdateAppUtils a(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils b(String updateTitle) {
        this.updateTitle = updateTitle;
        return this;
    }

    public UpdateAppUtils a(CharSequence updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public UpdateAppUtils a(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    public UpdateAppUtils a(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig;
        return this;
    }

    public UpdateAppUtils a(Md5CheckResultListener listener) {
        this.md5CheckResultListener = listener;
        return this;
    }

    public UpdateAppUtils a(UpdateDownloadListener listener) {
        this.downloadListener = listener;
        return this;
    }

    /** update: shows the dialog; its confirm button starts the download. */
    public void g() {
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Context context = activity.getApplicationContext();
        // The signature check in util reads this context.
        if (GlobalContextProvider.INSTANCE.getContext() == null) {
            GlobalContextProvider.INSTANCE.setContext(context);
        }
        // The stub shows a platform AlertDialog over the current activity and takes only the
        // button colour from uiConfig, ignoring uiType, whereas the real library opens its own
        // update screen laid out by uiType.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(updateTitle)
                .setMessage(updateContent)
                .setCancelable(!updateConfig.isForce())
                .setPositiveButton("立即更新", (d, w) -> download(context));
        if (updateConfig.getNotifyImgRes() != 0) {
            builder.setIcon(updateConfig.getNotifyImgRes());
        }
        if (!updateConfig.isForce()) {
            builder.setNegativeButton("暂不更新", null);
        }
        AlertDialog dialog = builder.show();
        if (uiConfig.getUpdateBtnBgColor() != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(uiConfig.getUpdateBtnBgColor());
        }
    }

    private void download(Context context) {
        final UpdateDownloadListener listener = downloadListener;
        final boolean checkMd5 = updateConfig.isNeedCheckMd5();
        final Md5CheckResultListener md5Listener = md5CheckResultListener;
        final String url = apkUrl;
        if (listener != null) {
            listener.onStart();
        }
        // The stub downloads on a bare thread and posts no notification, so the icon from
        // UpdateConfig only decorates the dialog, whereas the real library shows download progress
        // in a notification with that icon.
        new Thread(() -> {
            File dir = context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir();
            File apk = new File(dir, "update.apk");
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    if (connection.getResponseCode() / 100 != 2) {
                        throw new java.io.IOException("HTTP " + connection.getResponseCode());
                    }
                    final long length = connection.getContentLengthLong();
                    final int[] last = {-1};
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                        FileDownloadUtilKt.copyToWithProgress(in, out, 8192, bytes -> {
                            int progress = length > 0 ? (int) (bytes * 100 / length) : 0;
                            if (progress != last[0] && listener != null) {
                                last[0] = progress;
                                main.post(() -> listener.a(progress));
                            }
                            return Unit.INSTANCE;
                        });
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                main.post(() -> {
                    if (listener != null) {
                        listener.onError(e);
                    }
                });
                return;
            }
            boolean match = !checkMd5
                    || SignMd5Util.INSTANCE.getCertificateHash(apk).equals(SignMd5Util.INSTANCE.getSignatureHash());
            main.post(() -> {
                if (listener != null) {
                    listener.onFinish();
                }
                if (checkMd5 && md5Listener != null) {
                    md5Listener.a(match);
                }
                if (match) {
                    install(context, apk);
                }
            });
        }).start();
    }

    private static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException ignored) {
            // No installer can take the file (or the file URI is refused).
        }
    }
}
