/*
 * Parameterless request for logging out, adding only its relative path.
 */
package com.galsario.platform.request.loginController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 退出登录
 */
public class LogOutRq extends BasicsRequest {

    @Override
    public String getRequestUrl() {
        return "login/logOut";
    }

}
