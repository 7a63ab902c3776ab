package com.galsario.platform.request.userWalletController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 购买作品
 */
public class PayProductionRq extends BasicsRequest {
    //作品id
    public String id;

    public PayProductionRq(String id) {
        super();
        this.id = id;
    }

    @Override
    public String getRequestUrl() {
        // The id is passed through unchecked; null or empty is not rejected here.
        return "userWallet/payProduction";
    }
}
