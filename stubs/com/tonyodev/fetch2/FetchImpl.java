// Stand-in for Fetch2's Fetch implementation: downloads through the configured Downloader on a
// pool of background threads, keeps the download records per namespace in SharedPreferences (so
// they outlive the app) and in one map that every instance of the namespace shares, and sends every
// notice to the listeners on the main thread. Downloads left unfinished by an earlier run start
// again from the beginning.
package com.tonyodev.fetch2;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tonyodev.fetch2core.Func;
import com.tonyodev.fetch2core.MutableExtras;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class FetchImpl implements Fetch {
    private final FetchConfiguration config;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
    /** Each namespace's records, by its store, shared as Fetch2 shares one database per namespace. */
    private static final Map<SharedPreferences, Map<Integer, Download>> RECORDS = new HashMap<>();
    private final Map<Integer, Download> downloads;
    private final ExecutorService executor;
    private final SharedPreferences store;
    private volatile boolean closed;

    FetchImpl(FetchConfiguration config) {
        this.config = config;
        executor = Executors.newFixedThreadPool(config.concurrentLimit);
        store = config.context.getSharedPreferences("fetch2_" + config.namespace, 0);
        boolean first;
        synchronized (RECORDS) {
            first = !RECORDS.containsKey(store);
            if (first) {
                RECORDS.put(store, new LinkedHashMap<>());
            }
            downloads = RECORDS.get(store);
            if (first) {
                load();
            }
        }
        // Only the namespace's first instance resumes what an earlier run left; later ones share
        // the downloads already running.
        for (Download download : first ? downloads.values() : new ArrayList<Download>()) {
            if (isActive(download)) {
                executor.execute(() -> run(download));
            }
        }
    }

    @Override
    public void a(Request request, Func<Request> func, Func<Error> func2) {
        // Ids here come from hashing the URL, a bar and the file as one string, so they differ
        // from Fetch2's, which combines the URL's and the file's hash codes separately.
        int id = (request.url + "|" + request.file).hashCode();
        Download download;
        synchronized (downloads) {
            Download old = downloads.get(id);
            if (old != null && isActive(old)) {
                main.post(() -> func2.call(Error.REQUEST_ALREADY_EXIST));
                return;
            }
            download = new Download(id, request.url, request.file, request.groupId, request.extras,
                    System.currentTimeMillis());
            downloads.remove(id);
            downloads.put(id, download);
            save();
        }
        main.post(() -> {
            func.call(request);
            for (FetchListener listener : listeners) {
                listener.a(download);
            }
        });
        setStatus(download, Status.QUEUED);
        main.post(() -> {
            for (FetchListener listener : listeners) {
                // waitingOnNetwork is always false in this stub, which ignores the network type;
                // Fetch2 reports true while no suitable network is available.
                listener.a(download, false);
            }
        });
        executor.execute(() -> run(download));
    }

    @Override
    public void a(FetchListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void b(FetchListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void a(int groupId, Func<List<Download>> func) {
        List<Download> result = new ArrayList<>();
        synchronized (downloads) {
            for (Download download : downloads.values()) {
                if (download.group == groupId) {
                    result.add(download);
                }
            }
        }
        main.post(() -> func.call(result));
    }

    @Override
    public void close() {
        closed = true;
        executor.shutdownNow();
        listeners.clear();
    }

    private void run(Download download) {
        if (closed) {
            return;
        }
        setStatus(download, Status.DOWNLOADING);
        File file = new File(download.file);
        long start = SystemClock.elapsedRealtime();
        long[] lastReport = {0};
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            // The file is truncated and fetched from its first byte on every run, whereas Fetch2
            // resumes a partial file with range requests.
            try (OutputStream out = new FileOutputStream(file)) {
                config.downloader.download(download.url, out, (done, total) -> {
                    download.progress = total > 0 ? (int) (done * 100 / total) : -1;
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastReport[0] >= config.progressInterval) {
                        lastReport[0] = now;
                        long speed = done * 1000 / Math.max(1, now - start);
                        long eta = total > 0 && speed > 0 ? (total - done) * 1000 / speed : -1;
                        notice(download, listener -> listener.a(download, eta, speed));
                    }
                    return !closed;
                });
            }
            if (closed) {
                return;
            }
            download.progress = 100;
            setStatus(download, Status.COMPLETED);
            notice(download, listener -> listener.h(download));
        } catch (Exception e) {
            if (closed) {
                return;
            }
            setStatus(download, Status.FAILED);
            // Every failure is reported as UNKNOWN_IO_ERROR in this stub, whereas Fetch2 picks a
            // specific Error, such as for a lost connection or a missing file.
            notice(download, listener -> listener.a(download, Error.UNKNOWN_IO_ERROR, e));
        }
    }

    private interface Notice {
        void send(FetchListener listener);
    }

    private void notice(Download download, Notice notice) {
        main.post(() -> {
            for (FetchListener listener : listeners) {
                notice.send(listener);
            }
            if (config.notificationManager != null) {
                config.notificationManager.postNotification(download);
            }
        });
    }

    private static boolean isActive(Download download) {
        return download.status != Status.COMPLETED && download.status != Status.FAILED;
    }

    private void setStatus(Download download, Status status) {
        synchronized (downloads) {
            download.status = status;
            save();
        }
    }

    private void save() {
        JSONArray array = new JSONArray();
        synchronized (downloads) {
            try {
                for (Download d : downloads.values()) {
                    array.put(new JSONObject().put("id", d.id).put("url", d.url).put("file", d.file)
                            .put("group", d.group).put("created", d.created).put("status", d.status.name())
                            .put("progress", d.progress).put("extras", new JSONObject(d.extras.getMap())));
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            store.edit().putString("downloads", array.toString()).apply();
        }
    }

    private void load() {
        try {
            JSONArray array = new JSONArray(store.getString("downloads", "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                MutableExtras extras = new MutableExtras();
                JSONObject e = o.getJSONObject("extras");
                for (Iterator<String> keys = e.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    extras.putString(key, e.getString(key));
                }
                Download d = new Download(o.getInt("id"), o.getString("url"), o.getString("file"),
                        o.getInt("group"), extras, o.getLong("created"));
                d.status = Status.valueOf(o.getString("status"));
                d.progress = o.getInt("progress");
                downloads.put(d.id, d);
            }
        } catch (Exception e) {
            // An unreadable store starts empty.
            downloads.clear();
        }
    }
}
