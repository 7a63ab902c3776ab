/*
 * Paged request for the follow list, with no fields of its own.
 */
package com.galsario.platform.request.userController;

import com.galsario.platform.data.http.PageRequest;

/**
 * 获取人作品关注列表
 */
public class FindAuthorFollowListRq extends PageRequest {
    @Override
    public String getRequestUrl() {
        return "user/findUserFollowList";
    }
}
