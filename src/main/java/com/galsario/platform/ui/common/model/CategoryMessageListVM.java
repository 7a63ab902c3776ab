/*
 * Supplies SimplePageViewModel with a paged list of live-room entries filtered by category.
 * createRequest builds the query from categoryId and categoryName. parseResponse wraps each
 * returned item in an ItemCategoryMsgVM, which is bound through the layout and BR.viewModel given
 * below. createRequest reads both fields each time it is called, so values set later affect only
 * later requests.
 */
package com.galsario.platform.ui.common.model;

import com.galsario.platform.BR;
import android.app.Application;

import androidx.annotation.NonNull;

import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.LiveInfo;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.liveController.FindLiveRoomListRq;
import com.galsario.platform.ui.base.viewmodel.SimplePageViewModel;
import com.galsario.platform.ui.common.adapter.ItemCategoryMsgVM;
import com.galsario.platform.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class CategoryMessageListVM extends SimplePageViewModel<FindLiveRoomListRq> {
    public String categoryName;
    public String categoryId;

    public CategoryMessageListVM(@NonNull Application application, GJRepository model) {
        super(application, model);
        // The page starts in state 5. notifyChange is needed because changing the object held by
        // pageState does not by itself notify observers.
        pageState.get().setCurrentState(5);
        pageState.notifyChange();
    }

    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse response, int requestPage) {
        List<MultiItemViewModel> listData = new ArrayList<>();

        try {
            LiveInfo bean = response.getBean(LiveInfo.class, true);
            List<LiveInfo.DataBean> temp = Utils.transform(bean.data);
            // On any exception the items built so far are kept and returned. If parsing fails
            // before the loop, the list is empty.
            for (LiveInfo.DataBean item : temp) {
                ItemCategoryMsgVM itemVM = new ItemCategoryMsgVM(this, item);
                listData.add(itemVM);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return listData;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public FindLiveRoomListRq createRequest(int pageSize) {
        FindLiveRoomListRq rq = new FindLiveRoomListRq(categoryId, categoryName);
        // pageSize is whatever the caller of createRequest passes in.
        rq.setPagesize(pageSize);
        return rq;
    }

    @Override
    public int getItemLayoutId() {
        return com.galsario.platform.R.layout.adapter_item_category_message;
    }

    @Override
    public int getItemVariableId() {
        return BR.viewModel;
    }
}
