/*
 * Response wrapper for conversation messages. Each message keeps uid, pid, content and time as
 * strings, with an integer STATUS.
 */
package com.galsario.platform.data.entity;

import java.util.List;

public class ConversationInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String uid;
        public String pid;
        public String content;
        public String addTime;
        public String photo;
        public String nickname;
        public int STATUS;
    }
}
