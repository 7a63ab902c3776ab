package com.galsario.platform.utils.router;

import com.galsario.platform.app.FragmentPath;

/**
 * 路由路径
 */
public class RouterHubUtils {

    // 与 FragmentPath.F_DA_LIST 是同一个路由
    public static final String APP_PATH_Fragment_DASysMsgListFragment = FragmentPath.F_DA_LIST;
}
