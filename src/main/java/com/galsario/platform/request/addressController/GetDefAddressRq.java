package com.galsario.platform.request.addressController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 默认收货地址
 */
public class GetDefAddressRq extends BasicsRequest {
    @Override
    public String getRequestUrl() {
        // Declares no fields, so only what BasicsRequest contributes is sent.
        return "address/getDefAddress";
    }
}
