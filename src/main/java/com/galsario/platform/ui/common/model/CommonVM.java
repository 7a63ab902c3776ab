/*
 * Shows one block of text fetched by a type code. The caller sets requestKey; requestByType then
 * picks one of three request classes for the code and sends it with a loading dialog. It copies
 * the content field of the reply into content. An unknown code closes the screen without sending
 * anything. Every type's reply is parsed as AboutInfo, and only its content field is used.
 */
package com.galsario.platform.ui.common.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.AboutInfo;
import com.galsario.platform.data.http.BasicsRequest;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.common.FindAboutUsRq;
import com.galsario.platform.request.common.FindSysMsgRq;
import com.galsario.platform.request.homeController.FindMusicDownloadInfoRq;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.utils.RxUtils;

public class CommonVM extends ToolbarViewModel<GJRepository> {
    public String requestKey;
    public ObservableField<String> content = new ObservableField<>();

    public CommonVM(@NonNull Application application, GJRepository model) {
        super(application, model);
    }

    public String getRequestKey() {
        return requestKey;
    }

    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

    /**
     * 根据接收到的类型调用不同的请求参数
     */
    public void requestByType(int type) {
        BasicsRequest rq = null;
        // Each case passes getRequestKey() as it stands at this moment, so requestKey must be set
        // before this call; a null key is passed through unchanged.
        switch (type) {
            case 819:
                rq = new FindSysMsgRq(getRequestKey());
                break;
            case 546:
                rq = new FindAboutUsRq(getRequestKey());
                break;
            case 1092:
                rq = new FindMusicDownloadInfoRq(getRequestKey());
                break;
        }
        // Example: requestByType(0) matches no case, so rq stays null, the screen finishes and
        // nothing is subscribed.
        if (rq == null) {
            finish();
            return;
        }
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
                        try {
                            if (jsonResponse.isSucceed()) {
                                // The reply is read as AboutInfo for all three request types and
                                // only content is copied. A parse error is logged and leaves
                                // content unchanged.
                                AboutInfo bean = jsonResponse.getBean(AboutInfo.class, false);
                                content.set(bean.content);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
