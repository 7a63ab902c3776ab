/*
 * Builds the grouped vote list for one category. loadCategories fetches the groups under
 * categoryId and flattens them into one items list: each non-empty group gives an op header row,
 * followed by one item row per vote. itemBinding picks each row's layout from the type string the
 * row was tagged with. Every change to items runs onItemsChanged, which switches the page state
 * between empty and normal. setCategoryId must be called before loadCategories, which otherwise
 * does nothing.
 */
package com.galsario.platform.ui.vote.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.base.view.OnListChangedCallbackImpl;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.StatefulEntity;
import com.galsario.platform.data.entity.VoteInfo;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.voteController.FindVoteCateListRq;
import com.galsario.platform.utils.Utils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/*
投票列表vm
 */
public class VoteListVM extends BaseViewModel<GJRepository> {
    /**
     * onItemsChanged and setState change this object in place, and setState then calls
     * notifyChange so bindings read it again.
     */
    public ObservableField<StatefulEntity> state = new ObservableField<>(new StatefulEntity(3));
    // 列表变化时更新页面状态
    public OnListChangedCallbackImpl listChangedCallback = new OnListChangedCallbackImpl() {
        @Override
        public void onChanged(ObservableList sender) {
            VoteListVM.this.onItemsChanged(sender);
        }
    };
    // ItemView 中的数据
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * getItemType is cast to String, so every row must be tagged with a String. A type other than
     * op or item gets no layout here.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.<MultiItemViewModel>of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String type = (String) item.getItemType();
            if ("op".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.adapter_vote_op_item);
            } else if ("item".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.adapter_vote_item);
            }
        }
    });
    /**
     * 获取数据请求参数
     */
    public String categoryId;

    public VoteListVM(@NonNull Application application, GJRepository model) {
        super(application, model);
        // The callback is registered once, so every later add or clear on items runs
        // onItemsChanged.
        items.addOnListChangedCallback(listChangedCallback);
    }

    /**
     * @param categoryId 分类 id
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * 加载分类数据，同时加载每个分类下的投票
     */
    public void loadCategories() {
        if (categoryId == null) {
            return;
        }
        model.get(new FindVoteCateListRq(categoryId))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(VoteListVM.this)
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            // Clearing first stops repeated loads from stacking rows. The clear
                            // and each add fire the list callback, so the state changes as rows
                            // arrive and is then set once more by applyState.
                            items.clear();
                            boolean hasPost = false;
                            VoteInfo categoryInfo = response.getBean(VoteInfo.class, true);
                            for (VoteInfo.DataBean item : Utils.transform(categoryInfo.data)) {
                                // A group with no votes adds nothing, not even a header. For
                                // example, two groups with 2 and 0 votes give three rows, one op
                                // and two items, and hasPost ends true.
                                if (Utils.transform(item.list).size() > 0) {
                                    hasPost = true;
                                    //加载 op item
                                    OpItemVM opItemVM = new OpItemVM(VoteListVM.this, item.categoryName, item.id);
                                    opItemVM.multiItemType("op");
                                    items.add(opItemVM);
                                    //加载投票信息
                                    for (VoteInfo.DataBean.ListBean vi : item.list) {
                                        VoteItemVM<VoteListVM> itemVM = new VoteItemVM<VoteListVM>(VoteListVM.this, vi);
                                        itemVM.multiItemType("item");
                                        items.add(itemVM);
                                    }
                                }
                            }
                            // If no group had votes, the state is set to 0, the same value
                            // onItemsChanged uses for an empty list.
                            applyState(VoteListVM.this, hasPost ? 1 : 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    /**
     * For example, after a clear the size is 0 and the state becomes 0; after the first add it
     * becomes 1.
     */
    public void onItemsChanged(ObservableList sender) {
        // 列表有数据时置为正常页面，否则置为空页面
        int size = sender.size();
        StatefulEntity e = state.get();
        e.setCurrentState(size > 0 ? 1 : 0);
        state.set(e);
    }

    public static void applyState(VoteListVM vm, int state) {
        vm.setState(state);
    }

    public final void setState(int s) {
        state.get().setCurrentState(s);
        state.notifyChange();
    }

}
