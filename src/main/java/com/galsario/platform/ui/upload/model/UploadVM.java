/*
 * Drives the identity-verification and media-upload screens through one data-bound view model.
 * Observable fields hold the form input, and BindingCommands react to taps and call repository
 * requests. loadCategoryList fills identityItems, and selectCategory stores the chosen id. That id
 * gates navigation to the info screen and is sent with both the verification form and media
 * submissions. Verification runs requestMobileCode, then sendMobileCode, then a TimeDownUtils
 * countdown that drives the code button, then submitVerifyInfo, which broadcasts GatherFinish.
 * Media upload is a chain of uploadCommand, buildMusicApplyRq, fetchUploadToken, uploadWithToken
 * (a Qiniu file upload) and finally submitMusicApply.
 */
package com.galsario.platform.ui.upload.model;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.PhoneUtils;
import com.galsario.library.rxutil2.rxjava.RxJavaUtils;
import com.galsario.library.rxutil2.rxjava.task.RxAsyncTask;
import com.galsario.library.utils.CountDownHelper;
import com.galsario.library.utils.TimeDownUtils;
import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.base.handler.RetryWithDelay;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.UserIdentityInfo;
import com.galsario.platform.data.event.GatherFinish;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.common.MobileCodeRq;
import com.galsario.platform.request.musicController.AddMusicApplyRq;
import com.galsario.platform.request.musicController.FindCategoryListRq;
import com.galsario.platform.request.musicController.GetUpTokenRq;
import com.galsario.platform.request.userController.AddVerifyUserInfoRq;
import com.galsario.platform.request.userController.VerifyParamRq;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.ui.common.LoadElementsFragment;
import com.galsario.platform.ui.upload.adapter.IdentityContainerItemVM;
import com.galsario.platform.ui.upload.pages.AboutMeIdentityFragment;
import com.galsario.platform.ui.upload.pages.GatherMeInfoFragment;
import com.galsario.platform.ui.upload.pages.UploadFragment;
import com.galsario.platform.ui.upload.pages.UploadStatusFragment;
import com.galsario.platform.utils.MyStringUtils;
import com.galsario.platform.utils.Utils;
import com.galsario.platform.utils.XToastUtils;
import com.galsario.platform.utils.router.ARouterUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.SpanUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.system.KeyboardUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONObject;

/**
 * The repository is reached through the inherited model field, and each request passes the view
 * model itself to doOnSubscribe as a Consumer of the subscription's Disposable.
 */
