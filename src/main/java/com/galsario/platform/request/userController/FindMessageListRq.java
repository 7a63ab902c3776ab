/*
 * Paged request for the messages of one conversation, placing the other party's id in pid or uid
 * according to the current user's role.
 */
package com.galsario.platform.request.userController;

import android.text.TextUtils;

import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.data.http.PageRequest;

/**
 * 获取对话消息列表
 */
public class FindMessageListRq extends PageRequest {
    //uid为个人id，对应身份（发布作品人）
    public String uid;
    //pid为UID对应的用户ID（留言用户）
    public String pid;

    public FindMessageListRq(String pid) {
        super();
        try {
            // If the current user's pid is empty, the id goes to pid, otherwise to uid, and an
            // exception leaves both null.
            if (TextUtils.isEmpty(GJUser.getUser().pid)) {
                this.pid = pid;
            } else {
                this.uid = pid;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getRequestUrl() {
        return "user/findMessageList";
    }
}
