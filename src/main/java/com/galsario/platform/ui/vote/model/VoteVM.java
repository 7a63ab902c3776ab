/*
 * Loads the category data for the vote tab and tells the view when loading ends. Both
 * refreshCommand and direct calls run loadCategories. The parsed CategoryInfo goes into
 * categoryInfo for binding. loadFinishedEvent fires after success, after a defined error code and
 * after a request error.
 */
package com.galsario.platform.ui.vote.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.CategoryInfo;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.common.FindCategoryListRq;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

//投票tab 页面
public class VoteVM extends BaseViewModel<GJRepository> {

    public ObservableField<CategoryInfo> categoryInfo = new ObservableField<>();

    //管理所有 UI 变化订阅
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();
    //刷新投票的分类信息
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadCategories();
        }
    });
    public VoteVM(@NonNull Application application, GJRepository model) {
        super(application, model);
    }

    /**
     * 加载投票下的分类数据
     */
    public void loadCategories() {
        model.get(new FindCategoryListRq())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(VoteVM.this)
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(new JsonHandleSubscriber() {
                    // Defined error codes and request errors keep the base handling and also end
                    // the load, so the view is not left waiting.
                    @Override
                    public void onDefinedError(int code) {
                        super.onDefinedError(code);
                        uiChangeObservable.loadFinishedEvent.call();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        uiChangeObservable.loadFinishedEvent.call();
                    }

                    @Override
                    public void onSucceed(JsonResponse response) {
                        // If parsing throws, categoryInfo keeps its old value and
                        // loadFinishedEvent does not fire for this response.
                        try {
                            CategoryInfo data = response.getBean(CategoryInfo.class, true);
                            categoryInfo.set(data);
                            uiChangeObservable.loadFinishedEvent.call();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Holds the events the view observes; SingleLiveEvent delivers each call once to an observer.
     */
    public class UIChangeObservable {
        public SingleLiveEvent loadFinishedEvent = new SingleLiveEvent();//分类信息加载结束事件
    }


}
