/*
 * Supplies a paged list of user rows: createRequest builds a FindUserListRq from the two filters
 * and the tag-derived type, and parseResponse turns each returned DataBean into a UserItemVM shown
 * with adapter_user_item through BR.viewModel. Choosing a tag rewrites type and fires the refresh
 * event, so later requests use the new type. While the RxBus subscription is live, each posted
 * AuthorInfo is matched by id against the current rows, and its counts are copied into the first
 * match. The filters and item option are read each time a request is built or a page is parsed, so
 * set them before loading.
 */
package com.galsario.platform.ui.home.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.base.adapter.FlexboxLayoutAdapter;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.AuthorInfo;
import com.galsario.platform.data.entity.UserListInfo;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.homeController.FindUserListRq;
import com.galsario.platform.ui.base.viewmodel.SimplePageViewModel;
import com.galsario.platform.utils.Utils;
import com.xuexiang.xui.utils.ResUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class UserListVM extends SimplePageViewModel<FindUserListRq> {

    /**
     * Type code sent with every request. It starts at "1", which matches tag 0, the tag the
     * constructor selects.
     */
    public String type="1";
    public BindingCommand tagSelectCommand=new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer position) {
            // Tag positions are zero-based but the type code is one-based, so position 2 gives
            // type "3".
            type = String.valueOf(position + 1);
            // Setting type does not reload the list by itself. The refresh event is what makes the
            // next createRequest use it.
            uiChangeObservable.refreshEvent.call();
        }
    });
    public String firstFilter,secondFilter,itemOption;

    /**
     * Tag chips come from the tags_values array, and their order fixes the type code each chip
     * produces.
     */
    public FlexboxLayoutAdapter tagAdapter=new FlexboxLayoutAdapter(ResUtils.h(R.array.tags_values));
    /**
     * Kept so removeRxBus can take this exact subscription back out of RxSubscriptions.
     */
    public  Disposable authorSubscription;

    public void setFirstFilter(String firstFilter) {
        this.firstFilter = firstFilter;
    }

    public void setSecondFilter(String secondFilter) {
        this.secondFilter = secondFilter;
    }

    public void setItemOption(String itemOption) {
        this.itemOption = itemOption;
    }

    public String getItemOption() {
        return itemOption;
    }

    public UserListVM(@NonNull Application application, GJRepository repository) {
        super(application, repository);
        setPageState(0);
        //默认选中第一个
        tagAdapter.select(0);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every AuthorInfo posted on the default bus reaches updateAuthorInfo until removeRxBus
        // runs.
        authorSubscription = RxBus.getDefault().toObservable(AuthorInfo.class)
                .subscribe(new Consumer<AuthorInfo>() {
                    @Override
                    public void accept(AuthorInfo authorInfo) throws Exception {
                        updateAuthorInfo(authorInfo);
                    }
                });
        RxSubscriptions.add(authorSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(authorSubscription);
    }

    /**
     * Looks for the row whose user id equals authorInfo.pid and copies the follow, like, ai, le
     * and opus counts into its DataBean. It then pushes ai and le into the row's observable fields
     * so bound views redraw. It stops at the first match. A null event or no match changes
     * nothing, and any exception in the loop is printed rather than thrown.
     */
    public final void updateAuthorInfo( AuthorInfo authorInfo){
        if (authorInfo==null)return;
        try {
             for (MultiItemViewModel  multiItemViewModel:items){
                 // Rows are built as UserItemVM in parseResponse, so the cast holds for them. Any
                 // other item type throws ClassCastException, which is caught below.
                 UserItemVM item=(UserItemVM)multiItemViewModel;
                 UserListInfo.DataBean dataBean= item.userData.get();
                 ObservableField<String> aiCount=item.aiCount;
                 ObservableField<String> leCount=item.leCount;
                 if (TextUtils.equals(dataBean.id,authorInfo.pid)){
                     dataBean.followNum = authorInfo.followNum;
                     dataBean.likesNum = authorInfo.likesNum;
                     dataBean.totalAi=authorInfo.ai;
                     dataBean.totalLe=authorInfo.le;
                     dataBean.opusNum=authorInfo.opusNum;
                     aiCount.set(authorInfo.ai);
                     leCount.set(authorInfo.le);
                     // notifyChange is called as well as set, because set does not notify when the
                     // new value equals the old one.
                     aiCount.notifyChange();
                     leCount.notifyChange();
                     item.userData.notifyChange();
                     multiItemViewModel.notify();
                     return;
                 }
             }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public FindUserListRq createRequest(int pageNo) {
        // type comes from the selected tag. Both filters are whatever the setters last stored and
        // may be null.
        FindUserListRq request=new FindUserListRq(firstFilter,secondFilter,type);
        request.setPagesize(pageNo);
        return request;
    }

    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse response, int page) {
        List<MultiItemViewModel> items=new ArrayList<>();
        // Any parse failure is printed, and the rows built so far are returned instead of an
        // error, possibly an empty list.
        try {
            List<UserListInfo.DataBean> users=response.getBean(UserListInfo.class,true).data;
            for (UserListInfo.DataBean data: Utils.transform(users)){
                // Each row keeps a reference to this list view model and to the item option in
                // effect when the page was parsed.
                UserItemVM userItemVM=new UserItemVM(UserListVM.this,data,getItemOption());
                items.add(userItemVM);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return items;
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_user_item;
    }

    @Override
    public int getItemVariableId() {
        return BR.viewModel;
    }
}
