/*
 * Response wrapper for a user list. Each user's location, counts and totals are strings.
 */
package com.galsario.platform.data.entity;

import java.util.List;

public class UserListInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String photo;
        public String userName;
        public String province;
        public String totalLe;
        public String likesNum;
        public String totalAi;
        public String idLevelImage;
        public String followNum;
        public String opusNum;
    }
}
