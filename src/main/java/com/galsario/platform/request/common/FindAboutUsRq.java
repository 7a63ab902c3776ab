package com.galsario.platform.request.common;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 关于我们等说明文字
 */
public class FindAboutUsRq extends BasicsRequest {
    //1关于我们，2隐私政策，3用户协议，4上传说明，5常见问题，6星级说明
    public String id;

    /**
     * id is text, so pass the number as a string, e.g. "2" for the privacy policy.
     */
    public FindAboutUsRq(String id) {
        super();
        this.id = id;
    }

    @Override
    public String getRequestUrl() {
        return "common/findAboutUs";
    }
}
