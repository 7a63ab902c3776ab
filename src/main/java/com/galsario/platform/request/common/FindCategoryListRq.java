package com.galsario.platform.request.common;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 分类列表
 */
public class FindCategoryListRq extends BasicsRequest {
    @Override
    public String getRequestUrl() {
        // Declares no fields; the whole category list comes from this one endpoint.
        return "common/findCategoryList";
    }
}
