package com.galsario.platform.request.common;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 检查新版本
 */
public class CheckVersionRq extends BasicsRequest {
    @Override
    public String getRequestUrl() {
        // Declares no fields; only the inherited parameters are sent.
        return "common/checkVersion";
    }
}
