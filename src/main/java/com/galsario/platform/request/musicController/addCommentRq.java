/*
 * Request that either adds a comment to a work or replies to an existing comment, with both cases
 * sharing one path.
 */
package com.galsario.platform.request.musicController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 添加作品评论，回复评论
 */
public class addCommentRq extends BasicsRequest {
    //作品id
    public String id;
    //回复评论传递这个参数(评论id)
    public String cid;
    //评论内容
    public String content;

    //评论
    public addCommentRq(String id, String content) {
        // cid stays null here, which keeps this a plain comment rather than a reply.
        super();
        this.id = id;
        this.content = content;
    }

    //回复评论
    public addCommentRq(String id, String cid, String content) {
        super();
        this.id = id;
        this.cid = cid;
        this.content = content;
    }

    @Override
    public String getRequestUrl() {
        return "music/addCommentMusic";
    }
}
