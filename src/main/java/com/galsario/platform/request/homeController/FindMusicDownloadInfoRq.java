package com.galsario.platform.request.homeController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 下载说明
 */
public class FindMusicDownloadInfoRq extends BasicsRequest {
    //说明id
    public String id;

    /**
     * The string id selects which download note the server returns.
     */
    public FindMusicDownloadInfoRq(String id) {
        super();
        this.id = id;
    }

    @Override
    public String getRequestUrl() {
        return "home/findMusicDownloadInfo";
    }
}
