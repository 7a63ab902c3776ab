/*
 * Mall response whose data is one object, not a list. That object holds a banner list and a
 * product list, with all prices kept as strings.
 */
package com.galsario.platform.data.entity;

import java.util.List;

public class MallProductInfo {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<BannerListBean> bannerList;
        public List<ProductListBean> productList;

        /**
         * A banner with an id, title, image and detail text.
         */
        public static class BannerListBean {

            public String id;
            public String title;
            public String image;
            public String detail;
        }

        /**
         * A product entry with its two price fields, name and type, all strings.
         */
        public static class ProductListBean {

            public String id;
            public String image;
            public String otPrice;
            public String price;
            public String productName;
            public String type;
        }
    }
}
