// Stand-in for Fetch2's Status: the states a stand-in download passes through.
package com.tonyodev.fetch2;

public enum Status {
    /**
     * Fewer states than Fetch2's Status, which also has PAUSED and CANCELLED.
     */
    ADDED, QUEUED, DOWNLOADING, COMPLETED, FAILED
}
