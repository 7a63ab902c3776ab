/*
 * Response wrapper for payment options: title, money and giveMoney as strings.
 */
package com.galsario.platform.data.entity;

import java.util.List;

public class PayListInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String title;
        public String money;
        public String giveMoney;
    }
}
