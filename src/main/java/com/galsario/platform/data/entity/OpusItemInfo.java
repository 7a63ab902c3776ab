/*
 * Response wrapper for work items with author fields; type and the totals are strings here.
 */
package com.galsario.platform.data.entity;

import java.util.List;

public class OpusItemInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String pid;
        public String title;
        public String image;
        public String type;
        public String totalLe;
        public String totalAi;
        public String province;
        public String photo;
        public String userName;
    }
}
