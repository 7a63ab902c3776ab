/*
 * Backs a settings screen. It shows the logout button only when a user exists at construction,
 * computes the cache size off the main thread for display, and starts an update check on request.
 * Logout calls the server first, and only on a successful response clears the local user, resets
 * push, posts a LoginEntity on RxBus and closes the screen.
 */
package com.galsario.platform.ui.mine.model;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.galsario.library.rxutil2.rxjava.RxJavaUtils;
import com.galsario.library.rxutil2.rxjava.task.RxAsyncTask;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.data.entity.LoginEntity;
import com.galsario.platform.data.entity.VersionInfo;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.push.PushUtils;
import com.galsario.platform.request.loginController.LogOutRq;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.utils.DataCleanManager;
import com.galsario.platform.utils.Utils;
import com.galsario.platform.utils.XToastUtils;
import com.xuexiang.xui.XUI;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;

public class SettingsVM extends ToolbarViewModel<GJRepository> {



    /**
     * Readable total cache size from DataCleanManager; set to null when computing it throws.
     */
    public ObservableField<String> cacheSize = new ObservableField<>();
    /**
     * GONE by default and switched to VISIBLE only in the constructor.
     */
    public ObservableInt logoutVisibility = new ObservableInt(View.GONE);          //退出按钮是否显示,

    public ObservableField<VersionInfo> versionInfo = new ObservableField<>();


    public BindingCommand logoutCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            logout2();
        }
    });



    public SettingsVM(@NonNull Application application, GJRepository model) {
        super(application, model);
        setTitle("设置");
       // Checked once at construction, so a later login or logout does not change the flag here.
       if (GJUser.getUser()!=null){
           logoutVisibility.set(View.VISIBLE);
       }
    }


    public void checkUpdate(){
        Utils.checkUpdate(XUI.a(),true);
    }


    public void calculateCacheSize() {
        // The size is read on an IO thread and then set on the UI thread; the task's Disposable is
        // registered through addSubscribe.
        addSubscribe(RxJavaUtils.executeAsyncTask(new RxAsyncTask<Void, String>(null) {

            @Override
            public String doInIOThread(Void param) {
                try {
                    return DataCleanManager.getTotalCacheSize(BaseApplication.getInstance());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached only after an exception, so cacheSize is then set to null.
                return null;
            }

            @Override
            public void doInUIThread(String cacheSize) {
                SettingsVM.this.cacheSize.set(cacheSize);
            }

        }));
    }



    /**
     * Logs out on the server, then tears down local login state only if the server reports
     * success.
     */
    public final void logout2(){
        model.get(new LogOutRq())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog("正在退出登陆.."))
                .doFinally(()->{dismissDialog();})
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            // On an unsuccessful response the user stays logged in and the screen
                            // stays open.
                            if (!response.isSucceed()) return;
                            XToastUtils.success(response.getMsg());
                            // Local state is cleared only after the server has confirmed, and
                            // LoginEntity is posted only after logout and the push reset have run.
                            GJUser.getCurrentUser().logout();
                            PushUtils.getInstance().resetPush();
                            RxBus.getDefault().post(new LoginEntity());
                            finish();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }






}
