/*
 * Request to like a work, sending both the work id and its author's pid, set together in the
 * constructor.
 */
package com.galsario.platform.request.musicController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 作品点赞
 */
public class LikesRq extends BasicsRequest {
    //作品id
    public String id;
    //作者pid
    public String pid;

    public LikesRq(String id, String pid) {
        super();
        this.id = id;
        this.pid = pid;
    }

    @Override
    public String getRequestUrl() {
        return "music/likesMusic";
    }
}
