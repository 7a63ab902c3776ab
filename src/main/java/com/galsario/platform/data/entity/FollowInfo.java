/*
 * Response wrapper for a follow list: each entry has a photo, user name, work count and id.
 */
package com.galsario.platform.data.entity;

import java.util.List;

public class FollowInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String photo;
        public String userName;
        public String opusNum;
        public String id;
    }
}
