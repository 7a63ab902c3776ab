/*
 * Backs the personal-info screen. The constructor copies the stored user into display fields, and
 * each update method sends an UpdateUserRq with one field set. postUpdate runs that request behind
 * a progress dialog. On success it runs the given callback, which refreshes the display field and
 * the GJUser cache, and then posts a LoginEntity on RxBus. uploadAvatar uploads a local file first
 * and passes the returned string to updatePhoto, so a new avatar takes two requests.
 */
package com.galsario.platform.ui.mine.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.data.entity.LoginEntity;
import com.galsario.platform.data.entity.User;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.userController.UpdateUserRq;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.utils.MyStringUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

import okhttp3.ResponseBody;

public class InformationVM extends ToolbarViewModel<GJRepository> {
    /**
     * 账号相关属性
     */
    public ObservableField<String> photo = new ObservableField<>("");
    public ObservableField<String> nickname = new ObservableField<>("");
    public ObservableField<String> sex = new ObservableField<>("");
    public ObservableField<String> birthday = new ObservableField<>("");
    public ObservableField<String> mobileHint = new ObservableField<>("");


    public UIChangeObservable uiChangeObservable = new UIChangeObservable();
    public InformationVM(@NonNull Application application, GJRepository model) {
        super(application, model);
        setTitle("个人信息");
        // With no stored user, reading user.photo throws and the exception is caught, so every
        // field keeps its empty default; a failure partway leaves the later fields empty as well.
        try {
            User user = GJUser.getUser();
            photo.set(MyStringUtils.getRealUrl(user.photo));
            nickname.set(MyStringUtils.checkNull(user.nickname, "未设置"));
            sex.set(MyStringUtils.adjustGender(user.sex));
            birthday.set(MyStringUtils.checkNull(user.birthday, "未设置"));
            // When checkArgs accepts the number, the hint is "已绑定 " followed by hintMobile's form
            // of it; otherwise it is the prompt 绑定手机.
            mobileHint.set(MyStringUtils.checkArgs(user.mobile) ? "已绑定 " + MyStringUtils.hintMobile(user.mobile) : "绑定手机");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新性别
     */
    public void updateSex(int sex) {
        UpdateUserRq rq = new UpdateUserRq() {
            @Override
            public boolean[] isShowMsg() {
                return new boolean[]{true, true};
            }
        };
        rq.sex = sex;
        // The callback runs only after a successful response, so a failed request leaves both the
        // display and the cache unchanged. For sex 1, the cache gets key "sex" with value "1" and
        // the display shows adjustGender("1").
        postUpdate(rq, new BindingCommand(response -> {
            this.sex.set(MyStringUtils.adjustGender(String.valueOf(sex)));
            GJUser.partUpdata("sex", String.valueOf(sex));
        }));
    }

    /**
     * 更新昵称
     */
    public void updateNickname(String nickname) {
        UpdateUserRq rq = new UpdateUserRq() {
            @Override
            public boolean[] isShowMsg() {
                return new boolean[]{true, true};
            }
        };
        rq.nickname = nickname;
        postUpdate(rq, new BindingCommand(response -> {
            // The parameter shadows the field, hence this.nickname; the other update methods do
            // the same.
            this.nickname.set(nickname);
            GJUser.partUpdata("nickname", nickname);
        }));
    }

    /**
     * 更新头像
     */
    public void updatePhoto(String photo) {
        UpdateUserRq rq = new UpdateUserRq() {
            @Override
            public boolean[] isShowMsg() {
                return new boolean[]{true, true};
            }
        };
        rq.photo = photo;
        postUpdate(rq, new BindingCommand(response -> {
            // The display gets the getRealUrl form, while the cache keeps the value as passed in.
            this.photo.set(MyStringUtils.getRealUrl(photo));
            GJUser.partUpdata("photo", photo);
        }));
    }

    /**
     * 更新生日
     */
    public void updateBirthday(String birthday) {
        UpdateUserRq rq = new UpdateUserRq() {
            @Override
            public boolean[] isShowMsg() {
                return new boolean[]{true, true};
            }
        };
        rq.birthday = birthday;
        postUpdate(rq, new BindingCommand(response -> {
            this.birthday.set(birthday);
            GJUser.partUpdata("birthday", birthday);
        }));
    }

    public final void postUpdate(UpdateUserRq rq, BindingCommand command) {
        // The dialog shows on subscription, and doFinally dismisses it after either success or
        // error.
        model.post(rq).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .doOnSubscribe(o -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse result) {
                        try {
                            // A null command is allowed; then only the LoginEntity is posted.
                            if (command != null) {
                                command.execute(result);
                            }
                            // Posted after the command has run; an exception from either step is
                            // printed, not rethrown.
                            RxBus.getDefault().post(new LoginEntity());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 上传头像
     */
    public void uploadAvatar(String type, String url) {
        // url is a local file path; type is passed to the repository unchanged.
        model.upSingleFile(type, new File(url))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .doOnSubscribe(o -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        try {
                            // The response body is read as a string; an empty body skips the
                            // profile update, so the avatar stays as it was.
                            String result = responseBody.string();
                            if (!TextUtils.isEmpty(result)) {
                                updatePhoto(result);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Upload failures are only printed; because an error consumer is supplied,
                        // they do not reach RxJava's global error handler.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Only fires eventTrigger; the view that observes it decides what happens.
     */
    public BindingCommand eventCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiChangeObservable.eventTrigger.call();
        }
    });

    public class UIChangeObservable {
        public SingleLiveEvent eventTrigger = new SingleLiveEvent();
    }

}
