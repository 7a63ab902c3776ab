// Stand-in for UpdateAppUtils 2.x's UpdateDownloadListener: the download's start, progress (a, in
// percent), end and failure, called on the main thread.
package listener;

public interface UpdateDownloadListener {
    void onStart();

    void a(int progress);

    void onFinish();

    void onError(Throwable e);
}
