/*
 * Handles sign-in by phone code and by WeChat. sendVerificationCode checks the number and posts a
 * MobileCodeRq, raising codeSentEvent on success. login checks the number and code and sends a
 * UserLoginRq, and loginWithWeChat sends a UserLoginRq built from the WeChat profile. Both login
 * paths save the returned User to GJUser, post a LoginEntity on the RxBus and go to HomeActivity.
 * Each request retries through RetryWithDelay, shows a dialog while it runs, and passes its
 * Disposable to this view model.
 */
package com.galsario.platform.ui.login.model;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.galsario.platform.base.handler.RetryWithDelay;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.data.entity.LoginEntity;
import com.galsario.platform.data.entity.User;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.common.MobileCodeRq;
import com.galsario.platform.request.loginController.UserLoginRq;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.ui.common.LoadElementsFragment;
import com.galsario.platform.ui.home.HomeActivity;
import com.galsario.platform.utils.XToastUtils;
import com.xuexiang.xutil.app.ActivityUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;

import org.json.JSONException;

public class LoginVM extends ToolbarViewModel<GJRepository> {
    //手机号的绑定
    public ObservableField<String> phone = new ObservableField<>("");
    //验证码的绑定
    public ObservableField<String> password = new ObservableField<>("");
    //是否同意协议的绑定
    public ObservableBoolean agreementChecked = new ObservableBoolean(false);
    //登录按钮的点击事件
    public BindingCommand loginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            login();
        }
    });
    //微信登录按钮的点击事件
    public BindingCommand wechatLoginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Without the agreement ticked, only a toast is shown and the activity receives no
            // event.
            if (!agreementChecked.get()) {
                XToastUtils.error("请先勾选“同意《用户协议》《隐私政策》”");
                return;
            }
            uiChangeObservable.wechatLoginEvent.call();
        }
    });

    //用户协议
    public BindingCommand userAgreementCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens ContainerActivity hosting LoadElementsFragment. The title and param_id go in
            // the "bundle" extra ("3" here, "2" for the privacy policy), and the fragment's class
            // name goes in "fragment".
            Intent intent = ActivityUtils.a(ContainerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "用户协议");
            bundle.putString("param_id", "3");
            intent.putExtra("bundle", bundle);
            intent.putExtra("fragment", LoadElementsFragment.class.getCanonicalName());
            ActivityUtils.a(intent);
        }
    });
    //隐私政策
    public BindingCommand privacyPolicyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = ActivityUtils.a(ContainerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "隐私政策");
            bundle.putString("param_id", "2");
            intent.putExtra("bundle", bundle);
            intent.putExtra("fragment", LoadElementsFragment.class.getCanonicalName());
            ActivityUtils.a(intent);
        }
    });

    //封装一个界面发生改变的观察者
    public UIChangeObservable uiChangeObservable;

    /**
     * One-shot events for the activity to observe: one marks a sent code and the other asks it to
     * launch WeChat sign-in.
     */
    public class UIChangeObservable {
        //验证码发送成功通知
        public SingleLiveEvent codeSentEvent = new SingleLiveEvent<>();
        //发起微信登录事件
        public SingleLiveEvent wechatLoginEvent = new SingleLiveEvent<>();
    }

    public LoginVM(@NonNull Application application, GJRepository repository) {
        super(application, repository);
        //设置标题
        setLeftVisibility(View.GONE);
        setTitle("登录");

        // Created in the constructor, so the activity can observe both events as soon as it
        // obtains the view model.
        uiChangeObservable = new UIChangeObservable();
    }

    public void sendVerificationCode() {
        String mobile = phone.get();
        Log.e("ContentValues", "getCode: " + mobile);
        // isMobileSimple is only a pattern check. A number that fails it shows a toast and sends
        // nothing.
        if (RegexUtils.isMobileSimple(mobile)) {
            MobileCodeRq mobileCodeRq = new MobileCodeRq(mobile) {
                @Override
                public boolean[] isShowMsg() {
                    return new boolean[]{true, true};
                }
            };
            sendCodeRequest(mobileCodeRq);
        } else {
            XToastUtils.error("号码输入错误");
        }
    }

    public final void login() {
        String mobile = phone.get();
        String userCode = password.get();

        // Login needs both a well-formed number and a non-empty code. If either is missing, one
        // shared toast is shown.
        if (RegexUtils.isMobileSimple(mobile) && !TextUtils.isEmpty(userCode)) {
            final UserLoginRq dataRequest = new UserLoginRq(mobile, userCode);
            // After an error the chain is resubscribed according to RetryWithDelay before the
            // subscriber sees the failure. doOnSubscribe(this) hands the Disposable to this view
            // model. doFinally closes the dialog whether the request succeeds, fails or is
            // disposed.
            model.get(dataRequest).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试
                    .doOnSubscribe(this)
                    .doOnSubscribe(disposable -> showDialog())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> dismissDialog())
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new JsonHandleSubscriber() {
                        @Override
                        public void onSucceed(JsonResponse response) {
                            try {
                                // If parsing throws, the exception is printed and the screen stays
                                // as it is with nothing saved.
                                User User = response.getBean(User.class, false);
                                GJUser.getCurrentUser().saveUserInfo(User);
                                // Posted after saving, so any subscriber that reads GJUser on this
                                // event already sees the new user.
                                RxBus.getDefault().post(new LoginEntity());
                                startActivity(HomeActivity.class);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    });
        } else {
            XToastUtils.error("号码输入错误或验证码未输入");
        }
    }

    /**
     * Uses the same retry, dialog and threading chain as login, but sends the request with post
     * rather than get.
     */
    public final void sendCodeRequest(MobileCodeRq mobileCodeRq) {
        //发送网络请求
        model.post(mobileCodeRq).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        Log.e("ContentValues", "onSucceed: " + response.getFullData());
                        // Only a successful response raises codeSentEvent, which is what lets the
                        // activity react.
                        uiChangeObservable.codeSentEvent.call();
                    }

                });
    }

    public void loginWithWeChat(String openid, String unionid, String nickname, String faceurl, String sex) {
        // Uses the same request type as phone login, built with its five-argument profile
        // constructor.
        final UserLoginRq dataRequest = new UserLoginRq(openid, unionid, nickname, faceurl, sex);
        model.get(dataRequest).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            User user = response.getBean(User.class, false);
                            GJUser.getCurrentUser().saveUserInfo(user);
                            RxBus.getDefault().post(new LoginEntity());
                            // If HomeActivity is already on the stack, this screen just closes.
                            // Otherwise a new HomeActivity is opened.
                            if (AppManager.getAppManager().getActivity(HomeActivity.class) == null) {
                                startActivity(HomeActivity.class);
                            } else {
                                finish();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                });
    }
}
