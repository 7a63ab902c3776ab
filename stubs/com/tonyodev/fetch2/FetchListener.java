// Stand-in for Fetch2's FetchListener (obfuscated names as the app overrides them), called on the
// main thread. c to g are Fetch's pause, resume, cancel, remove and delete notices; the stand-in
// Fetch offers none of those actions, so it never sends them.
package com.tonyodev.fetch2;

public interface FetchListener {
    /** onAdded */
    void a(Download download);

    /** onQueued */
    void a(Download download, boolean waitingOnNetwork);

    /** onProgress */
    void a(Download download, long etaInMilliseconds, long downloadedBytesPerSecond);

    /** onError */
    void a(Download download, Error error, Throwable throwable);

    /** onCompleted */
    void h(Download download);

    void c(Download download);

    void d(Download download);

    void e(Download download);

    void f(Download download);

    void g(Download download);
}
