// Stand-in for Fetch2's Downloader: fetches a URL's body for the stand-in Fetch. The file downloader
// type is accepted; every download is read in one stream.
package com.tonyodev.fetch2core;

import java.io.IOException;
import java.io.OutputStream;

public interface Downloader {
    enum FileDownloaderType { SEQUENTIAL, PARALLEL }

    /** Reports the bytes written so far and the total (-1 when unknown); false from it stops the copy. */
    interface Progress {
        boolean onBytes(long downloaded, long total);
    }

    /** Writes the body of url to out; throws on an HTTP or network failure. */
    void download(String url, OutputStream out, Progress progress) throws IOException;
}
