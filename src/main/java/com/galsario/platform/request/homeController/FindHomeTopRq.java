package com.galsario.platform.request.homeController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 首页顶部：轮播、公告、分类、歌单
 */
public class FindHomeTopRq extends BasicsRequest {
    @Override
    public String getRequestUrl() {
        // Declares no fields; one call returns every part of the top section.
        return "home/findHomeTop";
    }
}
