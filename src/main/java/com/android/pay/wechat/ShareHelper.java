/*
 * Downloads images for sharing and turns bitmaps into bytes. Each decode call starts its own
 * thread, fetches the URL through download, and posts the result to the main looper. If the
 * download or the decoding fails, nothing is posted, so the listener is simply not called.
 * bitmapToBytes runs on the caller's thread.
 */
package com.android.pay.wechat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 分享用的图片下载与转换；下载在后台线程，成功后在主线程回调，失败不回调
 */
public class ShareHelper {
    /**
     * 微信缩略图的大小上限
     */
    private static final int THUMB_LIMIT = 32 * 1024;

    public interface OnUrlDecodeByteListener {
        void onDecoded(byte[] data);
    }

    public interface OnUrlDecodeBitmapListener {
        void onDecoded(Bitmap b);
    }

    public static void decodeUrlToBytes(final String url, final OnUrlDecodeByteListener listener) {
        new Thread(() -> {
            final byte[] data = download(url);
            if (data != null) {
                // The Handler is bound to the main looper, so onDecoded runs on the UI thread even
                // though the download ran on this worker thread.
                new Handler(Looper.getMainLooper()).post(() -> listener.onDecoded(data));
            }
        }).start();
    }

    /**
     * 下载并按 width x height 缩小采样解码
     */
    public static void decodeUrlToBitmap(final String url, final int width, final int height, final OnUrlDecodeBitmapListener listener) {
        new Thread(() -> {
            byte[] data = download(url);
            if (data == null) {
                return;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the image size into outWidth and outHeight, without
            // allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int sample = 1;
            // Doubles the sample while one more halving still covers the target in both
            // dimensions. Example: 2000x1500 with a 400x300 target gives 2, then 4, then stops at
            // 250 < 400, so the decode is 500x375.
            while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            if (bitmap != null) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onDecoded(bitmap));
            }
        }).start();
    }

    /**
     * PNG 超过缩略图上限时改用 JPEG
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // If the PNG exceeds THUMB_LIMIT (32768 bytes), the buffer is cleared and the bitmap is
        // re-encoded as JPEG at quality 85, and that result is returned whatever its size.
        if (out.size() > THUMB_LIMIT) {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        }
        return out.toByteArray();
    }

    private static byte[] download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Any status outside 200 to 299 yields null.
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } catch (Exception e) {
            // URL, network and read errors are printed and turned into null, which the callers
            // treat as "do not call back".
            e.printStackTrace();
            return null;
        } finally {
            // connection is still null if the URL could not be opened; otherwise it is
            // disconnected on every path, including the early null return.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
