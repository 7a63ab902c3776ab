/*
 * Adds public paging fields to BasicsRequest, which default to page 1 of 20 rows with no offset.
 * pagerows has a getter but no setter, so callers change it through the field itself.
 */
package com.galsario.platform.data.http;

/**
 * 分页请求：pagesize 为页码（从 1 开始），pagerows 为每页条数，offset 为首页跳过的条数
 */
public abstract class PageRequest extends BasicsRequest {
    //页码，从 1 开始
    public int pagesize = 1;
    //每页条数
    public int pagerows = 20;
    //偏移
    public int offset = 0;

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public int getPagerows() {
        return pagerows;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
