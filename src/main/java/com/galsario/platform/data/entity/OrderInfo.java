/*
 * Response wrapper for orders, each with number, product, image, totals and price as strings.
 */
package com.galsario.platform.data.entity;

import java.util.List;

public class OrderInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String orderNo;
        public String productName;
        public String image;
        public String payMoney;
        public String totalNum;
        public String price;
    }
}
