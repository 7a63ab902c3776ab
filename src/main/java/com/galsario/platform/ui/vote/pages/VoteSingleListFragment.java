/*
 * Paged vote list for a single category, with the category name as its title. Both values come
 * from the fragment's arguments in initParam. They reach the view model in viewModelEnd, and the
 * list and refresh layout from the included layoutRefreshListView are given to PageFragment for
 * paging.
 */
package com.galsario.platform.ui.vote.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.base.PageFragment;
import com.galsario.platform.databinding.FragmentVoteSingleListBinding;
import com.galsario.platform.ui.vote.model.VoteSingleListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 单个分类的投票列表（参数 "categoryId"、"categoryName"，分类名作标题）
 */
public class VoteSingleListFragment extends PageFragment<FragmentVoteSingleListBinding, VoteSingleListVM> {

    public String categoryId;
    /**
     * Both fields stay null without arguments, and null is then passed on as the id and as the
     * title.
     */
    public String categoryName;

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            categoryId = getArguments().getString("categoryId");
            categoryName = getArguments().getString("categoryName");
        }
    }

    @Override
    public void viewModelEnd() {
        // The id is set before the title.
        viewModel.setCategoryId(categoryId);
        viewModel.setTitle(categoryName);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Both views live in the included refresh list layout, not directly in this fragment's
        // layout.
        return binding.layoutRefreshListView.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.layoutRefreshListView.refreshLayout;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_vote_single_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
