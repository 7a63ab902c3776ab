/*
 * Response wrapper for works. Each work has an int type, while its counts and the isLike flag are
 * strings.
 */
package com.galsario.platform.data.entity;

import java.util.List;

public class OpusInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public int type;
        public String title;
        public String image;
        public String browseNum;
        public String likeNum;
        public String commentNum;
        public String forwardNum;
        public String isLike;
        public String pid;
    }
}
