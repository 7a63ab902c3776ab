/*
 * Supplies the paged vote list for a single category. createRequest builds a request for
 * categoryId with the given page size. parseResponse turns every returned entry into a VoteItemVM
 * row owned by this view model, and every row uses the shared vote item layout bound to the
 * viewModel variable.
 */
package com.galsario.platform.ui.vote.model;

import com.galsario.platform.BR;
import android.app.Application;

import androidx.annotation.NonNull;

import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.VoteListInfo;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.voteController.FindVoteListRq;
import com.galsario.platform.ui.base.viewmodel.SimplePageViewModel;
import com.galsario.platform.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

import org.json.JSONException;

public class VoteSingleListVM extends SimplePageViewModel<FindVoteListRq> {

    public String categoryId;

    public VoteSingleListVM(@NonNull Application application, GJRepository model) {
        super(application, model);
        setPageState(5);
    }

    public void setCategoryId(String id) {
        // Only stores the id and, unlike VoteDetailsVM.setVoteId, starts no request; createRequest
        // reads the id each time it runs.
        this.categoryId = id;
    }

    @Override
    public FindVoteListRq createRequest(int pageSize) {
        FindVoteListRq request = new FindVoteListRq(categoryId);
        request.setPagesize(pageSize);
        return request;
    }

    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse jsonResponse, int pageSize) {
        List<MultiItemViewModel> list = new ArrayList<>();
        try {
            // Only JSONException is caught, so that failure returns the rows built so far, while
            // other exceptions leave this method.
            VoteListInfo data = jsonResponse.getBean(VoteListInfo.class, true);
            for (VoteListInfo.DataBean item : Utils.transform(data.data)) {
                VoteItemVM itemVM = new VoteItemVM(this, item);
                list.add(itemVM);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public int getItemLayoutId() {
        return com.galsario.platform.R.layout.adapter_vote_item;
    }

    @Override
    public int getItemVariableId() {
        return BR.viewModel;
    }

}