public class UploadVM extends ToolbarViewModel<GJRepository> {
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> birthday = new ObservableField<>();
    public ObservableField<String> introduction = new ObservableField<>();
    public ObservableField<String> title4 = new ObservableField<>();
    public ObservableField<String> detail = new ObservableField<>();
    public ObservableField<String> lyricist = new ObservableField<>();
    public ObservableField<String> composer = new ObservableField<>();
    public ObservableField<String> servicePhone = new ObservableField<>();
    /**
     * Starts as "-", the same fallback loadVerifyParams uses when the server omits "number".
     */
    public ObservableField<String> serviceNumber = new ObservableField<>("-");
    /**
     * Starts true and is overwritten only by a successful loadVerifyParams.
     */
    public ObservableField<Boolean> isFirstVerify = new ObservableField<>(true);
    public ObservableField<CharSequence> numberDescription = new ObservableField<>();
    public ObservableField<CharSequence> qaText = new ObservableField<>();
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> verifyCode = new ObservableField<>("");
    /**
     * Initial label of the code button; the countdown listener replaces it with the remaining
     * count and, at the end, with a retry label.
     */
    public ObservableField<String> codeButtonText = new ObservableField<>("获取验证" +
            "码");
    /**
     * False while the countdown runs, so a second code request cannot be sent mid-countdown
     * through the button.
     */
    public ObservableBoolean codeButtonEnabled = new ObservableBoolean(true);
    /**
     * Holds one of PictureMimeType's audio, video or image constants, audio by default. It decides
     * the visibility of the audio-only fields, the folder name asked for in fetchUploadToken, and
     * whether lyricist and composer are required.
     */
    public ObservableInt mediaType = new ObservableInt(PictureMimeType.ofAudio());
    public ObservableInt successIcon = new ObservableInt(R.mipmap.ic_success);
    /**
     * Must start VISIBLE to match the audio default, because the constructor's callback only runs
     * when mediaType actually changes.
     */
    public ObservableInt audioFieldsVisibility = new ObservableInt(View.VISIBLE);
    public ObservableField<String> extraInfo = new ObservableField<>("");
    /**
     * Nothing in this class sets it; uploadCommand refuses to start while it is null.
     */
    public ObservableField<File> selectedFile = new ObservableField<>();
    /**
     * Checked by submitCommand before anything is submitted.
     */
    public ObservableBoolean agreedToTerms = new ObservableBoolean(false);
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();
    /**
     * Raw label chosen through genderCommand, defaulting to "男"; it is only converted with
     * transformGender when the form is submitted.
     */
    private String gender = "男";
    /**
     * Opens the about-me identity page in a container and then finishes this screen, so Back does
     * not return here.
     */
    public BindingCommand aboutMeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //跳转并关闭当前页面
            startContainerActivity(AboutMeIdentityFragment.class.getCanonicalName());
            finish();
        }
    });

    public BindingCommand getCodeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            requestMobileCode();
        }
    });
    /**
     * Needs a selected category; its id is forwarded to the info-gathering page as "param_id".
     */
    public BindingCommand gatherMeInfoCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (MyStringUtils.isEmpty(getCategoryId())) {
                XToastUtils.error("未选择身份");
                return;
            }
            //跳转带参
            startContainerActivity(GatherMeInfoFragment.class.getCanonicalName(), new ARouterUtils.Builder().put("param_id", getCategoryId()).build());
        }
    });
    /**
     * With no category selected the screen simply closes without submitting. Otherwise the terms
     * box must be ticked before submitVerifyInfo runs its own field checks.
     */
    public BindingCommand submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (MyStringUtils.isEmpty(getCategoryId())) {
                finish();
                return;
            }
            if (!agreedToTerms.get()) {
                XToastUtils.error("请先勾选“同意《用户协议》《隐私政策》”");
                return;
            }
            submitVerifyInfo();
        }
    });


    public BindingCommand cancelCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * The file check comes first; buildMusicApplyRq then returns null after showing its own toast,
     * so the token request starts only when the whole form is valid.
     */
    public BindingCommand uploadCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (selectedFile.get() == null) {
                XToastUtils.error("未选择文件");
                return;
            }
            AddMusicApplyRq addMusicApplyRq = buildMusicApplyRq();
            if (addMusicApplyRq != null) {
                fetchUploadToken(selectedFile.get(), addMusicApplyRq);
            }

        }
    });
    /**
     * Opens LoadElementsFragment inside ContainerActivity, with the fragment class name under
     * "fragment" and a Bundle holding "title" and "param_id" under "bundle". The agreement page
     * uses "3"; the privacy, explain and FAQ commands below differ only in title and id ("2", "4",
     * "5").
     */
    public BindingCommand userAgreementCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Intent intent = ActivityUtils.a(ContainerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "用户协议");
            bundle.putString("param_id", "3");
            intent.putExtra("bundle", bundle);
            intent.putExtra("fragment", LoadElementsFragment.class.getCanonicalName());
            ActivityUtils.a(intent);
        }
    });
    public BindingCommand privacyPolicyCommand = new BindingCommand<>(new BindingAction() {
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
    public BindingCommand showTimePickerCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            showTimePicker();
        }
    });
    /**
     * Stores the selected label unchecked; validation happens at submit time after conversion.
     */
    public BindingCommand<String> genderCommand = new BindingCommand<String>(new BindingConsumer<String>() {
        @Override
        public void call(String selectedGender) {
            gender = selectedGender;
        }
    });
    /**
     * Maps the three labels 音频, 视频 and 图片 to the audio, video and image constants; any other label
     * leaves mediaType unchanged and is only logged. Setting the same value again fires no change
     * callback, since ObservableInt notifies only on a real change.
     */
    public BindingCommand<String> mediaTypeCommand = new BindingCommand<String>(new BindingConsumer<String>() {
        @Override
        public void call(String msg) {
            if (MyStringUtils.isEquals("音频", msg)) {
                mediaType.set(PictureMimeType.ofAudio());
            } else if (MyStringUtils.isEquals("视频", msg)) {
                mediaType.set(PictureMimeType.ofVideo());
            } else if (MyStringUtils.isEquals("图片", msg)) {
                mediaType.set(PictureMimeType.ofImage());
            }
            Logger.c("!!!" + msg);

        }
    });
    /**
     * Fires a SingleLiveEvent for the view to observe, so the action is handled in the view rather
     * than here.
     */
    public BindingCommand singleEventCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uiChangeObservable.uiEvent.call();
        }
    });
    /**
     * servicePhone stays null until loadVerifyParams succeeds, and may then be "-". Any exception
     * from dialing is caught and printed instead of crashing the tap.
     */
    public BindingCommand dialPhoneCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            try {
                PhoneUtils.dial(servicePhone.get());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });
    public BindingCommand faqCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Intent intent = ActivityUtils.a(ContainerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "常见问题");
            bundle.putString("param_id", "5");
            intent.putExtra("bundle", bundle);
            intent.putExtra("fragment", LoadElementsFragment.class.getCanonicalName());
            ActivityUtils.a(intent);
        }
    });
    public BindingCommand explainCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Intent intent = ActivityUtils.a(ContainerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "说明");
            bundle.putString("param_id", "4");
            intent.putExtra("bundle", bundle);
            intent.putExtra("fragment", LoadElementsFragment.class.getCanonicalName());
            ActivityUtils.a(intent);

        }
    });
    /**
     * Filled by loadCategoryList; selectCategory casts every entry to IdentityContainerItemVM, so
     * only that type may be added.
     */
    public ObservableList<MultiItemViewModel> identityItems = new ObservableArrayList<>();
    // 32 is the binding variable id of the item view model
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.adapter_identity_container_item);
    /**
     * Kept so removeRxBus can remove exactly the subscription that registerRxBus created.
     */
    private Disposable gatherFinishDisposable;
    /**
     * Built lazily on the first showTimePicker and then reused, so later opens keep the settings
     * and the activity captured at first build.
     */
    private TimePickerView timePicker;
    /**
     * Null until selectCategory or setCategoryId runs; the commands treat empty as "no identity
     * chosen".
     */
    private String categoryId;
    /**
     * Registered with TimeDownUtils in the constructor and removed in onDestroy; the countdown
     * itself starts only after sendMobileCode succeeds.
     */
    private CountDownHelper.OnCountDownListener countDownListener = new CountDownHelper.OnCountDownListener() {
        @Override
        public void onStart() {
            codeButtonEnabled.set(false);
        }

        @Override
        public void onCountDown(int originSecond) {
            // Disables the button on every tick if it is enabled, so it stays disabled even when
            // this listener missed onStart.
            if (codeButtonEnabled.get()) {
                codeButtonEnabled.set(false);
            }
            // Shows the remaining count as the button label; a tick with 42 sets the text to "42".
            codeButtonText.set(String.valueOf(originSecond));
        }

        @Override
        public void onFinished() {
            // Re-enables the button so a new code can be requested once the countdown ends.
            codeButtonEnabled.set(true);
            codeButtonText.set("重新获取验证码");
        }
    };

    public UploadVM(@NonNull Application application, GJRepository model) {
        super(application, model);
        // Attaches the button listener to the shared countdown returned by getInstance(60).
        TimeDownUtils.getInstance(60).addOnCountDownListener(countDownListener);


        // Builds qaText once through the SpanUtils chain; loadVerifyParams uses the same chain for
        // numberDescription.
        qaText.set(new SpanUtils().a("常见问题Q&A").d().b());
        // Keeps the lyricist and composer fields shown only for audio: any switch to video or
        // image sets them GONE, and a switch back sets them VISIBLE.
        mediaType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 当 mediaType 被改变的时候调用
                if (mediaType.get() == PictureMimeType.ofAudio()) {
                    // 如果类型是音频，那么文字段应该是可见的
                    audioFieldsVisibility.set(View.VISIBLE);
                } else {
                    // 如果类型不是音频，文字段应该是不可见的
                    audioFieldsVisibility.set(View.GONE);
                }
            }
        });

    }

    /**
     * Groups one-shot events that the view observes.
     */
    public class UIChangeObservable {
        public SingleLiveEvent uiEvent = new SingleLiveEvent();
    }

