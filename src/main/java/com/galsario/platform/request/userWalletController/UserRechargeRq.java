package com.galsario.platform.request.userWalletController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 充值爱宝
 */
public class UserRechargeRq extends BasicsRequest {
    //1支付宝 2微信
    public Integer payType;
    //金额（元）
    public String money;

    public UserRechargeRq(Integer payType, String money) {
        super();
        this.payType = payType;
        this.money = money;
    }

    /**
     * A null payType reads as 0, which matches neither 1 (Alipay) nor 2 (WeChat).
     */
    public int getPayMode() {
        return payType == null ? 0 : payType;
    }

    @Override
    public String getRequestUrl() {
        return "userWallet/userRecharge";
    }
}
