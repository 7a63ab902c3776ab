/*
 * Loads a paged list of opus items for queryKey, filtered by the tag chosen in tagAdapter.
 * Choosing a tag stores its index plus one in page and reloads from the first page. Each response
 * entry becomes an OpusItemVM bound to adapter_opus_item.
 */
package com.galsario.platform.ui.home.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.base.adapter.FlexboxLayoutAdapter;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.OpusItemInfo;
import com.galsario.platform.data.entity.OpusItemInfo.DataBean;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.homeController.FindOpusMoreRq;
import com.galsario.platform.ui.base.viewmodel.SimplePageViewModel;
import com.galsario.platform.utils.Utils;
import com.xuexiang.xui.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class OpusMoreVM extends SimplePageViewModel<FindOpusMoreRq> {
    public String queryKey;
    /**
     * Holds the selected tag index plus one, as a string. It starts at "1" to match tag 0, which
     * the constructor selects.
     */
    public String page = "1";

    public OpusMoreVM(@NonNull Application application, GJRepository model) {
        super(application, model);
        tagAdapter = new FlexboxLayoutAdapter(ResUtils.h(R.array.tags_values));
        tagAdapter.select(0);
    }

    public FlexboxLayoutAdapter tagAdapter;

    /**
     * Should be called before the first load. Otherwise createRequest sends a null queryKey.
     */
    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    @Override public List<MultiItemViewModel> parseResponse(JsonResponse response, int pageSize) {
        List<MultiItemViewModel> data = new ArrayList<>();
        // Any exception returns whatever items were built so far, which is an empty list if
        // parsing failed.
        try {
            OpusItemInfo opusItemInfo = response.getBean(OpusItemInfo.class, true);
            List<DataBean> moreViewData = Utils.transform(opusItemInfo.data);
            for (DataBean datum : moreViewData) {
                data.add(new OpusItemVM(this, datum));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override public FindOpusMoreRq createRequest(int pageSize) {
        // Reads the current queryKey and page on every call, so a change to either applies to the
        // next load.
        FindOpusMoreRq rq = new FindOpusMoreRq(queryKey, page);
        rq.setPagesize(pageSize);
        return rq;
    }

    public BindingCommand pageSelectCommand = new BindingCommand<>(new BindingConsumer<Integer>(){
        @Override public void call(Integer idx) {
            // Selecting the tag at index 2 sets page to "3". The list then restarts at page 1
            // under the new filter.
            page=String.valueOf(idx+1);
            loadPage(1);
        }
    });
    @Override public int getItemLayoutId() {
        return R.layout.adapter_opus_item;
    }

    @Override public int getItemVariableId() {
        return BR.viewModel;
    }

}
