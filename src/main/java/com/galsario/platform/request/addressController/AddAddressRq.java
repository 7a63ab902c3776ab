package com.galsario.platform.request.addressController;

/**
 * 新增收货地址
 */
public class AddAddressRq extends BaseAddressRq {
    @Override
    public String getRequestUrl() {
        // Sends every field of BaseAddressRq; only the endpoint differs from UpdateAddressRq.
        return "address/addAddress";
    }
}
