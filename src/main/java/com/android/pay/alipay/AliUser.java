/*
 * Holds the fields of an Alipay authorization result as strings, with getters for resultCode and
 * resultStatus and a toString that prints every field. Each setter swaps null for a default, an
 * empty string for text fields and "0" for resultCode and resultStatus, so a value passed through
 * a setter is never stored as null.
 */
package com.android.pay.alipay;

public class AliUser {


    /**
     * 调用方的授权登录appId
     */
    public String appId = "";
    /**
     * 是否授权成功
     */
    public String resultCode = "0";
    /**
     * 授权类型
     */
    public String scope = "";
    /**
     * 调用方传入的自定义字符串
     */
    public String state = "";
    /**
     * 授权码
     */
    public String authCode = "";
    /**
     * 详细状态码
     */
    public String resultStatus = "0";
    /**
     * 支付宝open_id
     */
    public String aliPayOpenId = "";
    /**
     * 用户ID
     */
    public String userId = "";

    public String getResultCode() {
        return resultCode;
    }

    public AliUser() {
    }


    public void setAppId(String appId) {
        this.appId = appId == null ? "" : appId;
    }

    public void setResultCode(String resultCode) {
        // Same "0" as the field initializer, so an unset code and a null code read alike.
        this.resultCode = resultCode == null ? "0" : resultCode;
    }

    public void setScope(String scope) {
        this.scope = scope == null ? "" : scope;
    }

    public void setState(String state) {
        this.state = state == null ? "" : state;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode == null ? "" : authCode;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus == null ? "0" : resultStatus;
    }

    public void setAliPayOpenId(String aliPayOpenId) {
        this.aliPayOpenId = aliPayOpenId == null ? "" : aliPayOpenId;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }


    @Override
    public String toString() {
        // Prints each field in quotes; thanks to the setter defaults none shows as null unless a
        // field was assigned directly.
        return "AliUser{" +
                "appId='" + appId + '\'' +
                ", resultCode='" + resultCode + '\'' +
                ", scope='" + scope + '\'' +
                ", state='" + state + '\'' +
                ", authCode='" + authCode + '\'' +
                ", resultStatus='" + resultStatus + '\'' +
                ", aliPayOpenId='" + aliPayOpenId + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
