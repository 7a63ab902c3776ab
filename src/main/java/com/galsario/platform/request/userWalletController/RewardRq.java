package com.galsario.platform.request.userWalletController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 打赏作者
 */
public class RewardRq extends BasicsRequest {
    //作者id
    public String pid;
    //爱宝数量
    public String ai;

    /**
     * ai stays a string and is never parsed, so zero, negative or non-numeric amounts are not
     * caught here.
     */
    public RewardRq(String pid, String ai) {
        super();
        this.pid = pid;
        this.ai = ai;
    }

    @Override
    public String getRequestUrl() {
        return "userWallet/reward";
    }
}
