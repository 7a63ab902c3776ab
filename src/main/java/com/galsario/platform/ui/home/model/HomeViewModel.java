/*
 * Backs the home screen. On construction it records the status bar height and, on first run,
 * submits the MobSDK privacy-policy grant. Every resume updates ad click counts, fires
 * refreshEvent and reloads the ad list. RxBus subscriptions react to a login timeout, a need-login
 * signal and system notifications. The login dialog, the update dialog and the upload-status
 * routing all run against whichever activity is current in AppManager. VersionCheckSubscriber
 * turns a version response into an update dialog when the server number is newer.
 */
package com.galsario.platform.ui.home.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.R;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.data.entity.LoginEntity;
import com.galsario.platform.data.entity.NeedLogin;
import com.galsario.platform.data.entity.TimeOutEntity;
import com.galsario.platform.data.entity.VersionInfo;
import com.galsario.platform.data.event.SystemNotificationEvent;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.common.FindAdListRq;
import com.galsario.platform.request.userController.VerifyUserInfoRq;
import com.galsario.platform.ui.login.LoginActivity;
import com.galsario.platform.ui.upload.pages.AboutMeStartFragment;
import com.galsario.platform.ui.upload.pages.UploadFragment;
import com.galsario.platform.ui.upload.pages.UploadStatusFragment;
import com.galsario.platform.utils.ADEngine;
import com.galsario.platform.utils.GlideEngine;
import com.galsario.platform.utils.router.ARouterUtils;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.app.AppUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import listener.Md5CheckResultListener;
import listener.UpdateDownloadListener;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

import model.UiConfig;
import model.UpdateConfig;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import update.UpdateAppUtils;

public class HomeViewModel extends BaseViewModel<GJRepository> {
    /**
     * Set once in the constructor and never updated afterwards.
     */
    public ObservableField<Integer> statusBarHeight = new ObservableField<>();
    /**
     * Fired on every resume and on every SystemNotificationEvent, so observers get both triggers
     * through one event.
     */
    public SingleLiveEvent refreshEvent = new SingleLiveEvent();

