/*
 * Response wrapper for search results. Each hit mixes work fields with author fields, and all of
 * them, totals included, are strings.
 */
package com.galsario.platform.data.entity;

import java.util.List;

/**
 * @描述: 搜索音乐
 */
public class SearchInfo {

    public int code;
    public String msg;
    public List<DataBean> data;


    public static class DataBean {

        public String id;
        public String title;
        public String image;
        public String pid;
        public String photo;
        public String userName;
        public String type;
        public String content;
        public String isConsume;
        public String totalAi;
        public String totalLe;
        public String detail;
    }
}
