/*
 * Response wrapper for messages, each with sender photo and nickname, time and content.
 */
package com.galsario.platform.data.entity;

import java.util.List;

public class MessageInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String photo;
        public String nickname;
        public String addTime;
        public String content;
    }
}
