/*
 * Response wrapper for identity groups. Each group has a name and a nested list of categories with
 * their own id, pid, image and categoryId.
 */
package com.galsario.platform.data.entity;

import java.util.List;

public class UserIdentityInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String categoryName;
        public List<CategorysBean> categorys;

        public static class CategorysBean {

            public String id;
            public String categoryName;
            public String pid;
            public String image;
            public String categoryId;
        }
    }
}
