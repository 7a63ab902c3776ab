/*
 * Response wrapper: code, message and a list of categories, each with a name and background image.
 */
package com.galsario.platform.data.entity;

import java.util.List;

public class CategoryListInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String name;
        public String imageBg;
    }
}
