/*
 * Holds WeChat profile fields that are set directly through the public fields. The getters only
 * return them, so each value stays null until assigned.
 */
package com.android.pay.wechat;

/**
 * 微信用户信息（sns/userinfo）
 */
public class WeChatUser {
    public String openid;
    public String unionid;
    public String nickname;
    public String headimgurl;
    /**
     * 1男 2女 0未知
     */
    public String sex;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getSex() {
        return sex;
    }
}
