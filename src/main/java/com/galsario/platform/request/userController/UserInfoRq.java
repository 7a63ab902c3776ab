/*
 * Parameterless request for user information, adding only its relative path.
 */
package com.galsario.platform.request.userController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 获取用户信息
 */
public class UserInfoRq extends BasicsRequest{

    @Override
    public String getRequestUrl() {
        return "user/getUserInfo";
    }
}
