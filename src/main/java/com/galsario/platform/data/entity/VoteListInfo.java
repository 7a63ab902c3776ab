/*
 * Mirrors the vote-list response, and its data entries also serve as items for VoteItemVM.
 * DataBean implements VoteItemVM.IVote by returning each public field unchanged from the method of
 * the same name. VoteInfo's category items extend DataBean, so they share this mapping.
 */
package com.galsario.platform.data.entity;

import com.galsario.platform.ui.vote.model.VoteItemVM;

import java.util.List;

/**
 * 投票列表
 */
public class VoteListInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    /**
     * Each method returns its field as it is, with no default. An unset value reaches the view
     * model as null, or as 0 for status.
     */
    public static class DataBean implements VoteItemVM.IVote {

        public String id;
        public String title;
        public String desc;
        public String detail;
        //1 进行中
        public int status;
        public String startDate;
        //图片地址
        public String url;

        @Override
        public String title() {
            return title;
        }

        @Override
        public String desc() {
            return desc;
        }

        @Override
        public String detail() {
            return detail;
        }

        @Override
        public String id() {
            return id;
        }

        @Override
        public int status() {
            return status;
        }

        @Override
        public String startDate() {
            return startDate;
        }

        @Override
        public String url() {
            return url;
        }
    }
}
