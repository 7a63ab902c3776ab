package com.galsario.platform.request.userWalletController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 可提现爱宝
 */
public class GetExtractMoneyRq extends BasicsRequest {
    @Override
    public String getRequestUrl() {
        // Takes no parameters; only reads the amount that can be withdrawn.
        return "userWallet/getExtractMoney";
    }
}
