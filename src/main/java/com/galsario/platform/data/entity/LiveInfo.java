/*
 * Response wrapper for live items. Each item has an int type, while its times and categoryId stay
 * strings.
 */
package com.galsario.platform.data.entity;

import java.util.List;

public class LiveInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String title;
        public String image;
        public String detail;
        public String path;
        public int type;
        public String startTime;
        public String endTime;
        public String categoryId;
        public String addTime;
    }
}
