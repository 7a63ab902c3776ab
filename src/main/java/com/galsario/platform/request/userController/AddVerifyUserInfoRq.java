/*
 * Request to add real-name verification, with no constructor of its own, so callers fill its
 * public fields directly before sending.
 */
package com.galsario.platform.request.userController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 添加实名认证
 */
public class AddVerifyUserInfoRq extends BasicsRequest{
    //用户名称(真实姓名)
    public String userName;
    //手机号
    public String mobile;
    //验证码
    public String code;
    //1男 2女
    public String sex;
    //出生日期
    public String birthday;
    //平台分类Id
    public String categoryId;
    @Override
    public String getRequestUrl() {
        return "user/addVerifyUserInfo";
    }
}
