/*
 * Paged request for the product list, filtered by the type string passed to the constructor.
 */
package com.galsario.platform.request.productController;

import com.galsario.platform.data.http.PageRequest;

/**
 * 商品列表
 */
public class ProductRq extends PageRequest {
    //1表示虚拟物品 2表示实际物品
    public String type;

    public ProductRq(String type) {
        super();
        this.type = type;
    }

    @Override
    public String getRequestUrl() {
        return "product/findProductList";
    }
}
