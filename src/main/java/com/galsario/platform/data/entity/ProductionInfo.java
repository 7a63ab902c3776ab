/*
 * Production page response. data holds a list of categories plus one live room. Each category
 * holds grouped music lists and a history list, so callers walk data, then a category, then a
 * music group, then its musics.
 */
package com.galsario.platform.data.entity;

import java.util.List;

public class ProductionInfo {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<CategoryListBean> categoryList;
        public LiveRoomBean liveRoom;

        /**
         * A category with its own grouped music and a list of history entries.
         */
        public static class CategoryListBean {

            public String id;
            public String categoryName;
            public List<MusicListBean> musicList;
            public List<HistoryListBean> historyList;

            /**
             * A group of tracks under one cateName and background.
             */
            public static class MusicListBean {

                public String cateName;
                public String bg;
                public List<MusicsBean> musics;

                /**
                 * One track with author and level fields. idLevel, type and order are ints while
                 * the totals are strings.
                 */
                public static class MusicsBean {

                    public String id;
                    public String title;
                    public String image;
                    public String photo;
                    public String pid;
                    public String categoryName;
                    public String userName;
                    public int idLevel;
                    public String idLevelImage;
                    public String province;
                    public String totalLe;
                    public String totalAi;
                    public int type;
                    public String bg;
                    public int order;
                    public String cateName;
                    public String upTime;
                }
            }

            /**
             * A history entry with only a photo and an int rownum.
             */
            public static class HistoryListBean {

                public String photo;
                public int rownum;
            }
        }

        /**
         * The single live room has a title and an int id.
         */
        public static class LiveRoomBean {

            public String title;
            public int id;
        }
    }
}
