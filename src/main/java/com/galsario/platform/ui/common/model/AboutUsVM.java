/*
 * Backs an about page. requestAboutUs fetches the about record through the repository. On success
 * it copies the record's content and phone fields into observables that the layout binds to.
 * callPhoneCommand reads the phone observable back, so dialling works only after a successful
 * request has filled it. doOnSubscribe(this) ties the request to this view model, and a loading
 * dialog stays up from subscription until the stream ends.
 */
package com.galsario.platform.ui.common.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.AboutInfo;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.common.FindAboutUsRq;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.xuexiang.xutil.system.PhoneUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

public class AboutUsVM extends ToolbarViewModel<GJRepository> {
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public BindingCommand callPhoneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A null or empty phone, which is the case before the response arrives or when the
            // server sends none, makes the tap do nothing instead of dialling an empty number.
            if (TextUtils.isEmpty(phone.get())) return;
            PhoneUtils.dial(phone.get());
        }
    });

    public AboutUsVM(@NonNull Application application, GJRepository model) {
        super(application, model);
        setTitle("关于星曲汇");
    }

    /**
     * 请求根据参数查询关于我们
     */
    public void requestAboutUs() {
        // The request key is fixed to "1" here, while CommonVM takes its key from a field.
        FindAboutUsRq rq = new FindAboutUsRq("1");
        model.get(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse jsonResponse) {
                        // An exception from parsing, or from a null bean, is only logged, and
                        // content and phone keep their previous values.
                        try {
                            if (jsonResponse.isSucceed()) {
                                AboutInfo bean = jsonResponse.getBean(AboutInfo.class, false);
                                content.set(bean.content);
                                phone.set(bean.phone);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