/**
 * Fetches the verification parameters and copies them into the bound fields, with defaults for
 * missing keys: number "-", numberDesc "", serverPhone "-", isFirst "1". For example, data
 * {"number":"A1"} gives serviceNumber "A1", servicePhone "-" and isFirstVerify true.
 */
public void loadVerifyParams() {
    model.get(new VerifyParamRq())
            .compose(RxUtils.schedulersTransformer())  //线程调度
            .doOnSubscribe(UploadVM.this).doOnSubscribe(disposable -> showDialog()).doFinally(() -> dismissDialog()).subscribe(new JsonHandleSubscriber() {
        @Override
        public void onSucceed(JsonResponse jsonResponse) {
            try {
                if (jsonResponse.isSucceed()) {
                    // If the data is not a JSON object, this constructor throws before any field
                    // is set, and every field keeps its previous value.
                    JSONObject jsonObject = new JSONObject(jsonResponse.getData());
                    String number = jsonObject.optString("number", "-");
                    String numberDesc = jsonObject.optString("numberDesc", "");
                    String serverPhone = jsonObject.optString("serverPhone", "-");
                    String isFirst = jsonObject.optString("isFirst", "1");
                    UploadVM.this.serviceNumber.set(number);
                    UploadVM.this.servicePhone.set(serverPhone);
                    UploadVM.this.numberDescription.set(new SpanUtils().a(numberDesc).d().b());

                    // Compared as a string: "1" gives true, while "0" or any other value gives
                    // false.
                    UploadVM.this.isFirstVerify.set(MyStringUtils.isEquals("1", isFirst));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });
}

    /**
     * Reads every field once; categoryId is not re-checked here because submitCommand already
     * refused an empty one.
     */
    private void submitVerifyInfo() {
        final String mUserName = userName.get();
        final String mBirthday = birthday.get();
        final String mMobile = mobile.get();
        final String mCategoryId = getCategoryId();
        final String mVerifyCode = verifyCode.get();
        // Converted before the check, so it is the output of transformGender that checkArgs sees.
        final String mGender = MyStringUtils.transformGender(gender);

        // On any failed field check it shows one toast and sends nothing.
        if (!MyStringUtils.checkArgs(mUserName, mBirthday, mMobile, mVerifyCode, mGender)) {
            XToastUtils.error("填写不全");
            return;
        }
        AddVerifyUserInfoRq addVerifyUserInfoFragmentRq = new AddVerifyUserInfoRq();

        addVerifyUserInfoFragmentRq.userName = mUserName;
        addVerifyUserInfoFragmentRq.mobile = mMobile;
        addVerifyUserInfoFragmentRq.birthday = mBirthday;
        addVerifyUserInfoFragmentRq.categoryId = mCategoryId;
        addVerifyUserInfoFragmentRq.sex = mGender;
        addVerifyUserInfoFragmentRq.code = mVerifyCode;
        model.post(addVerifyUserInfoFragmentRq) //请求的方法函数
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(UploadVM.this).doOnSubscribe(disposable -> showDialog()).doFinally(() -> dismissDialog()).subscribe(new JsonHandleSubscriber() {
            @Override
            public void onSucceed(JsonResponse jsonResponse) {
                try {
                    if (jsonResponse.isSucceed()) {
                        // Posts GatherFinish before opening the next page; every view model
                        // subscribed through registerRxBus, this one included, reacts by calling
                        // finish().
                        RxBus.getDefault().post(new GatherFinish());
                        startContainerActivity(UploadFragment.class.getCanonicalName());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends a code only for a number that passes RegexUtils.isMobileSimple, using the "verify"
     * request type; any other input only shows an error toast.
     */
    public void requestMobileCode() {
        String mobile2 = mobile.get();

        Log.e("ContentValues", "getCode: " + mobile2);
        if (RegexUtils.isMobileSimple(mobile2)) {
            sendMobileCode(new MobileCodeRq(mobile2, "verify") {
                @Override
                public boolean[] isShowMsg() {
                    return new boolean[]{true, true};
                }
            });
        } else {
            XToastUtils.error("号码输入错误");
        }
    }

    /**
     * Read by the commands, the request builders and, through selectCategory, by the list items
     * after a change.
     */
    public String getCategoryId() {
        return categoryId;
    }

    /**
     * Opens the birthday picker on the activity that AppManager reports as current.
     */
    private void showTimePicker() {
        KeyboardUtils.c(AppManager.getAppManager().currentActivity());

        if (timePicker == null) {
            TimePickerBuilder builder = new TimePickerBuilder(
                    AppManager.getAppManager().currentActivity(),
                    new OnTimeSelectListener() {
                        @Override
                        public void a(Date date, View v) {// 选中事件回调
                            // Formats the picked Date with DateUtils into the birthday string that
                            // submitVerifyInfo later sends.
                            UploadVM.this.birthday.set(DateUtils.a(date, DateUtils.a.get()));
                        }
                    });
            // The change listener only logs; birthday is set only when a date is confirmed.
            builder.a((OnTimeSelectChangeListener) date -> Log.i("pvTime", "onTimeSelectChanged"));
            builder.a(2.5f);
            builder.a(XUI.a().getResources().getColor(R.color.white));
            builder.b(XUI.a().getResources().getColor(R.color.white));
            builder.c(XUI.a().getResources().getColor(R.color.white));
            builder.a("选择生日");
            timePicker = builder.a();
        }
        timePicker.m();
    }

    /**
     * The listener is removed before the field is nulled, because removeListener needs the same
     * reference that was registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        TimeDownUtils.getInstance().removeListener(countDownListener);
        countDownListener = null;
    }

    /**
     * Registers the GatherFinish subscription and adds it to RxSubscriptions; each GatherFinish
     * event then closes this screen.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        gatherFinishDisposable = RxBus.getDefault().toObservable(GatherFinish.class)
                .subscribe(new Consumer<GatherFinish>() {
                    @Override
                    public void accept(GatherFinish o) throws Exception {
                        finish();
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(gatherFinishDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(gatherFinishDisposable);
    }

    /**
     * Returns null after a toast when title, detail or introduction is missing, or, for audio
     * only, when lyricist or composer is missing. For a video with an empty lyricist, the request
     * is still built and leaves lyricist and composer unset.
     */
    private AddMusicApplyRq buildMusicApplyRq() {
        String mTitle = title4.get();
        String mIntroduction = introduction.get();
        String mDetail = detail.get();
        if (!MyStringUtils.checkArgs(mTitle, mDetail, mIntroduction)) {
            XToastUtils.error("填写不不全");
            return null;
        }
        if (mediaType.get() == PictureMimeType.ofAudio()) {
            if (!MyStringUtils.checkArgs(lyricist.get(), composer.get())) {
                XToastUtils.error("作词人或作曲人未填写");
                return null;
            }
        }

        // The request is created with the current media type and then filled in.
        AddMusicApplyRq rq = new AddMusicApplyRq(mediaType.get());
        rq.categoryId = getCategoryId();
        rq.title = mTitle;
        rq.detail = mDetail;
        // Both detail and content receive the detail text; introduction is only validated here and
        // not copied.
        rq.content = mDetail;
        //音频
        if (mediaType.get() == PictureMimeType.ofAudio()) {
            String mLyricistName = lyricist.get();
            String mComposerName = composer.get();
            rq.lyricist = mLyricistName;
            rq.composer = mComposerName;
        }

        return rq;
    }

    /**
     * Fetches the identity categories and appends one IdentityContainerItemVM per entry to
     * identityItems. The list is not cleared first, so each successful call adds the full set
     * again.
     */
    public void loadCategoryList() {
        model.get(new FindCategoryListRq()) //请求的方法函数
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(UploadVM.this).doOnSubscribe(disposable -> showDialog()).doFinally(() -> dismissDialog()).subscribe(new JsonHandleSubscriber() {
            @Override
            public void onSucceed(JsonResponse jsonResponse) {
                try {
                    if (jsonResponse.isSucceed()) {
                        UserIdentityInfo categoryList = jsonResponse.getBean(UserIdentityInfo.class, true);
                        List<UserIdentityInfo.DataBean> dataBeans = Utils.transform(categoryList.data);
                        for (UserIdentityInfo.DataBean dataBean : dataBeans) {
                            // Each item receives this view model along with its data bean.
                            IdentityContainerItemVM identityContainerItemVM = new IdentityContainerItemVM(UploadVM.this, dataBean);
                            identityItems.add(identityContainerItemVM);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts the code request and starts the countdown only on a successful response, so a failed
     * send leaves the button state as it was. The dialog opens on subscribe and closes in
     * doFinally.
     */
    private void sendMobileCode(MobileCodeRq mobileCodeRq) {
        model.post(mobileCodeRq)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(UploadVM.this).doOnSubscribe(disposable -> showDialog())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse jsonResponse) {
                        try {
                            if (jsonResponse.isSucceed()) {
                                // Starts the shared countdown, whose listener then disables the
                                // button and counts down on its label.
                                TimeDownUtils.getInstance(60).start();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Requests an upload token for a folder chosen from mediaType: audio gives "music", video
     * gives "video", and anything else, such as an image, gives "img". The token is the response's
     * data string.
     */
    private void fetchUploadToken(File file, AddMusicApplyRq addMusicApplyRq) {
        GetUpTokenRq rq = new GetUpTokenRq(null, mediaType.get() == PictureMimeType.ofAudio() ? "music"
                : mediaType.get() == PictureMimeType.ofVideo() ? "video" : "img");
        model.get(rq)
                .compose(RxUtils.schedulersTransformer())//线程调度
                .doOnSubscribe(UploadVM.this).doOnSubscribe(disposable -> showDialog()).doFinally(() -> dismissDialog()).subscribe(new JsonHandleSubscriber() {
            @Override
            public void onSucceed(JsonResponse jsonResponse) {
                try {
                    if (jsonResponse.isSucceed()) {
                        String mToken = jsonResponse.getData();
                        // This chain's doFinally closes its own dialog; uploadWithToken reopens
                        // one for the file transfer.
                        uploadWithToken(mToken, file, addMusicApplyRq);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stores the new id first, then asks every item to refresh its selection, so the items refresh
     * after the new id is in place.
     */
    public void selectCategory(String categoryId) {
        setCategoryId(categoryId);
        for (MultiItemViewModel identityItem : identityItems) {
            IdentityContainerItemVM identityItem1 = (IdentityContainerItemVM) identityItem;
            identityItem1.refreshSelection();
        }
    }

    /**
     * Shows a dialog that stays open until the upload fails or submitMusicApply's doFinally closes
     * it. The async task's IO step only returns the token; the UI step creates an UploadManager
     * and uploads the file with a null key. The task is added through addSubscribe.
     */
    private void uploadWithToken(String mToken, File file, AddMusicApplyRq addMusicApplyRq) {
        showDialog();
        addSubscribe(RxJavaUtils.executeAsyncTask(new RxAsyncTask<Object, String>(null) {
            @Override
            public String doInIOThread(Object obj) {
                return mToken;
            }

            @Override
            public void doInUIThread(String token) {
                UploadManager uploadManager = new UploadManager();
                uploadManager.put(file, null, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            // The uploaded object's "key" from the response becomes musicUrl; if
                            // the key is absent, optString yields an empty string.
                            String url = res.optString("key");
                            addMusicApplyRq.musicUrl = url;
                            submitMusicApply(addMusicApplyRq);

                        } else {
                            // On failure the upload info is shown as a toast and the dialog is
                            // closed here, because no submit follows.
                            XToastUtils.error(info.toString());
                            dismissDialog();
                        }
                        Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                    }
                }, null);
            }
        }));

    }

    /**
     * Opens no dialog of its own, because the one from uploadWithToken is still showing; doFinally
     * closes it. On success it opens the status page with param_status 0 and finishes this screen.
     */
    public void submitMusicApply(AddMusicApplyRq addMusicApplyRq) {
        model.post(addMusicApplyRq)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(UploadVM.this).doOnSubscribe(disposable -> {}).doFinally(() -> dismissDialog()).subscribe(new JsonHandleSubscriber() {
            @Override
            public void onSucceed(JsonResponse jsonResponse) {
                try {
                    if (jsonResponse.isSucceed()) {
                        startContainerActivity(UploadStatusFragment.class.getCanonicalName(), new ARouterUtils.Builder()
                                .put("param_status", 0).build());
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
