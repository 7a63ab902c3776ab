/*
 * Response wrapper: code, message and a list of categories with id, order and name strings.
 */
package com.galsario.platform.data.entity;

import java.util.List;

public class DownloadCategoryInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String orders;
        public String categoryName;
    }
}
