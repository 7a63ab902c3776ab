/*
 * Flat record of one order and its product line. Every field is a String, including money, counts,
 * status and times, so any arithmetic needs parsing first.
 */
package com.galsario.platform.data.entity;

public class OrderDetailsInfo {

    public String id;
    public String orderNo;
    public String uid;
    public String totalNum;
    public String totalMoney;
    public String userAddress;
    public String userPhone;
    public String payMoney;
    public String payType;
    public String deliveryNo;
    public String mark;
    public String status;
    public String addTime;
    public String payStatus;
    public String payTime;
    public String deliveryName;
    public String realName;
    public String productId;
    public String productName;
    public String image;
    public String num;
    public String price;
    public String subtotal;
    public String deleteTime;

}
