/*
 * Login request with two shapes: a mobile number with a verification code, or a set of WeChat
 * profile fields.
 */
package com.galsario.platform.request.loginController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 登录
 */
public class UserLoginRq extends BasicsRequest {
    //手机号
    public String mobile;
    //验证码
    public String code;
    //微信openId
    public String openid;
    //微信unionId
    public String unionid;
    //微信昵称
    public String nickname;
    //微信头像
    public String photo;
    //微信性别
    public String sex;

    /**
     * Phone login, where every WeChat field stays null.
     */
    public UserLoginRq(String mobile, String code) {
        super();
        this.mobile = mobile;
        this.code = code;
    }

    /**
     * WeChat login, where mobile and code stay null and sex is kept as the given string.
     */
    public UserLoginRq(String openid, String unionid, String nickname, String photo, String sex) {
        super();
        this.openid = openid;
        this.unionid = unionid;
        this.nickname = nickname;
        this.photo = photo;
        this.sex = sex;
    }

    @Override
    public String getRequestUrl() {
        return "login/userLogin";
    }

}
