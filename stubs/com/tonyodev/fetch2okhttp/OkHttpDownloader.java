// Stand-in for Fetch2's OkHttpDownloader: downloads over OkHttp.
package com.tonyodev.fetch2okhttp;

import com.tonyodev.fetch2core.Downloader;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpDownloader implements Downloader {
    private final OkHttpClient client = new OkHttpClient();

    /**
     * This stub drops the argument, whereas Fetch2 splits PARALLEL downloads into ranged chunks.
     */
    public OkHttpDownloader(FileDownloaderType fileDownloaderType) {
    }

    @Override
    public void download(String url, OutputStream out, Progress progress) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            long total = response.body().contentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            InputStream in = response.body().byteStream();
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                if (!progress.onBytes(done, total)) {
                    return;
                }
            }
        }
    }
}
