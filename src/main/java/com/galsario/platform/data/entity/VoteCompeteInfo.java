/*
 * Mirrors the response for the entries in a vote: a code, a msg and a list of entries. Each entry
 * has a vote count, a user name, a title and a photo.
 */
package com.galsario.platform.data.entity;

import java.util.List;

/**
 * 投票的参赛作品列表
 */
public class VoteCompeteInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        //参赛 id
        public String id;
        //作品 id
        public String mid;
        public Integer voteNum;
        public String userName;
        public String title;
        public String photo;
    }
}
