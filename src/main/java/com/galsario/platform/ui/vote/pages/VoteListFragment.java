/*
 * One tab page of the vote screen. It reads a category id from its arguments and gives it to the
 * view model once the view model exists. Then, in initData, it asks the view model to load the
 * sub-categories and their votes for that category.
 */
package com.galsario.platform.ui.vote.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.app.FragmentPath;
import com.galsario.platform.base.ZLFragment;
import com.galsario.platform.databinding.FragmentVoteListBinding;
import com.galsario.platform.ui.vote.model.VoteListVM;

/**
 * 投票分类页：一个分类下按子分类分组的投票列表，VoteFragment 每个 tab 一页（参数 "categoryId"）
 */
@Route(path = FragmentPath.F_VOTE_LIST)
public class VoteListFragment extends ZLFragment<FragmentVoteListBinding, VoteListVM> {

    /**
     * Stays null when the fragment was created without arguments, and the view model then receives
     * null.
     */
    public String categoryId;

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            categoryId = getArguments().getString("categoryId");
        }
    }

    @Override
    public void viewModelEnd() {
        viewModel.setCategoryId(categoryId);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Depends on setCategoryId having already run in viewModelEnd.
        viewModel.loadCategories();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_vote_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
