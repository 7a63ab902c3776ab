/*
 * Home-screen payload: an announcement string plus lists of music, categories and banners. Music
 * and banner ids are ints while category ids are strings, so the nested classes differ in id type.
 */
package com.galsario.platform.data.entity;

import java.util.List;

public class HomeTopInfo {


    public String annList;
    public List<MusicListBean> musicList;
    public List<CategoryListBean> categoryList;
    public List<BannerListBean> bannerList;

    /**
     * A music track with an int id, a display name and a file path string.
     */
    public static class MusicListBean {

        public int id;
        public String name;
        public String filePath;
    }

    public static class CategoryListBean {

        public String id;
        public String categoryName;
        public String pic;
        public String isStart;
    }

    /**
     * Banner entry; its id is an int, and mid is a separate string field.
     */
    public static class BannerListBean {

        public int id;
        public String image;
        public String mid;
        public String title;
        public String detail;
    }
}
