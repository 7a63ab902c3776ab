/*
 * Application whose onCreate first stores itself as the global context. It then initialises the
 * utility, UI and router libraries with itself and installs a global RxJava error handler.
 */
package com.galsario.platform.app;

import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.XUtil;

import io.reactivex.plugins.RxJavaPlugins;
import me.goldze.mvvmhabit.base.BaseApplication;
import util.GlobalContextProvider;

/**
 * 应用入口：初始化各个库
 */
public class GJApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalContextProvider.INSTANCE.setContext(this);
        com.blankj.utilcode.util.Utils.init(this);
        XUI.init(this);
        XUtil.init(this);
        ARouter.init(this);
        // 订阅已取消后才到达的错误（UndeliverableException 等）只记录，不让应用崩溃
        RxJavaPlugins.setErrorHandler(throwable -> Log.w("GJApplication", "RxJava error not delivered", throwable));
    }
}
