/*
 * Parameterless request to resubmit verification information, carrying no fields of its own.
 */
package com.galsario.platform.request.userController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 认证信息重新提交
 */
public class VerifyUserInfoRq extends BasicsRequest{

    @Override
    public String getRequestUrl() {
        return "user/verifyUserInfo";
    }
}
