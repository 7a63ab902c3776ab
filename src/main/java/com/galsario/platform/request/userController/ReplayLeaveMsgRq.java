/*
 * Request to reply to a message, routing the target id to pid or uid by the current user's role,
 * as the message list request does.
 */
package com.galsario.platform.request.userController;

import android.text.TextUtils;

import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.data.http.BasicsRequest;

/**
 * 回复留言
 */
public class ReplayLeaveMsgRq extends BasicsRequest {
    //回复内容
    public String content;
    //uid为个人id,对应身份（发布作品人）
    public String uid;
    //pid为UID对应的用户ID（留言用户）
    public String pid;

    public ReplayLeaveMsgRq(String pid, String content) {
        super();
        // content is set inside the try after the role check, so an exception there leaves content
        // null as well.
        try {
            if (TextUtils.isEmpty(GJUser.getUser().pid)) {
                this.pid = pid;
            } else {
                this.uid = pid;
            }
            this.content = content;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getRequestUrl() {
        return "user/replayLeaveMsg";
    }
}
