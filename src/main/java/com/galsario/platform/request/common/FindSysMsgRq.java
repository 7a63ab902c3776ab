package com.galsario.platform.request.common;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 系统消息内容
 */
public class FindSysMsgRq extends BasicsRequest {
    //消息id
    public String id;

    /**
     * id is sent under the key "id", taken from the field name.
     */
    public FindSysMsgRq(String id) {
        super();
        this.id = id;
    }

    @Override
    public String getRequestUrl() {
        return "common/findSysMsg";
    }
}
