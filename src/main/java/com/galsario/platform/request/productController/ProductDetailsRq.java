/*
 * Request for one product's detail, keyed by the product id passed to the constructor.
 */
package com.galsario.platform.request.productController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 商品详情
 */
public class ProductDetailsRq extends BasicsRequest {
    //商品id
    public String id;

    public ProductDetailsRq(String id) {
        super();
        this.id = id;
    }

    @Override
    public String getRequestUrl() {
        return "product/findProductDetail";
    }
}
