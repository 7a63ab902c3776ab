/*
 * Request to download one work, identified by the id set in the constructor and sent to the
 * download path.
 */
package com.galsario.platform.request.musicController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 作品下载
 */
public class DownloadMusicRq extends BasicsRequest {
    //作品ID
    public String id;

    public DownloadMusicRq(String id) {
        super();
        this.id = id;
    }

    @Override
    public String getRequestUrl() {
        return "music/downloadMusic";
    }
}
