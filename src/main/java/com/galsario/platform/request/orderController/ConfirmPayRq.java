/*
 * Request to confirm payment for an order, carrying the order number and the payment channel code.
 */
package com.galsario.platform.request.orderController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 确认支付
 */
public class ConfirmPayRq extends BasicsRequest{
    //订单号
    public String orderNo;
    //微信：Android_wx,Ios_wx，支付宝：Android_zf，Ios_zf
    public String payType;

    public ConfirmPayRq(String orderNo, String payType) {
        super();
        this.orderNo = orderNo;
        this.payType = payType;
    }

    /**
     * Only accessor in the class, returning the channel code stored by the constructor.
     */
    public String getPayType() {
        return payType;
    }

    @Override
    public String getRequestUrl() {
        return "order/confirmPay";
    }
}
