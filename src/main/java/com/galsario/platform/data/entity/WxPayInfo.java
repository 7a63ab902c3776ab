/*
 * Holds every payment parameter as a string, including the timestamp, alongside the client's order
 * number.
 */
package com.galsario.platform.data.entity;

/**
 * 微信支付参数；orderNo 由客户端设置
 */
public class WxPayInfo {

    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String sign;
    public String orderNo;
}
