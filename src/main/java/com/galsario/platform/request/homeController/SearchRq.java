package com.galsario.platform.request.homeController;

import com.galsario.platform.data.http.PageRequest;

/**
 * 搜索
 */
public class SearchRq extends PageRequest {
    //关键字
    public String keyword;

    public SearchRq(String keyword) {
        super();
        this.keyword = keyword;
    }

    @Override
    public String getRequestUrl() {
        // Paged request; keyword is sent as given, even if null or empty.
        return "home/search";
    }
}
