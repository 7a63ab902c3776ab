/*
 * Vote details page with a refreshable participant list. The vote arrives as a JSON string
 * argument and is parsed with ARouter's SerializationService. initData hands the parsed vote to
 * the view model, which shows it at once and then reloads the vote by id. The two view getters
 * give PageFragment the list and refresh layout it works with.
 */
package com.galsario.platform.ui.vote.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.base.PageFragment;
import com.galsario.platform.data.entity.VoteListInfo;
import com.galsario.platform.databinding.FragmentVoteDetailsBinding;
import com.galsario.platform.ui.vote.model.VoteDetailsVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 投票详情：投票信息和参赛者列表。参数 "voteBean" 是 ARouterUtils.Builder 存成 JSON 的投票
 */
public class VoteDetailsFragment extends PageFragment<FragmentVoteDetailsBinding, VoteDetailsVM> {

    public VoteListInfo.DataBean voteBean;

    @Override
    public void initParam() {
        super.initParam();
        // Missing arguments and a missing key both lead to the same path: json is null and
        // voteBean stays null.
        String json = getArguments() == null ? null : getArguments().getString("voteBean");
        if (!TextUtils.isEmpty(json)) {
            // Parses with whatever SerializationService ARouter provides. An empty string skips
            // parsing altogether.
            voteBean = ARouter.getInstance().navigation(SerializationService.class)
                    .parseObject(json, VoteListInfo.DataBean.class);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // With no vote, the view model is never told which vote to load.
        if (voteBean != null) {
            viewModel.setSelectedVote(voteBean);
            // 加载投票的最新信息，结束后刷新参赛者列表
            viewModel.setVoteId(voteBean.id());
        }
    }

    /**
     * PageFragment's list view, from this fragment's own layout.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_vote_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
