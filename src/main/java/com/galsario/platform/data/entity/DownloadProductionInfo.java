/*
 * Response wrapper for downloadable works. Each work carries text, image and music fields as
 * strings, and only isUp is an int.
 */
package com.galsario.platform.data.entity;

import java.util.List;

public class DownloadProductionInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String title;
        public String image;
        public String content;
        public String addTime;
        public String imageType;
        public String musicUrl;
        public String jumpType;
        public int isUp;
    }
}
