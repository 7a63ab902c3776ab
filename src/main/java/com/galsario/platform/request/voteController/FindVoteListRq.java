package com.galsario.platform.request.voteController;

import com.galsario.platform.data.http.PageRequest;

/**
 * 投票列表
 */
public class FindVoteListRq extends PageRequest {
    //分类id
    public String categoryId;

    public FindVoteListRq(String categoryId) {
        super();
        this.categoryId = categoryId;
    }

    @Override
    public String getRequestUrl() {
        // Paged list for one category; FindVoteCateListRq is the unpaged one.
        return "vote/findVoteList";
    }
}
