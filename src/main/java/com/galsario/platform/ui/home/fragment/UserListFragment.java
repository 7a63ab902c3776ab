/*
 * Paged, pull-to-refresh list fragment for the route /Fragment/UserList, backed by UserListVM.
 * Three route arguments are injected in initParam and handed to the view model in viewModelEnd as
 * two filters and an item option. Automatic refresh is turned off, so the first load happens when
 * the fragment first becomes visible.
 */
package com.galsario.platform.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.base.PageFragment;
import com.galsario.platform.databinding.FragmentUserListBinding;
import com.galsario.platform.ui.home.model.UserListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@Route(path = "/Fragment/UserList")
public class UserListFragment extends PageFragment<FragmentUserListBinding, UserListVM> {

    /**
     * Filled from the route argument key "id", not from the field name.
     */
    @Autowired(name = "id")
    public String userId ;

    @Autowired
    public String categoryLevelId ;

    @Autowired(name = "imageBg")
    public String imageBackground ;

    /**
     * This getter and the next one give the paging base class the list and refresh views inside
     * the included refresh layout.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return binding.refreshLayout.recyclerView ;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout.refreshLayout ;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.refreshLayout.recyclerView.setItemAnimator(null);
    }

    @Override
    public void initParam() {
        super.initParam();
        // 注入路由参数
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onVisible(boolean isFirstVisible) {
        super.onVisible(isFirstVisible);
        // Because autoRefresh returns false, this refresh event is the initial load; later
        // visibility changes do not trigger a refetch here.
        if(isFirstVisible) {
            try {
                viewModel.uiChangeObservable.refreshEvent.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Relies on injection having run in initParam; otherwise all three values are passed on as
     * null.
     */
    @Override
    public void viewModelEnd() {
        viewModel.setFirstFilter(userId);
        viewModel.setItemOption(imageBackground) ;
        viewModel.setSecondFilter(categoryLevelId) ;
    }

    @Override
    public boolean autoRefresh() {
        return false;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_user_list;
    }
}
