/*
 * Parameterless request for the style list, carrying no fields of its own.
 */
package com.galsario.platform.request.musicController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 获取曲风列表
 */
public class FindCategoryListRq extends BasicsRequest {

    @Override
    public String getRequestUrl() {
        return "music/findCategoryRelateList";
    }
}
