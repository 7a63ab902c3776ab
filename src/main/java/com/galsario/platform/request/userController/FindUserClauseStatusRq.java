package com.galsario.platform.request.userController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 获取版权邀约
 */
public class FindUserClauseStatusRq extends BasicsRequest {

    @Override
    public String getRequestUrl() {
        return "user/findUserClauseStatus";
    }
}
