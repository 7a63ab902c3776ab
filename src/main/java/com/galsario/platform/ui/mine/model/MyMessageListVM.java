/*
 * Lists the user's conversations as ItemMessageVM rows in adapter_message_item, the layout the
 * message details page also uses. Opening the list clears the push unread count. Each row's id is
 * built by MyStringUtils.checkNull from the conversation's pid and uid. Tapping a row opens the
 * details page with that id.
 */
package com.galsario.platform.ui.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.ConversationInfo;
import com.galsario.platform.data.entity.RxBusContainer;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.push.PushUtils;
import com.galsario.platform.request.userController.FindConversationListRq;
import com.galsario.platform.ui.base.viewmodel.SimplePageViewModel;
import com.galsario.platform.utils.MyStringUtils;
import com.galsario.platform.utils.Utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class MyMessageListVM extends SimplePageViewModel<FindConversationListRq> {

    public MyMessageListVM(@NonNull Application application, GJRepository model) {
        super(application, model);
        setTitle("我的留言");

        // notifyChange is needed because changing the state object inside pageState does not
        // notify observers by itself.
        pageState.get().setCurrentState(5);
        pageState.notifyChange();
        // Runs once, when this view model is created, not on each reload.
        PushUtils.getInstance().clearMessageUnread();

    }

    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse rawData, int i) {
        List<MultiItemViewModel> itemList = new ArrayList<>();
        try {
            List<ConversationInfo.DataBean> beans = Utils.transform(rawData.getBean(ConversationInfo.class, true).data);
            for (ConversationInfo.DataBean bean : beans) {
                ItemMessageVM itemVM;
                // Rows keep the default clickable value of true, so a tap opens
                // MessageDetailsFragment with the nickname and this id.
                itemVM = new ItemMessageVM(this, bean.photo, bean.addTime, bean.nickname, bean.content, bean.STATUS, MyStringUtils.checkNull(bean.pid, bean.uid));
                itemList.add(itemVM);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return itemList;
    }

    public Disposable conversationSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        conversationSubscription = RxBus.getDefault().toObservable(RxBusContainer.class).subscribe(new Consumer<RxBusContainer>() {
            @Override
            public void accept(RxBusContainer entity) throws Exception {

            }
        });
        // Stored in a field so removeRxBus removes the same subscription it added.
        RxSubscriptions.add(conversationSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(conversationSubscription);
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
    public FindConversationListRq createRequest(int pagesize) {
        FindConversationListRq myMessageListRq = new FindConversationListRq();
        myMessageListRq.setPagesize(pagesize);
        return myMessageListRq;
    }
}
