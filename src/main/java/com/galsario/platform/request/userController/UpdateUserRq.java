/*
 * Request to update profile fields, with the id taken from the current user and the other fields
 * filled by the caller.
 */
package com.galsario.platform.request.userController;

import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.data.http.BasicsRequest;

/**
 * 用户信息完善
 */
public class UpdateUserRq extends BasicsRequest{
    //用户Id
    public String id;
    //用户昵称
    public String nickname;
    //用户头像
    public String photo;
    //0男 1女
    public int sex;
    //出生日期
    public String birthday;

    public UpdateUserRq() {
        super();
        // If reading the current user throws, the stack trace is printed and id stays null.
        try {
            this.id = GJUser.getUser().id;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getRequestUrl() {
        return "user/updateUserInfo";
    }
}
