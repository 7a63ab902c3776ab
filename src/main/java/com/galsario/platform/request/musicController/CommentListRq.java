/*
 * Paged request for the comment list of one work, identified by the id passed to the constructor.
 */
package com.galsario.platform.request.musicController;

import com.galsario.platform.data.http.PageRequest;

/**
 * 作品评论列表
 */
public class CommentListRq extends PageRequest {
    //作品id
    public String id;

    public CommentListRq(String id) {
        super();
        this.id = id;
    }

    @Override
    public String getRequestUrl() {
        return "music/commentMusicList";
    }
}
