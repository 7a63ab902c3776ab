package com.galsario.platform.request.homeController;

import com.galsario.platform.data.http.PageRequest;

/**
 * 更多作品
 */
public class FindOpusMoreRq extends PageRequest {
    //查询键
    public String id;
    //标签，从1开始
    public String type;

    /**
     * type counts from one, so the first tab is "1". Paging comes from PageRequest.
     */
    public FindOpusMoreRq(String id, String type) {
        super();
        this.id = id;
        this.type = type;
    }

    @Override
    public String getRequestUrl() {
        return "home/findOpusMore";
    }
}
