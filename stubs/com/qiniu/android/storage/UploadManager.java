// Stand-in for Qiniu's UploadManager (com.qiniu.android.storage): posts the file as a multipart form
// (token, key, file) over OkHttp to the upload host named by the System property "qiniu.upload.url"
// (default http://localhost:8089/qiniu/upload), and reports the key, the outcome and the JSON reply to
// the handler on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadManager {

    private final OkHttpClient client = new OkHttpClient();

    /** options: the upload options, unused here (the app passes null) */
    public void put(File file, String key, String token, UpCompletionHandler handler, Object options) {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token == null ? "" : token);
        if (key != null) {
            form.addFormDataPart("key", key);
        }
        form.addFormDataPart("file", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        Request request = new Request.Builder()
                .url(System.getProperty("qiniu.upload.url", "http://localhost:8089/qiniu/upload"))
                .post(form.build()).build();
        Handler main = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> handler.complete(key, new ResponseInfo(-1, String.valueOf(e)), null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                JSONObject json = null;
                String error = response.isSuccessful() ? null : response.message();
                try {
                    json = new JSONObject(body);
                } catch (Exception e) {
                    if (error == null) {
                        error = "invalid response body";
                    }
                }
                ResponseInfo info = new ResponseInfo(response.code(), error);
                JSONObject reply = json;
                main.post(() -> handler.complete(key, info, reply));
            }
        });
    }
}
