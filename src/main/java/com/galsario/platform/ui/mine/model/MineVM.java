/*
 * Backs the personal-center page. It fills avatar, display name, account type and level from the
 * cached GJUser, refreshes them from the server on demand, and routes taps to login, personal info
 * or system messages. A refresh saves the fetched user and posts a LoginEntity on the RxBus; the
 * login subscription then reloads the fields from the cache and fires userChangedEvent.
 * UIChangeObservable's single-fire events tell the view when a refresh ends, when user data
 * changed, and when to update on resume or on a system notification.
 */
package com.galsario.platform.ui.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.data.entity.LoginEntity;
import com.galsario.platform.data.entity.User;
import com.galsario.platform.data.event.SystemNotificationEvent;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.userController.UserInfoRq;
import com.galsario.platform.ui.common.pages.SystemMessageFragment;
import com.galsario.platform.ui.login.LoginActivity;
import com.galsario.platform.ui.mine.pages.InformationFragment;
import com.galsario.platform.utils.MyStringUtils;
import com.xuexiang.xutil.common.StringUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

import org.json.JSONException;

/**
 * 个人中心ViewModel
 */
public class MineVM extends BaseViewModel<GJRepository> {
    public ObservableField<String> avatarUrl = new ObservableField<>("");
    public ObservableField<String> displayName = new ObservableField<>("");
    public ObservableField<String> accountType = new ObservableField<>("");
    public ObservableField<String> memberLevel = new ObservableField<>("");


    /**
     * loadUserInfo is final, so this constructor call always runs the body shown here.
     */
    public MineVM(@NonNull Application application, GJRepository model) {
        super(application, model);
        loadUserInfo();
    }

    /**
     * Declared after the constructor, but as a field initializer it is still assigned before the
     * constructor body runs.
     */
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            fetchUserInfo();
        }
    });
    public BindingCommand personalInfoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only a cached user opens the personal info page; otherwise the login screen is
            // shown.
            if (GJUser.getUser() != null) {
                startContainerActivity(InformationFragment.class.getCanonicalName());
            } else {
                startActivity(LoginActivity.class);
            }

        }
    });


    //跳转登录
    public BindingCommand loginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(LoginActivity.class);
        }
    });
    public BindingCommand systemMessageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(SystemMessageFragment.class.getCanonicalName());
        }
    });

    /**
     * Fills the header from the cached user. With no user avatar, name, account type and level are
     * reset.
     */
    public final void loadUserInfo() {
        // Any exception is caught and printed, and fields already set before it stay as they are.
        try {
            User user = GJUser.getUser();
            if (user == null) {
                avatarUrl.set(MyStringUtils.getRealUrl(null));
                displayName.set(MyStringUtils.checkNull(null));
                accountType.set("");
                memberLevel.set("");

            } else {
                avatarUrl.set(MyStringUtils.getRealUrl(user.photo));
                displayName.set(MyStringUtils.checkNull(StringUtils.a(user.nickname), StringUtils.a(user.mobile)));
                accountType.set(user.ai);
                memberLevel.set(user.le);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fetchUserInfo() {
        // With no cached user there is nothing to fetch, but refreshDoneEvent still fires so the
        // view is told the refresh ended.
        if (GJUser.getUser() == null) {
            uiChangeObservable.refreshDoneEvent.call();
            return;
        }
        model.get(new UserInfoRq())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doFinally(() -> {
                    uiChangeObservable.refreshDoneEvent.call();
                    uiChangeObservable.userChangedEvent.call();
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse jsonResponse) {
                        try {
                            User user = jsonResponse.getBean(User.class, false);
                            // The saved user keeps the cached user's token, so saving the fetched
                            // record does not replace the session token.
                            user.token = GJUser.getUser().token;
                            GJUser.getCurrentUser().saveUserInfo(user);
                            // Posting LoginEntity reaches this view model's own login subscription
                            // and any other LoginEntity listener, which reload from the saved
                            // user.
                            RxBus.getDefault().post(new LoginEntity());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The system-notification subscription fires the same onResumeEvent, so the view handles
        // both cases alike.
        uiChangeObservable.onResumeEvent.call();
    }

    /**
     * 注册RxBus
     **/
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        loginSubscription = RxBus.getDefault().toObservable(LoginEntity.class).subscribe(new Consumer<LoginEntity>() {
            @Override
            public void accept(LoginEntity entity) throws Exception {
                // loadUserInfo reads the cache, so after fetchUserInfo has saved the new user this
                // picks up the fresh values.
                loadUserInfo();
                uiChangeObservable.userChangedEvent.call();
            }
        });
        notificationSubscription = RxBus.getDefault().toObservable(SystemNotificationEvent.class).subscribe(new Consumer<SystemNotificationEvent>() {
            @Override
            public void accept(SystemNotificationEvent entity) throws Exception {
                uiChangeObservable.onResumeEvent.call();
            }
        });
        // Both subscriptions are kept in fields so removeRxBus removes the same instances.
        RxSubscriptions.add(loginSubscription);
        RxSubscriptions.add(notificationSubscription);
    }

    public Disposable loginSubscription;
    public Disposable notificationSubscription;

    /**
     * 移除RxBus
     **/
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(loginSubscription);
        RxSubscriptions.remove(notificationSubscription);
    }

    /**
     * Each SingleLiveEvent delivers a call to its observer once, so an old event is not replayed
     * when the view observes again.
     */
    public class UIChangeObservable {
        //刷新结束事件
        public SingleLiveEvent refreshDoneEvent = new SingleLiveEvent<>();
        //用户数据发生变化事件
        public SingleLiveEvent userChangedEvent = new SingleLiveEvent<>();
        //界面显示或收到系统通知事件
        public SingleLiveEvent onResumeEvent = new SingleLiveEvent<>();
    }

}
