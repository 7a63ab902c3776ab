// Stand-in for Fetch2's Request: a URL to download into a file.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Extras;

public class Request {
    final String url;
    final String file;
    int groupId;
    Extras extras = new Extras();

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }

    /**
     * This stub ignores the type, whereas Fetch2 keeps it and waits for a matching network.
     */
    public void setNetworkType(NetworkType networkType) {
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }

    @Override
    public String toString() {
        return "Request(url=" + url + ", file=" + file + ", group=" + groupId + ", extras=" + extras.getMap() + ")";
    }
}
