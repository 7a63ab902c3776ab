package com.galsario.platform.request.voteController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 投票详情
 */
public class FindAdVoteInfoRq extends BasicsRequest {
    //投票id
    public String id;

    public FindAdVoteInfoRq(String id) {
        super();
        this.id = id;
    }

    @Override
    public String getRequestUrl() {
        // The id is the vote's id, not an entry's.
        return "vote/findAdVoteInfo";
    }
}
