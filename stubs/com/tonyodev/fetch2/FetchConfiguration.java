// Stand-in for Fetch2's FetchConfiguration (obfuscated builder names as the app calls them).
package com.tonyodev.fetch2;

import android.content.Context;

import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2okhttp.OkHttpDownloader;

public final class FetchConfiguration {
    final Context context;
    final int concurrentLimit;
    final long progressInterval;
    final Downloader downloader;
    final String namespace;
    final DefaultFetchNotificationManager notificationManager;

    private FetchConfiguration(Builder builder) {
        context = builder.context;
        concurrentLimit = builder.concurrentLimit;
        progressInterval = builder.progressInterval;
        downloader = builder.downloader;
        namespace = builder.namespace;
        notificationManager = builder.notificationManager;
    }

    public static final class Builder {
        private final Context context;
        private int concurrentLimit = 1;
        private long progressInterval = 2000;
        /**
         * This stub defaults to OkHttp, whereas Fetch2's builder defaults to its own
         * HttpURLConnection downloader.
         */
        private Downloader downloader = new OkHttpDownloader(Downloader.FileDownloaderType.SEQUENTIAL);
        private String namespace = "LibGlobalFetchLib";
        private DefaultFetchNotificationManager notificationManager;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        /** How many downloads run at once. */
        public Builder a(int concurrentLimit) {
            // This stub silently turns zero or negative limits into 1; Fetch2 throws on a negative
            // limit instead.
            this.concurrentLimit = Math.max(1, concurrentLimit);
            return this;
        }

        /** Milliseconds between two progress reports of a download. */
        public Builder a(long progressInterval) {
            this.progressInterval = progressInterval;
            return this;
        }

        public Builder a(Downloader downloader) {
            this.downloader = downloader;
            return this;
        }

        /** Names the instance; its downloads are kept under this name across runs. */
        public Builder a(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public Builder a(DefaultFetchNotificationManager notificationManager) {
            this.notificationManager = notificationManager;
            return this;
        }

        public FetchConfiguration a() {
            return new FetchConfiguration(this);
        }
    }
}
