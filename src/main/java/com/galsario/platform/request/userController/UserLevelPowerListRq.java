/*
 * Parameterless request for the list of membership benefits, adding only its relative path.
 */
package com.galsario.platform.request.userController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 会员权益列表
 */
public class UserLevelPowerListRq extends BasicsRequest{

    @Override
    public String getRequestUrl() {
        return "user/userLevelPowerList";
    }
}
