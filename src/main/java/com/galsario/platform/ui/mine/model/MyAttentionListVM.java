/*
 * Lists the authors the user follows, with one ItemAttentionVM per entry in the
 * adapter_attention_item layout, and lets an item cancel a follow. cancelFollow sends UserFollowRq
 * with the author's id. On a successful response it fires the inherited refreshEvent.
 */
package com.galsario.platform.ui.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.FollowInfo;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.userController.FindAuthorFollowListRq;
import com.galsario.platform.request.userController.UserFollowRq;
import com.galsario.platform.ui.base.viewmodel.SimplePageViewModel;
import com.galsario.platform.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;

public class MyAttentionListVM extends SimplePageViewModel<FindAuthorFollowListRq> {

    public MyAttentionListVM(@NonNull Application application, GJRepository model) {
        super(application, model);
        setTitle("我的关注");

        // notifyChange is needed because changing the state object inside pageState does not
        // notify observers by itself.
        pageState.get().setCurrentState(5);
        pageState.notifyChange();
    }

    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse rawData, int i) {
        List<MultiItemViewModel> itemList = new ArrayList<>();
        try {
            List<FollowInfo.DataBean> beans = Utils.transform(rawData.getBean(FollowInfo.class, true).data);
            for (FollowInfo.DataBean bean : beans) {
                ItemAttentionVM itemVM = new ItemAttentionVM(this, bean);
                itemList.add(itemVM);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return itemList;
    }


    public void cancelFollow(String userId) {
        // A null id is ignored, so no request or dialog is started.
        if (userId == null) {
            return;
        }
        UserFollowRq userFollowRq = new UserFollowRq(userId);
        // The dialog is shown on subscribe and dismissed in doFinally, so it closes on error as
        // well as on success.
        model.get(userFollowRq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog("取消中.."))
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse jsonResponse) {
                        try {
                            if (jsonResponse.isSucceed()) {
                                uiChangeObservable.refreshEvent.call();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }


    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_attention_item;
    }

    @Override
    public int getItemVariableId() {
        return BR.viewModel;
    }


    @Override
    public FindAuthorFollowListRq createRequest(int pagesize) {
        // Only the page size is set; the request carries no other value from this view model.
        FindAuthorFollowListRq myMessageListRq = new FindAuthorFollowListRq();
        myMessageListRq.setPagesize(pagesize);
        return myMessageListRq;
    }
}
