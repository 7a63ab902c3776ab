/*
 * Groups several LevelBean blocks with two description strings. Each block carries ai and le
 * strings and a list of icon entries.
 */
package com.galsario.platform.data.entity;

import java.util.List;

public class LevelPowerInfo {

    public LevelBean txLevel;
    public LevelBean yxLevel;
    public LevelBean jxLevel;
    public LevelBean common;
    public String aiDesc;
    public String leDesc;

    public static class LevelBean {

        public String ai;
        public String le;
        public List<IconBean> level;

        public static class IconBean {

            public int id;
            public String powerName;
            public String icon;
            /**
             * orders and status are typed Object, so they hold whatever value type the parser
             * produces.
             */
            public Object orders;
            public Object status;
        }
    }
}
