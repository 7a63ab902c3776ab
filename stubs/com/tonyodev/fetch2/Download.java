// Stand-in for Fetch2's Download: one download's record, updated as it runs.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Extras;

public class Download {
    final int id;
    final String url;
    final String file;
    final int group;
    final Extras extras;
    final long created;
    volatile Status status = Status.ADDED;
    /** Percent, or -1 while the total size is unknown. */
    volatile int progress = -1;

    Download(int id, String url, String file, int group, Extras extras, long created) {
        this.id = id;
        this.url = url;
        this.file = file;
        this.group = group;
        this.extras = extras;
        this.created = created;
    }

    public String getFile() {
        return file;
    }

    public long getCreated() {
        return created;
    }

    public Status getStatus() {
        return status;
    }

    public int getProgress() {
        return progress;
    }

    public Extras getExtras() {
        return extras;
    }
}
