package com.galsario.platform.request.addressController;

import com.galsario.platform.data.http.PageRequest;

/**
 * 收货地址列表
 */
public class FindAddressListRq extends PageRequest {
    @Override
    public String getRequestUrl() {
        // Paging parameters come from PageRequest; this request adds no filter.
        return "address/findAddressList";
    }
}
