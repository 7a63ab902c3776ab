// Stand-in for XUI's com.xuexiang.xui.widget.banner.widget.banner.BannerItem: one banner image.
package com.xuexiang.xui.widget.banner.widget.banner;

public class BannerItem {

    /** Address of the image. */
    public String imgUrl;

    public BannerItem() {
    }
}
