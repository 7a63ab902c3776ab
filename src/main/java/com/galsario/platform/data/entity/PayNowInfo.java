/*
 * Result of starting a payment: an aliInfo string and an order number, each with a plain getter
 * and setter.
 */
package com.galsario.platform.data.entity;

public class PayNowInfo {

    public String aliInfo;
    public String orderNo;

    public String getAliInfo() {
        return aliInfo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setAliInfo(String aliInfo) {
        this.aliInfo = aliInfo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
