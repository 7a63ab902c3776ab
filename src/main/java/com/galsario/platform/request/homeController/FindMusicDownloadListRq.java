package com.galsario.platform.request.homeController;

import com.galsario.platform.data.http.PageRequest;

/**
 * 下载作品列表
 */
public class FindMusicDownloadListRq extends PageRequest {
    //关键字
    public String keyword;

    /**
     * Paging comes from PageRequest, and keyword is the only filter.
     */
    public FindMusicDownloadListRq(String keyword) {
        super();
        this.keyword = keyword;
    }

    @Override
    public String getRequestUrl() {
        return "home/findMusicDownloadList";
    }
}
