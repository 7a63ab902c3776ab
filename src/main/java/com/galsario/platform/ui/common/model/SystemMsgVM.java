/*
 * Pages locally stored Message records, oldest AddTime first, into ItemSystemMsgVM rows.
 * loadMessages runs the greenDAO query on an IO thread and builds the rows on the UI thread. Page
 * 1 replaces the list, and later pages append to it. pageIndex tracks the next page:
 * refreshCommand resets it to 1, and loadMoreCommand loads whatever it holds. uiChangeObservable
 * events tell the view to clear, report whether more data exists, and refresh. pageState follows
 * whether the list is empty. The constructor also clears the push unread count.
 */
package com.galsario.platform.ui.common.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galsario.library.rxutil2.rxjava.RxJavaUtils;
import com.galsario.library.rxutil2.rxjava.task.RxAsyncTask;
import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.StatefulEntity;
import com.galsario.platform.database.dao.DaoUtilsStore;
import com.galsario.platform.database.dao.MessageDao;
import com.galsario.platform.database.entity.Message;
import com.galsario.platform.push.PushUtils;
import com.galsario.platform.ui.base.viewmodel.ListViewModel;
import com.galsario.platform.ui.common.adapter.ItemSystemMsgVM;
import com.galsario.platform.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

public class SystemMsgVM extends ListViewModel<GJRepository> {
    /**
     * Moves forward only when a full page of pageSize rows arrives.
     */
    public int pageIndex = 1;
    /**
     * Used both as the query limit and as the full-page test in loadMessages.
     */
    public int pageSize = 10;

    /**
     * Starts in state 0; onItemsChanged sets it to 1 when rows exist.
     */
    public ObservableField<StatefulEntity> pageState = new ObservableField<>(new StatefulEntity(0));

    /**
     * One-shot events the view observes to clear its list, update its more-data state and refresh.
     */
    public class UIChangeObservable {
        //加载动画
        public SingleLiveEvent loadStartEvent = new SingleLiveEvent<>();
        //清空数据
        public SingleLiveEvent clearListEvent = new SingleLiveEvent<>();
        //是否还有更多数据
        public SingleLiveEvent<Boolean> hasMoreData = new SingleLiveEvent<>();
        //刷新
        public SingleLiveEvent refreshEvent = new SingleLiveEvent<>();

    }

    public UIChangeObservable uiChangeObservable = new UIChangeObservable();


    public SystemMsgVM(@NonNull Application application, GJRepository model) {
        super(application, model);
        setTitle("系统消息");
        //清空未读数量
        PushUtils.getInstance().clearPushUnread();
    }

    public void loadMessages(int page) {
        // A page of zero or less is treated as 1. The value goes to the task as its input, and
        // both threads read it back through getInData.
        if (page <= 0) page = 1;
        int finalPage = page;
        // addSubscribe ties the task to this view model's subscriptions.
        addSubscribe(RxJavaUtils.executeAsyncTask(new RxAsyncTask<Integer, List<Message>>(finalPage) {
            @Override
            public void doInUIThread(List<Message> dayItems) {
                try {
                    int page = getInData();
                    List<MultiItemViewModel> createData = toItemViewModels(dayItems, page);
                    List<MultiItemViewModel> transform = Utils.transform(createData);
                    // Page 1 empties items and signals the view before the new rows are added.
                    if (page == 1) {
                        items.clear();
                        uiChangeObservable.clearListEvent.call();
                    }
                    // With pageSize 10, a page of 10 rows moves pageIndex from 1 to 2 and posts
                    // false. A page of 7 posts true and leaves pageIndex unchanged, so the next
                    // load asks for the same offset.
                    if (transform.size() == pageSize) {
                        pageIndex++;
                        uiChangeObservable.hasMoreData.postValue(false);
                    } else {
                        uiChangeObservable.hasMoreData.postValue(true);
                    }
                    items.addAll(transform);
                    //说明没有数据
                    if (items.size() == 0) {
                        onItemsChanged(items);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public List<Message> doInIOThread(Integer integer) {
                //耗时任务
                int page = getInData();
                // The offset is (page - 1) * pageSize; for example, page 3 skips 20 rows and
                // returns rows 21 to 30 by ascending AddTime.
                QueryBuilder<Message> query = DaoUtilsStore.getInstance().getUserDaoUtils().queryBuilder();
                query.orderAsc(new Property[]{MessageDao.Properties.AddTime});
                query.limit(pageSize);
                query.offset((page - 1) * pageSize);
                List<Message> dayItems = query.list();
                return dayItems;
            }
        }));
    }

    /**
     * Builds one row per message, in query order.
     */
    public List<MultiItemViewModel> toItemViewModels(List<Message> items, int page) {
        List<MultiItemViewModel> createStores = new ArrayList<>();
        for (Message item : items) {
            ItemSystemMsgVM messageVM = new ItemSystemMsgVM(SystemMsgVM.this, item);
            createStores.add(messageVM);
        }
        return createStores;
    }


    @Override
    public int getItemVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_system_msg_item;
    }

    @Override
    public void onItemsChanged(ObservableList items) {
        int size = items.size();
        StatefulEntity entity = pageState.get();
        entity.setCurrentState(size > 0 ? 1 : 0);
        pageState.set(entity);
        pageState.notifyChange();
    }

    /**
     * 刷新
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resets the page counter so loadMessages replaces the list from the first page.
            pageIndex = 1;
            loadMessages(pageIndex);
        }
    });
    /**
     * 加载更多数据
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sends refreshEvent to the view first, then loads the page held in pageIndex.
            uiChangeObservable.refreshEvent.call();
            loadMessages(pageIndex);
        }
    });
}
