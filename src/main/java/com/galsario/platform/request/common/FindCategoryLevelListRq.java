package com.galsario.platform.request.common;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 分类的级别列表
 */
public class FindCategoryLevelListRq extends BasicsRequest {
    //分类id
    public String categoryId;

    /**
     * categoryId is the only parameter, and its field name is the key the server receives.
     */
    public FindCategoryLevelListRq(String categoryId) {
        super();
        this.categoryId = categoryId;
    }

    @Override
    public String getRequestUrl() {
        return "common/findCategoryLevelList";
    }
}
