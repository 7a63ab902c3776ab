/*
 * Response wrapper for music entries. aiNum is an int while size, duration and counts stay
 * strings.
 */
package com.galsario.platform.data.entity;

import java.util.List;

public class MusicListInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String title;
        public String size;
        public String duration;
        public String downloadNum;
        public int aiNum;
        public String index;
    }
}
