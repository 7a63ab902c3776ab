/*
 * Backs LocalDataSource with GJUser and is created lazily as a single shared instance.
 */
package com.galsario.platform.data.source.local;

import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.data.entity.User;
import com.galsario.platform.data.source.LocalDataSource;

/**
 * 本地数据源：登录用户存于 SharedPreferences（见 GJUser）
 */
public class LocalDataSourceImpl implements LocalDataSource {
    private volatile static LocalDataSourceImpl INSTANCE = null;

    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    private LocalDataSourceImpl() {
    }

    @Override
    public void saveUser(Object user) {
        // Anything that is not a User, including null, is ignored without any error.
        if (user instanceof User) {
            GJUser.getCurrentUser().saveUserInfo((User) user);
        }
    }

    @Override
    public Object getUser() {
        // Returns GJUser's user typed as Object, so callers must cast it back to User.
        return GJUser.getUser();
    }
}
