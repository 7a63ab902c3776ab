/*
 * Request for one order's detail, keyed by the order number passed to the constructor.
 */
package com.galsario.platform.request.orderController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 订单详情
 */
public class FindOrderDetailRq extends BasicsRequest{
    //订单号
    public String orderNo;

    public FindOrderDetailRq(String orderNo) {
        super();
        this.orderNo = orderNo;
    }

    @Override
    public String getRequestUrl() {
        return "order/findOrderDetail";
    }
}
