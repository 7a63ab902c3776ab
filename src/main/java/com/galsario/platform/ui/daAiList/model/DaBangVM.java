/*
 * Drives an author page made of a paged list of DaBangItemViewModel rows fetched with
 * FindUserPayAiListRq, an author header loaded by loadAuthor, and a follow action. authorId is
 * shared by all these requests and is set through setAuthorId; loadAuthor and follow return early
 * while it is null, and the list request carries it as is. A successful follow calls loadAuthor
 * again so the header shows the new state. Both network calls are tied to this ViewModel's
 * lifecycle by doOnSubscribe(this).
 */
package com.galsario.platform.ui.daAiList.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.AuthorInfo;
import com.galsario.platform.data.entity.DaBangInfo;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.homeController.FindUserPayAiListRq;
import com.galsario.platform.request.musicController.FindAuthorInfoRq;
import com.galsario.platform.request.userController.UserFollowRq;
import com.galsario.platform.ui.base.viewmodel.SimplePageViewModel;
import com.galsario.platform.ui.common.AuthorDetailsFragment;
import com.galsario.platform.utils.Utils;
import com.galsario.platform.utils.router.ARouterUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

public class DaBangVM extends SimplePageViewModel<FindUserPayAiListRq> {
    public String authorId;
    /**
     * Starts as an empty AuthorInfo, so bindings have an object before loadAuthor replaces it.
     */
    public ObservableField<AuthorInfo> author = new ObservableField<>(new AuthorInfo());

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void loadAuthor() {
        if (authorId == null) {
            return;
        }
        // A loading dialog is shown while the request runs. The reply is parsed with
        // getBean(AuthorInfo.class, false) and replaces author; a parse failure is printed and
        // leaves the previous value.
        model.get(new FindAuthorInfoRq(authorId))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(DaBangVM.this) //请求与ViewModel周期同步
                .doOnSubscribe(disposable -> showDialog()) //请求之前显示加载中
                .doFinally(() -> dismissDialog()) //请求结束后关闭加载
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse json) {
                        try {
                            AuthorInfo bean = json.getBean(AuthorInfo.class, false);
                            author.set(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    public void follow() {
        if (authorId == null) {
            return;
        }
        // Runs with no loading dialog, since the subscribe and finally callbacks are empty. Only a
        // reply where isSucceed() is true triggers loadAuthor, so a failed follow leaves the
        // header unchanged.
        model.get(new UserFollowRq(authorId))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(DaBangVM.this) //请求与ViewModel周期同步
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse json) {
                        try {
                            if (json.isSucceed()) {
                                loadAuthor();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    public BindingCommand followCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            follow();
        }
    });
    public BindingCommand detailsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            try {
                // Opens the author details with authorId as "pid", whether or not it has been set.
                startContainerActivity(AuthorDetailsFragment.class.getCanonicalName(),
                        new ARouterUtils.Builder().put("pid", authorId).build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

    public DaBangVM(@NonNull Application application, GJRepository model) {
        super(application, model);
    }

    @Override
    public FindUserPayAiListRq createRequest(int offset) {
        // Every page request carries the author id, and the offset argument is stored through
        // setPagesize.
        FindUserPayAiListRq rq = new FindUserPayAiListRq(authorId);
        rq.setPagesize(offset);
        return rq;
    }


    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse json, int offset) {
        List<MultiItemViewModel> list = new ArrayList<>();
        try {
            DaBangInfo info = json.getBean(DaBangInfo.class, true);
            // The result of Utils.transform is used as a raw List and each element is cast to
            // DataBean. A cast or parse failure is caught, and the rows built so far are returned.
            List data = Utils.transform(info.data);
            for (int i = 0; i < data.size(); i++) {
                DaBangInfo.DataBean bean = (DaBangInfo.DataBean) data.get(i);
                // Page-one rows take their index as level, so the first five rows show ic_level_1
                // through ic_level_5. Later pages keep the level that came from the server.
                if (offset == 1) {
                    bean.level = i;
                }
                list.add(new DaBangItemViewModel(this, bean));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Every row inflates this layout and gets its DaBangItemViewModel through the viewModel
     * binding variable.
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_da_bang_list_item;
    }

    @Override
    public int getItemVariableId() {
        return BR.viewModel;
    }
}
