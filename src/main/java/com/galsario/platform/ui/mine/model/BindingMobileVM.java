/*
 * Drives the bind-phone screen: mobile and code hold the user's input, getCode requests a
 * verification code and fires codeSentEvent when the server accepts, and submit sends the number
 * together with the code. Both requests show a dialog while they run and dismiss it when they end.
 * A successful submit posts a LoginEntity on RxBus and closes the page. Either method returns
 * early with an error toast when its input check fails, and then nothing is sent.
 */
package com.galsario.platform.ui.mine.model;

import static android.content.ContentValues.TAG;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.base.handler.RetryWithDelay;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.LoginEntity;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.common.MobileCodeRq;
import com.galsario.platform.request.userController.VerifyUserRq;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.utils.XToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;

public class BindingMobileVM extends ToolbarViewModel<GJRepository> {
    /**
     * Both start as empty strings, so validation has a value to read before the user types
     * anything.
     */
    public ObservableField<String> mobile = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    public BindingMobileVM(@NonNull Application application, GJRepository model) {
        super(application, model);
        setTitle("绑定手机");
    }

    public final void submit() {
        String mobileArgs = mobile.get();
        String codeArgs = code.get();
        // The number must pass RegexUtils.isMobileSimple and the code must be non-empty; the
        // code's format is not checked here.
        if (!RegexUtils.isMobileSimple(mobileArgs) || TextUtils.isEmpty(codeArgs)) {
            XToastUtils.error("号码输入错误或验证码未输入");
            return;
        }
        VerifyUserRq rq = new VerifyUserRq(mobileArgs, codeArgs);
        rq.setShowMsg(new boolean[]{true, true});
        // Verification goes through the repository's get, while the code request below uses post.
        model.get(rq)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::dismissDialog)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse result) {
                        try {
                            // The LoginEntity is posted before finish, so subscribers are notified
                            // even though this screen then closes; any exception is printed, not
                            // rethrown.
                            RxBus.getDefault().post(new LoginEntity());
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取验证码
     */
    public void getCode() {
        String mobileArgs = mobile.get();
        Log.e(TAG, "getCode: " + mobileArgs);
        if (!RegexUtils.isMobileSimple(mobileArgs)) {
            XToastUtils.error("号码输入错误");
            return;
        }
        // The anonymous subclass overrides isShowMsg to return two true flags for this request;
        // "verify" is sent along with the number.
        requestCode(new MobileCodeRq(mobileArgs, "verify") {
            @Override
            public boolean[] isShowMsg() {
                return new boolean[]{true, true};
            }
        });
    }

    public final void requestCode(MobileCodeRq rq) {
        model.post(rq)
                .subscribeOn(Schedulers.io())//IO线程
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .doOnSubscribe(disposable -> showDialog())
                .subscribeOn(AndroidSchedulers.mainThread())//切换到主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::dismissDialog)
                .compose(RxUtils.schedulersTransformer())//线程调度
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse result) {
                        Log.e(TAG, "onSucceed: " + result.getFullData());
                        // Fires only from onSucceed, so a failed request sends no event to the
                        // view.
                        uiChangeObservable.codeSentEvent.call();
                    }
                });
    }

    /**
     * Holds one-shot events for the view; codeSentEvent is the only one.
     */
    public class UIChangeObservable {
        public SingleLiveEvent codeSentEvent = new SingleLiveEvent();
    }
}
