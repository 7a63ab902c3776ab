package com.galsario.platform.request.common;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 发送短信验证码
 */
public class MobileCodeRq extends BasicsRequest {
    //手机号
    public String mobile;
    //"verify" 绑定或认证；登录时不传
    public String type;

    /**
     * Leaves type null, which is the form used for login codes.
     */
    public MobileCodeRq(String mobile) {
        super();
        this.mobile = mobile;
    }

    /**
     * Pass "verify" for binding or verification codes. The endpoint is the same as for login
     * codes.
     */
    public MobileCodeRq(String mobile, String type) {
        super();
        this.mobile = mobile;
        this.type = type;
    }

    @Override
    public String getRequestUrl() {
        return "common/sendMobileCode";
    }
}
