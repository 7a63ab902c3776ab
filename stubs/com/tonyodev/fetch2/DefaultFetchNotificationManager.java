// Stand-in for Fetch2's DefaultFetchNotificationManager (obfuscated name as the app overrides it):
// shows a notification with each download's progress.
package com.tonyodev.fetch2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import java.io.File;

public abstract class DefaultFetchNotificationManager {
    private static final String CHANNEL_ID = "fetch_notification_channel";
    private final Context context;
    private final NotificationManager manager;

    public DefaultFetchNotificationManager(Context context) {
        this.context = context.getApplicationContext();
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Downloads",
                    NotificationManager.IMPORTANCE_LOW));
        }
    }

    /** getFetchInstanceForNamespace: the Fetch that runs the namespace's downloads. */
    public abstract Fetch a(String namespace);

    /**
     * This stub posts one plain notification per download, with no pause, resume or cancel buttons
     * and no grouped summary, unlike Fetch2's manager, which adds those.
     */
    void postNotification(Download download) {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        boolean done = download.status == Status.COMPLETED || download.status == Status.FAILED;
        builder.setContentTitle(new File(download.file).getName())
                .setSmallIcon(done ? android.R.drawable.stat_sys_download_done : android.R.drawable.stat_sys_download)
                .setOngoing(!done)
                .setOnlyAlertOnce(true);
        if (download.status == Status.FAILED) {
            builder.setContentText("Failed");
        } else if (!done) {
            builder.setProgress(100, Math.max(download.progress, 0), download.progress < 0);
        }
        manager.notify(download.id, builder.build());
    }
}
