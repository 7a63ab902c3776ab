package com.galsario.platform.request.homeController;

import com.galsario.platform.data.http.PageRequest;

/**
 * 作者的打赏榜
 */
public class FindUserPayAiListRq extends PageRequest {
    //作者id
    public String pid;

    /**
     * pid is the author whose chart is listed; paging comes from PageRequest.
     */
    public FindUserPayAiListRq(String pid) {
        super();
        this.pid = pid;
    }

    @Override
    public String getRequestUrl() {
        return "home/findUserPayAiList";
    }
}
