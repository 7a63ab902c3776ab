package com.galsario.platform.request.addressController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 收货地址的公共字段
 */
public abstract class BaseAddressRq extends BasicsRequest {
    //收货人
    public String realName;
    //电话
    public String phone;
    /**
     * Field names are the parameter names sent, so renaming one changes the request.
     */
    public String province;
    public String city;
    public String district;
    //详细地址
    public String detail;
    //1默认地址 0否
    public int isDefault;
}
