/*
 * Paged request for the conversation list, with its type read from the current user.
 */
package com.galsario.platform.request.userController;

import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.data.http.PageRequest;

/**
 * 获取消息对话列表
 */
public class FindConversationListRq extends PageRequest {
    //评论用户类型，1用户，2企业
    public String type;

    public FindConversationListRq() {
        super();
        // If reading the current user throws, the stack trace is printed and type stays null.
        try {
            this.type = GJUser.getUser().type;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getRequestUrl() {
        return "user/findUserMessageList";
    }
}
