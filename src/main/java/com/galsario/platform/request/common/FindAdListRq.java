package com.galsario.platform.request.common;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 广告列表
 */
public class FindAdListRq extends BasicsRequest {
    @Override
    public String getRequestUrl() {
        // Declares no fields, so the server gets only the inherited parameters.
        return "common/findAdList";
    }
}
