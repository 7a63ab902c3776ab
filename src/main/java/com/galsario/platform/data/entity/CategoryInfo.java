/*
 * Response wrapper: code, message and a list of categories, each with a name, picture and isStart
 * string.
 */
package com.galsario.platform.data.entity;

import java.util.List;

public class CategoryInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String categoryName;
        public String pic;
        public String isStart;
    }
}
