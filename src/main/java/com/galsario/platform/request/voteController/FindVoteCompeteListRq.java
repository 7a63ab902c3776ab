package com.galsario.platform.request.voteController;

import com.galsario.platform.data.http.PageRequest;

/**
 * 参赛作品列表
 */
public class FindVoteCompeteListRq extends PageRequest {
    //投票id
    public String id;

    public FindVoteCompeteListRq(String id) {
        super();
        this.id = id;
    }

    @Override
    public String getRequestUrl() {
        // Paged; the id is the vote's id, and the response lists its entries.
        return "vote/findVoteCompeteList";
    }
}
