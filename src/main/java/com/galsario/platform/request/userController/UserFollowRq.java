/*
 * Request to follow the author identified by the pid passed to the constructor.
 */
package com.galsario.platform.request.userController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 人作品关注
 */
public class UserFollowRq extends BasicsRequest{
    //人作品id
    public String pid;

    public UserFollowRq(String pid) {
        super();
        this.pid = pid;
    }

    @Override
    public String getRequestUrl() {
        return "user/userFollow";
    }
}
