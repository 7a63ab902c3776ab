/*
 * Parameterless request for the top-level categories of the music platform, with no fields of its
 * own.
 */
package com.galsario.platform.request.musicController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 获取音乐平台一级分类
 */
public class FindMusicPlatformCategoryRq extends BasicsRequest {

    @Override
    public String getRequestUrl() {
        return "music/findMusicPlatformCategory";
    }
}
