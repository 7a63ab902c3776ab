/*
 * Response wrapper for a ranking list of users. level starts at -1 until set, and counts stay
 * strings.
 */
package com.galsario.platform.data.entity;

import java.util.List;

public class DaBangInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String pid;
        public String aiNum;
        public String photo;
        public String nickname;
        public int level = -1;
    }
}
