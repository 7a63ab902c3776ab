/*
 * Runs a paged list for an edit screen. createRequest builds the request for a page number,
 * loadPage sends it through the repository as GET or POST according to getMethod, and
 * parseResponse turns the reply into row view models that are merged into items. refreshCommand
 * restarts at page 1, and loadMoreCommand asks for the current pageNumber, which advances only
 * when a full page comes back. Outcomes reach the view through pageState and the single-fire
 * events in uiChangeObservable.
 */
package com.galsario.platform.ui.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.StatefulEntity;
import com.galsario.platform.data.http.GJResponse;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.data.http.PageRequest;
import com.galsario.platform.utils.Utils;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

import org.json.JSONException;

/**
 * 分页编辑抽象类
 */
public abstract class PageEditViewModel<R extends PageRequest> extends ListViewEditModel<GJRepository> {

    /**
     * Starts at state 3 until a load settles. After that, onItemsChanged writes 1 for a non-empty
     * list and 0 for an empty one, and both failure paths also write 0.
     */
    public ObservableField<StatefulEntity> pageState = new ObservableField<>(new StatefulEntity(3));

    public PageEditViewModel(@NonNull Application application, GJRepository repository) {
        super(application, repository);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface State {}

    /**
     * The entity is changed in place, so notifyChange is required: ObservableField.set with the
     * same instance would not notify bound views.
     */
    public void setPageState(@State int value) {
        pageState.get().setCurrentState(value);
        pageState.notifyChange();
    }
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();
    //默认请求方式：1 为 GET，2 为 POST
    public int getMethod() {
        return 1;
    }

    public class UIChangeObservable {
        //状态
        public SingleLiveEvent<Integer> stateEvent = new SingleLiveEvent<>();
        //自动刷新
        public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
        //重置列表
        public SingleLiveEvent<Void> resetListEvent = new SingleLiveEvent<>();
        //获取更多
        public SingleLiveEvent<Boolean> hasMoreEvent = new SingleLiveEvent<>();
        //获取更多
        public SingleLiveEvent<Void> loadMoreEvent = new SingleLiveEvent<>();
    }

    public abstract R createRequest(int page);

    public abstract List<MultiItemViewModel> parseResponse(JsonResponse response, int pagesize) throws JSONException;

    //页码
    public int pageNumber = 1;

    public PageEditViewModel pageSelf = this;
    public PageEditViewModel pageEditViewModel = this;
    //刷新
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            pageNumber = 1;
            loadPage(pageNumber);
        }
    });
    //加载更多
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiChangeObservable.loadMoreEvent.call();
            loadPage(pageNumber);
        }
    });

    public void loadPage(int page) {
        R request = createRequest(page);
        // A subclass may return null to skip the network call; resetListEvent still fires in that
        // case.
        if (request == null) {
            uiChangeObservable.resetListEvent.call();
            return;
        }
        Observable<GJResponse> observable;
        switch (getMethod()) {
            case 1:
                observable = model.get(request);
                break;
            case 2:
                observable = model.post(request);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + getMethod());
        }

        observable.compose(RxUtils.schedulersTransformer())       //线程调度
                .doOnSubscribe(this)
                .doOnSubscribe(p -> {
                })
                .doFinally(() -> {
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onDefinedError(int code) {
                        super.onDefinedError(code);
                        setPageState(0);
                        // Failures set state 0 even when earlier pages are already in items. A
                        // request with page size 1 fires resetListEvent; any other request posts
                        // false on hasMoreEvent.
                        if (request.getPagesize() == 1) {
                            uiChangeObservable.resetListEvent.call();
                        } else {
                            uiChangeObservable.hasMoreEvent.postValue(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        setPageState(0);
                        if (request.getPagesize() == 1) {
                            uiChangeObservable.resetListEvent.call();
                        } else {
                            uiChangeObservable.hasMoreEvent.postValue(false);
                        }
                    }

                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            // Parsing runs before items is touched, so an exception from
                            // parseResponse or transform is caught and printed below, leaving the
                            // list and pageState unchanged.
                            List<MultiItemViewModel> parsed = parseResponse(response, request.getPagesize());
                            List<MultiItemViewModel> list =  Utils.transform(parsed);
                            int offset = request.getOffset();
                            // A request page size of 1 is treated as the first page here: old rows
                            // are dropped before the new ones are appended.
                            if(request.getPagesize() == 1) {//如果是第一页，则清除所有数据
                                items.clear();
                                uiChangeObservable.resetListEvent.call();
                            }
                            // Example: with getPagerows 20, getOffset 0 and 20 parsed rows,
                            // pageNumber moves from 1 to 2 and false is posted. With 7 rows,
                            // pageNumber stays at 1 and true is posted.
                            if (list.size() == (request.getPagerows() - offset)) {
                                pageNumber++;
                                uiChangeObservable.hasMoreEvent.postValue(false);
                            } else {
                                uiChangeObservable.hasMoreEvent.postValue(true);
                            }
                            items.addAll(list);
                            // Adding an empty list leaves items unchanged, so when items ends up
                            // empty the state is recomputed here directly.
                            if(items.size() == 0) {
                                onItemsChanged(items);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    @Override
    public void onItemsChanged(ObservableList list) {
        // Reached both from the inherited list callback and from loadPage. It writes 1 or 0 from
        // the list size, then calls notifyChange because set ignores the same entity instance.
        int size = list.size();
        StatefulEntity entity = pageState.get();
        entity.setCurrentState(size > 0 ? 1 : 0);
        pageState.set(entity);
        pageState.notifyChange();
    }

}
