/*
 * Declares saving and reading the logged-in user, both typed as Object.
 */
package com.galsario.platform.data.source;

/**
 * 本地数据源
 */
public interface LocalDataSource {

    void saveUser(Object user);

    Object getUser();
}