    public HomeViewModel(@NonNull Application application, GJRepository model) {
        super(application, model);
        statusBarHeight.set(StatusBarUtils.a(application));
        //同意隐私政策
        if (!SPUtils.getInstance().getBoolean("MOB_POLICY",false)) {
            // The MOB_POLICY flag is stored only in onComplete. A failure leaves it false, so the
            // grant is submitted again the next time this ViewModel is built.
            MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
                @Override public void onComplete(Void data) {
                    SPUtils.getInstance().put("MOB_POLICY",true);
                }
                @Override public void onFailure(Throwable t) {}
            });
        }
    }

    @Override public void onResume() {
        super.onResume();
        //  更新推广信息点击量
        ADEngine.createGlideEngine().adjustAdClick();
        // This fires before loadAdList starts. Because that request is asynchronous, observers
        // refresh before the new ad list is saved.
        refreshEvent.call();
        loadAdList();
    }

    public Disposable loginTimeoutSubscription;
    public Disposable needLoginSubscription;
    public Disposable systemNotificationSubscription;

    @Override public void registerRxBus() {
        super.registerRxBus();
        // On timeout the user is logged out, the current activity is finished, LoginEntity is
        // broadcast, and then LoginActivity is started.
        loginTimeoutSubscription = RxBus.getDefault().toObservable(TimeOutEntity.class).subscribe(
                new Consumer<TimeOutEntity>() {
                    @Override public void accept(TimeOutEntity s) throws Exception {
                        GJUser.getCurrentUser().logout();
                        AppManager.getAppManager().finishActivity();
                        RxBus.getDefault().post(new LoginEntity());
                        startActivity(LoginActivity.class);
                    }
                });
        needLoginSubscription =
                RxBus.getDefault().toObservable(NeedLogin.class).subscribe(new Consumer<NeedLogin>() {
                    @Override public void accept(NeedLogin data) throws Exception {
                        showLoginDialog();
                    }
                });
        systemNotificationSubscription = RxBus.getDefault()
                .toObservable(SystemNotificationEvent.class)
                .subscribe(new Consumer<SystemNotificationEvent>() {
                    @Override public void accept(SystemNotificationEvent data) throws Exception {
                        refreshEvent.call();
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(loginTimeoutSubscription);
        RxSubscriptions.add(needLoginSubscription);
        RxSubscriptions.add(systemNotificationSubscription);
    }
    @Override public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(loginTimeoutSubscription);
        RxSubscriptions.remove(needLoginSubscription);
        RxSubscriptions.remove(systemNotificationSubscription);
    }

    public final void showLoginDialog() {
        // Captured once to build the dialog. The click handlers look up the current activity
        // again, so they act on whatever is on top when the button is pressed.
        final Activity currentActivity = AppManager.getAppManager().currentActivity();
        MaterialDialog.Builder builder =
                new MaterialDialog.Builder(currentActivity).d("提醒")
                        .a(R.mipmap.ic_tip)
                        .a("当前操作需要先登录")
                        .b(false)
                        .a(false)
                        .a((dialog, which) -> {
                            // Dismisses the dialog and finishes the current screen without opening
                            // login.
                            dialog.dismiss();
                            //关闭当前界面
                            AppManager.getAppManager().currentActivity().finish();
                        })
                        .b((dialog, which) -> {
                            // Opens LoginActivity and then finishes the screen that asked for
                            // login, so that screen is not left behind it.
                            dialog.dismiss();
                            final Activity currentActivity1 = AppManager.getAppManager().currentActivity();
                            currentActivity1.startActivity(new Intent(currentActivity1, LoginActivity.class));
                            currentActivity1.finish();
                        })
                        .b("再看看")
                        .c("去登录");
        builder.f();
    }

    /**
     * Thin static delegate, used by VersionCheckSubscriber, which holds only a HomeViewModel
     * reference.
     */
    public static void showLoginDialogFor(HomeViewModel viewModel) {
        viewModel.showLoginDialog();
    }
    public static void showUpdateDialogFor(HomeViewModel viewModel, VersionInfo versionInfo) {
        viewModel.showUpdateDialog(versionInfo);
    }

    // 弹出app升级提示框
    public final void showUpdateDialog(VersionInfo versionInfo) {
        UpdateConfig updateConfig = new UpdateConfig();
        updateConfig.a(false);
        updateConfig.b(false);
        updateConfig.a(R.mipmap.ic_launcher);
        //个性化
        UiConfig uiConfig = new UiConfig();
        uiConfig.a("PLENTIFUL");
        uiConfig.a(Integer.valueOf(ResUtils.b(R.color.colorAccent)));
        UpdateAppUtils utils = UpdateAppUtils.h();
        // The url, title and detail come straight from the server's VersionInfo, with no checks on
        // them here.
        utils.a(versionInfo.url);// 下载地址
        utils.b(versionInfo.title); // 标题
        utils.a((CharSequence) versionInfo.detail); // 更新内容
        utils.a(uiConfig); // 弹窗的样式
        utils.a(updateConfig); // 设置更新配置
        // The MD5 and download listeners have empty bodies. Checksum results, progress and errors
        // are therefore not acted on here.
        utils.a(new Md5CheckResultListener() {
            @Override public void a(boolean isMatch) {}
        });
        utils.a(new UpdateDownloadListener() {
            @Override public void onStart() {}
            @Override public void onError(@NotNull Throwable e) {}
            @Override public void a(int progress) {}
            @Override public void onFinish() {}
        });
        utils.g();
    }

    public void loadAdList() {
        // Both isShowMsg flags are false for this request.
        model.get(new FindAdListRq() {
            @Override public boolean[] isShowMsg() {
                return new boolean[] { false, false };
            }
        })
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {})
                .doFinally(() -> {})
                .subscribe(new JsonHandleSubscriber() {
                    @Override @SuppressLint({ "WrongConstant" }) public void onSucceed(
                            JsonResponse response) {
                        try {
                            // The ad list is saved only on a successful response. Failures and
                            // exceptions keep the previously saved list.
                            if (response.isSucceed()) {
                                GlideEngine.createGlideEngine()
                                        .saveAdList(
                                                response.getFullData());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void checkUploadStatus() {
        model.get(new VerifyUserInfoRq())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                JSONObject jsonObject = new JSONObject(response.getData());
                                // optInt returns 0 for a missing key, so a response without
                                // isUploadData is routed to AboutMeStartFragment.
                                int isUploadData = jsonObject.optInt("isUploadData");
                                int isVerifyFile = jsonObject.optInt("isVerifyFile");
                                // 根据资料与作品状态跳转到对应页面
                                if (isUploadData == 0) {
                                    startContainerActivity(AboutMeStartFragment.class.getCanonicalName());
                                } else if (isVerifyFile == 1) {
                                    startContainerActivity(
                                            UploadFragment.class.getCanonicalName());
                                } else if(isVerifyFile==0){
                                    startContainerActivity(
                                            UploadStatusFragment.class.getCanonicalName(),
                                            new ARouterUtils.Builder().put(
                                                    "param_status",
                                                    1).build());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public static class VersionCheckSubscriber extends JsonHandleSubscriber {
        /**
         * Must be set before the response arrives. A null value makes showUpdateDialogFor throw,
         * which the catch below only prints.
         */
        public HomeViewModel viewModel;

        @Override
        public void onSucceed(JsonResponse response) {
            try {
                if (response.isSucceed()) {
                    VersionInfo versionInfo = response.getBean(VersionInfo.class, false);
                    // Integer.valueOf throws on a non-numeric number, which ends up in the catch,
                    // so no dialog is shown.
                    int number = Integer.valueOf(versionInfo.number);
                    // A negative server number is compared by its magnitude. For example, "-12"
                    // becomes 12, and the dialog appears only if 12 is greater than AppUtils.b().
                    int absNumber = number < 0 ? Math.abs(number) : number;
                    if (absNumber > AppUtils.b()) {
                        HomeViewModel.showUpdateDialogFor(viewModel, versionInfo);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
