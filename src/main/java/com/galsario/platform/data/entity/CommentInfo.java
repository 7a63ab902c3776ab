/*
 * Response wrapper for comments. Each comment carries the author's photo and nickname plus a
 * nested list of replies, each with an id and reply text.
 */
package com.galsario.platform.data.entity;

import java.util.List;

public class CommentInfo {

    public int code;
    public String msg;
    public List<DataBean> data;


    public static class DataBean {

        public String id;
        public String content;
        public String photo;
        public String nickname;
        public List<ReplayBean> replay;


        public static class ReplayBean {

            public String id;
            public String reContent;
        }
    }
}
