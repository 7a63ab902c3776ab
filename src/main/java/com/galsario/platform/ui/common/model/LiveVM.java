/*
 * Paged list of live rooms titled 展播列表, built on SimplePageViewModel. createRequest asks for rooms
 * with an empty category id and name. parseResponse wraps each returned item in an ItemLiveVM,
 * bound through adapter_live_item and BR.viewModel.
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
import com.galsario.platform.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

import org.json.JSONException;

public class LiveVM extends SimplePageViewModel<FindLiveRoomListRq> {

    public LiveVM(@NonNull Application application, GJRepository model) {
        super(application, model);
        setTitle("展播列表");
        // Sets state 5 through the base class setter, while CategoryMessageListVM edits pageState
        // directly and notifies by hand.
        setPageState(5);
    }

    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse jsonResponse, int requestPage) {
        List<MultiItemViewModel> listData = new ArrayList<>();
        try {
            List<LiveInfo.DataBean> totalList = Utils.transform(jsonResponse.getBean(LiveInfo.class, true).data);
            for (LiveInfo.DataBean bean : totalList) {
                ItemLiveVM item = new ItemLiveVM(this, bean);
                listData.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return listData;
    }

    @Override
    public FindLiveRoomListRq createRequest(int pageSize) {
        // The id and name are empty strings here, while CategoryMessageListVM passes its own
        // category fields.
        FindLiveRoomListRq rq = new FindLiveRoomListRq("", "");
        rq.setPagesize(pageSize);
        return rq;
    }

    @Override
    public int getItemLayoutId() {
        return com.galsario.platform.R.layout.adapter_live_item;
    }

    @Override
    public int getItemVariableId() {
        return BR.viewModel;
    }
}
