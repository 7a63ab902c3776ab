/*
 * Loads the paged thread of one left message and sends replies to it. The caller sets the target
 * id with setReplyTarget, and both createRequest and sendReply read it. A reply starts when a
 * FloatEdInfo event with reply code 125 arrives on the RxBus. A successful post fires the
 * inherited refreshEvent. Rows reuse ItemMessageVM with navigation turned off.
 */
package com.galsario.platform.ui.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.FloatEdInfo;
import com.galsario.platform.data.entity.MessageInfo;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.userController.FindMessageListRq;
import com.galsario.platform.request.userController.ReplayLeaveMsgRq;
import com.galsario.platform.ui.base.viewmodel.SimplePageViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONException;

public class MessageDetailsVM extends SimplePageViewModel<FindMessageListRq> {
    public class UIMsgChangeObservable {
        public ObservableBoolean showReplyBox = new ObservableBoolean(false);
    }

    /**
     * Flips the reply box's visibility; it dereferences replyBox, so it relies on onCreate having
     * run first.
     */
    public BindingCommand replyClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //切换回复框的显示
            replyBox.showReplyBox.set(!replyBox.showReplyBox.get());
            ToastUtils.showShort("回复");
        }
    });
    /**
     * Target message id, read by createRequest on every page load and by sendReply; while it is
     * null, replies are dropped.
     */
    public String leaveMessageId;

    //留言的id
    public void setReplyTarget(String Id) {
        this.leaveMessageId = Id;
    }

    public MessageDetailsVM(@NonNull Application application, GJRepository model) {
        super(application, model);
        // Changing the object held by pageState does not notify observers by itself, so
        // notifyChange pushes the new state to bound views.
        pageState.get().setCurrentState(5);
        pageState.notifyChange();
    }

    public UIMsgChangeObservable replyBox;


    @Override
    public void onCreate() {
        super.onCreate();
        // Created here rather than at declaration, so replyBox stays null until the lifecycle's
        // onCreate runs.
        replyBox = new UIMsgChangeObservable();

    }

    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse rawData, int i) {
        List<MultiItemViewModel> itemList = new ArrayList<>();
        try {
            // A JSONException from getBean is thrown before any item is built, so a parse failure
            // returns an empty list.
            for (MessageInfo.DataBean bean : rawData.getBean(MessageInfo.class, true).data) {
                ItemMessageVM itemVM;
                int status = 0;
                // The id is null and clickable is turned off, so tapping a reply row opens no
                // further details page.
                itemVM = new ItemMessageVM(this, bean.photo, bean.addTime, bean.nickname, bean.content, status, null);
                itemVM.clickable.set(false);
                itemList.add(itemVM);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return itemList;
    }

    /**
     * 回复留言
     *
     * @param replyContent 回复内容
     */
    public void sendReply(String replyContent) {
        // With no target set by setReplyTarget there is nothing to reply to, so the call returns
        // without a request or dialog.
        if (leaveMessageId == null) {
            return;
        }
        ReplayLeaveMsgRq replayLeaveMsgRq = new ReplayLeaveMsgRq(leaveMessageId, replyContent) {
            @Override
            public boolean[] isShowMsg() {
                return new boolean[]{true, true};
            }
        };
        // The dialog is shown on subscribe and dismissed in doFinally, so it closes after both
        // success and error; only a response whose isSucceed is true triggers the refresh.
        model.post(replayLeaveMsgRq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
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
    public void registerRxBus() {
        super.registerRxBus();
        replySubscription = RxBus.getDefault().toObservable(FloatEdInfo.class).subscribe(new Consumer<FloatEdInfo>() {
            @Override
            public void accept(FloatEdInfo entity) throws Exception {
                // Events with any other reply code are ignored by this view model.
                if (entity.getReplyCode() == 125) {
                    sendReply(entity.getContent());
                }
            }
        });
        // Kept in a field so removeRxBus removes the same subscription.
        RxSubscriptions.add(replySubscription);

    }

    public Disposable replySubscription;

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(replySubscription);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_message_item;
    }

    @Override
    public int getItemVariableId() {
        return BR.viewModel;
    }


    @Override
    public FindMessageListRq createRequest(int pagesize) {
        // Built from leaveMessageId on every load, so the target has to be set before the first
        // page is requested for the request to carry it.
        FindMessageListRq findMessageListRq = new FindMessageListRq(leaveMessageId);
        findMessageListRq.setPagesize(pagesize);
        return findMessageListRq;
    }
}
