/*
 * Mirrors a response whose data is a list of categories, each with an id, a name and its votes.
 * ListBean adds nothing to VoteListInfo.DataBean, so category items reuse its fields and its
 * VoteItemVM.IVote methods.
 */
package com.galsario.platform.data.entity;

import java.util.List;

/**
 * 按分类分组的投票列表
 */
public class VoteInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String categoryName;
        public List<ListBean> list;

        //与 VoteListInfo 的条目同一结构
        public static class ListBean extends VoteListInfo.DataBean {
        }
    }
}
