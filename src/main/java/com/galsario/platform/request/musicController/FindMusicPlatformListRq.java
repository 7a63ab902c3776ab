/*
 * Paged request for works in one category, with an optional keyword search.
 */
package com.galsario.platform.request.musicController;

import com.galsario.platform.data.http.PageRequest;

/**
 * 获取作品列表
 */
public class FindMusicPlatformListRq extends PageRequest {
    //分类Id
    public String categoryId;
    //搜索内容
    public String keyword;

    public FindMusicPlatformListRq(String categoryId) {
        super();
        this.categoryId = categoryId;
    }

    /**
     * keyword stays null unless this is called after construction, so a plain category listing
     * needs no search text.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public String getRequestUrl() {
        return "music/findMusicPlatformList";
    }
}
