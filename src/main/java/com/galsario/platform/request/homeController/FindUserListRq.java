package com.galsario.platform.request.homeController;

import com.galsario.platform.data.http.PageRequest;

/**
 * 用户列表
 */
public class FindUserListRq extends PageRequest {
    //分类id
    public String categoryId;
    //级别id
    public String categoryLevelId;
    //标签，从1开始
    public String type;

    /**
     * Order is categoryId, categoryLevelId, type. All three are Strings, so swapping two of them
     * still compiles.
     */
    public FindUserListRq(String categoryId, String categoryLevelId, String type) {
        super();
        this.categoryId = categoryId;
        this.categoryLevelId = categoryLevelId;
        this.type = type;
    }

    @Override
    public String getRequestUrl() {
        return "home/findUserList";
    }
}
