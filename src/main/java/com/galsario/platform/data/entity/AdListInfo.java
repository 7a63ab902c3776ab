/*
 * Response wrapper for an ad list, made of a numeric code, a message and a list of ad entries.
 * Each entry keeps its ad fields as strings, including times and flags, plus one local boolean.
 */
package com.galsario.platform.data.entity;

import java.util.List;

public class AdListInfo {

    public int code;
    public String msg;
    public List<DataBean> data;


    public static class DataBean {

        public String id;
        public String title;
        public String image;
        public String url;
        public String type;
        public String startTime;
        public String endTime;
        public String isUp;
        public String valid;
        /**
         * A client-side flag rather than a string field. It starts false and is included in
         * toString.
         */
        public boolean isReady = false;

        /**
         * Quotes every string field and prints isReady bare, so a null id appears as id='null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", image='" + image + '\'' +
                    ", url='" + url + '\'' +
                    ", type='" + type + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", isUp='" + isUp + '\'' +
                    ", valid='" + valid + '\'' +
                    ", isReady=" + isReady +
                    '}';
        }
    }
}
