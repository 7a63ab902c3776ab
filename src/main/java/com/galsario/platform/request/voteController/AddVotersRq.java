package com.galsario.platform.request.voteController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 投票
 */
public class AddVotersRq extends BasicsRequest {
    //参赛id
    public String id;

    public AddVotersRq(String id) {
        super();
        this.id = id;
    }

    @Override
    public String getRequestUrl() {
        // The id is the entry being voted for, not the vote itself.
        return "vote/addVoters";
    }
}
