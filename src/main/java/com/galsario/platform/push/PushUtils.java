package com.galsario.platform.push;

import com.blankj.utilcode.util.SPUtils;

/**
 * 推送未读状态：系统推送（push）与留言（message）的未读标记，保存在 SharedPreferences 中。
 */
public class PushUtils {

    private static final String SP_NAME = "push";
    private static final String KEY_PUSH_UNREAD = "push_unread";
    private static final String KEY_MESSAGE_UNREAD = "message_unread";

    private static volatile PushUtils sInstance;

    private PushUtils() {
    }

    public static PushUtils getInstance() {
        if (sInstance == null) {
            synchronized (PushUtils.class) {
                if (sInstance == null) {
                    sInstance = new PushUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * Both flags live in their own "push" file, separate from other preferences.
     */
    private SPUtils sp() {
        return SPUtils.getInstance(SP_NAME);
    }

    /**
     * 是否有未读的系统推送
     */
    public boolean isPushUnread() {
        // An absent key reads as false, so a fresh install or a reset shows nothing unread.
        return sp().getBoolean(KEY_PUSH_UNREAD, false);
    }

    /**
     * 是否有未读的留言
     */
    public boolean isMessageUnread() {
        return sp().getBoolean(KEY_MESSAGE_UNREAD, false);
    }

    /**
     * 是否有任何未读
     */
    public boolean hasUnread() {
        // Short-circuits, so the message flag is read only when push is not unread.
        return isPushUnread() || isMessageUnread();
    }

    public void clearPushUnread() {
        // put writes asynchronously by default, but later reads in this process see the new value
        // at once.
        sp().put(KEY_PUSH_UNREAD, false);
    }

    public void clearMessageUnread() {
        sp().put(KEY_MESSAGE_UNREAD, false);
    }

    /**
     * 退出登录时重置推送状态
     */
    public void resetPush() {
        // Clears every key in the "push" file, so both flags read false afterwards.
        sp().clear();
    }
}
