package com.galsario.platform.request.addressController;

/**
 * 修改收货地址
 */
public class UpdateAddressRq extends BaseAddressRq {
    //地址id
    public String ids;

    @Override
    public String getRequestUrl() {
        // Sends the same fields as AddAddressRq, plus ids to choose which address changes.
        return "address/updateAddress";
    }
}
