/*
 * Request to place an order for one product, carrying address, quantity, price and remark, all set
 * in one constructor.
 */
package com.galsario.platform.request.orderController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 下订单
 */
public class AddOrderRq extends BasicsRequest{
    //收货地址id
    public String addressId;
    //商品id
    public String productId;
    //商品数量
    public int number;
    //交易价格
    public String realMoney;
    //备注
    public String remark;

    /**
     * number is an int and cannot be null, while realMoney is a string stored as given, with no
     * check.
     */
    public AddOrderRq(String addressId, String productId, int number,String realMoney,String remark) {
        super();
        this.addressId = addressId;
        this.productId = productId;
        this.number = number;
        this.realMoney = realMoney;
        this.remark = remark;
    }

    @Override
    public String getRequestUrl() {
        return "order/addOrder";
    }
}
