package com.galsario.platform.request.userWalletController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 充值档位列表
 */
public class FindRechargeListRq extends BasicsRequest {
    @Override
    public String getRequestUrl() {
        // Takes no parameters; the response is the list of recharge tiers.
        return "userWallet/findRechargeList";
    }
}
