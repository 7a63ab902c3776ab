/*
 * Response wrapper holding a code, a message and a list of saved addresses; isDefault is an int.
 */
package com.galsario.platform.data.entity;

import com.galsario.platform.utils.MyStringUtils;

import java.util.List;

public class AddressInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String realName;
        public String province;
        public String city;
        public String district;
        public String phone;
        public String detail;
        public int isDefault;

        /**
         * Joins province, city, district and detail in that order through MyStringUtils.concat
         * into one address line.
         */
        public String getAllAddress() {
            return MyStringUtils.concat(province, city, district, detail);
        }
    }
}
