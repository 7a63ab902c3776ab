package com.galsario.platform.request.homeController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 首页分类作品
 */
public class FindHomeBottomRq extends BasicsRequest {
    //分类id
    public String categoryId;
    //标签，从1开始
    public String type;

    /**
     * type is text counted from one, so the first tab is "1", not "0".
     */
    public FindHomeBottomRq(String categoryId, String type) {
        super();
        this.categoryId = categoryId;
        this.type = type;
    }

    @Override
    public String getRequestUrl() {
        return "home/findHomeBottom";
    }
}
