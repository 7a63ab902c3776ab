// Stand-in for Fetch2's Fetch (obfuscated names as the app calls them): enqueues downloads, runs
// them on background threads and tells its listeners on the main thread.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Func;

import java.util.List;

public interface Fetch {
    /** enqueue: func gets the request once it is queued, func2 the error when it is refused. */
    void a(Request request, Func<Request> func, Func<Error> func2);

    /** removeListener */
    void a(FetchListener listener);

    /** addListener */
    void b(FetchListener listener);

    /** getDownloadsInGroup */
    void a(int groupId, Func<List<Download>> func);

    void close();

    /** Impl: creates instances. */
    final class a {
        private a() {
        }

        /** getInstance */
        public static Fetch a(FetchConfiguration configuration) {
            return new FetchImpl(configuration);
        }
    }
}
