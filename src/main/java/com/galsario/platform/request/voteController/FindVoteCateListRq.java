package com.galsario.platform.request.voteController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 分类下的投票列表
 */
public class FindVoteCateListRq extends BasicsRequest {
    //分类id
    public String categoryId;

    public FindVoteCateListRq(String categoryId) {
        super();
        this.categoryId = categoryId;
    }

    @Override
    public String getRequestUrl() {
        // Not paged, unlike FindVoteListRq, which takes the same categoryId.
        return "vote/findVoteCateList";
    }
}
