/*
 * Opens galsario.db on the first getInstance call and keeps one MessageDao from a single session.
 * DevOpenHelper drops and recreates the table whenever the schema version changes, so stored
 * messages are lost on upgrade.
 */
package com.galsario.platform.database.dao;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 本地数据库入口
 */
public class DaoUtilsStore {
    private static final String DB_NAME = "galsario.db";

    private static volatile DaoUtilsStore instance;

    private final MessageDao messageDao;

    public static DaoUtilsStore getInstance() {
        if (instance == null) {
            synchronized (DaoUtilsStore.class) {
                if (instance == null) {
                    instance = new DaoUtilsStore();
                }
            }
        }
        return instance;
    }

    private DaoUtilsStore() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(BaseApplication.getInstance(), DB_NAME);
        messageDao = new DaoMaster(helper.getWritableDb()).newSession().getMessageDao();
    }

    //系统消息（Message）的存取；名称沿用旧称
    public MessageDao getUserDaoUtils() {
        return messageDao;
    }
}
