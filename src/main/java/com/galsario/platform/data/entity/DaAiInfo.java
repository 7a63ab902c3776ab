/*
 * Response wrapper for a ranking list. level starts at -1 until the response sets it, and isReward
 * is read through a boolean helper.
 */
package com.galsario.platform.data.entity;

import com.galsario.platform.utils.MyStringUtils;

import java.util.List;

public class DaAiInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String userName;
        public String photo;
        public String totalAi;
        public int level = -1;
        public String id;
        public String isReward;

        /**
         * Calls equals on the literal "1", so the result is false for any other value, null
         * included.
         */
        public boolean isReward() {
            return "1".equals(MyStringUtils.checkNull(isReward, ""));
        }
    }
}
