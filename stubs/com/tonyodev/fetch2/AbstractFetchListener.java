// Stand-in for Fetch2's AbstractFetchListener: a FetchListener that ignores every notice.
package com.tonyodev.fetch2;

public abstract class AbstractFetchListener implements FetchListener {
    @Override
    public void a(Download download) {
    }

    @Override
    public void a(Download download, boolean waitingOnNetwork) {
    }

    @Override
    public void a(Download download, long etaInMilliseconds, long downloadedBytesPerSecond) {
    }

    @Override
    public void a(Download download, Error error, Throwable throwable) {
    }

    @Override
    public void h(Download download) {
    }

    @Override
    public void c(Download download) {
    }

    @Override
    public void d(Download download) {
    }

    @Override
    public void e(Download download) {
    }

    @Override
    public void f(Download download) {
    }

    @Override
    public void g(Download download) {
    }
}
