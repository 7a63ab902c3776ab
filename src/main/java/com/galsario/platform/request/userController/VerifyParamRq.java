/*
 * Parameterless request for the basic configuration parameters, adding only its path.
 */
package com.galsario.platform.request.userController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 获取基本参数配置
 */
public class VerifyParamRq extends BasicsRequest{

    @Override
    public String getRequestUrl() {
        return "user/verifyParam";
    }
}
