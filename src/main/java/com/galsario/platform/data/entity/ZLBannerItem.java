/*
 * Holds a banner's image URL and title, plus an untyped payload that callers must cast.
 */
package com.galsario.platform.data.entity;

/**
 * 轮播图条目：obj 为点击时使用的数据（作品 id）
 */
public class ZLBannerItem {

    public String imgUrl;
    public String title;
    public Object obj;

    public Object getObj() {
        return obj;
    }
}
