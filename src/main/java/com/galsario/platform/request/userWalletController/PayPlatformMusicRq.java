package com.galsario.platform.request.userWalletController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 购买平台曲库音乐，返回下载地址
 */
public class PayPlatformMusicRq extends BasicsRequest {
    //音乐id
    public String id;

    public PayPlatformMusicRq(String id) {
        super();
        this.id = id;
    }

    @Override
    public String getRequestUrl() {
        // The id is passed through unchecked; per the class comment the response carries a
        // download address.
        return "userWallet/payPlatformMusic";
    }
}
