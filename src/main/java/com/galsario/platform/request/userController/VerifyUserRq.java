/*
 * Request to check a user by mobile number and verification code, both set together in the
 * constructor.
 */
package com.galsario.platform.request.userController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 核对用户
 */
public class VerifyUserRq extends BasicsRequest {
    //手机号
    public String mobile;
    //验证码
    public String code;

    public VerifyUserRq(String mobile, String code) {
        super();
        this.mobile = mobile;
        this.code = code;
    }

    @Override
    public String getRequestUrl() {
        return "user/verifyUser";
    }
}
