package com.galsario.platform.request.userWalletController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 提现
 */
public class UserExtractRq extends BasicsRequest {
    //爱宝数量
    public String ai;

    /**
     * ai stays a string and is never parsed, so zero or non-numeric amounts are not caught here.
     */
    public UserExtractRq(String ai) {
        super();
        this.ai = ai;
    }

    @Override
    public String getRequestUrl() {
        return "userWallet/userExtract";
    }
}
