/*
 * Paged request for the order list, filtered by the status code passed to the constructor.
 */
package com.galsario.platform.request.orderController;

import com.galsario.platform.data.http.PageRequest;

/**
 * 订单列表
 */
public class FindOrderListRq extends PageRequest {
    //订单状态 100待付款 200已付款 700关闭
    public String status;

    public FindOrderListRq(String status) {
        super();
        this.status = status;
    }

    @Override
    public String getRequestUrl() {
        return "order/findOrderList";
    }
}
