/*
 * One page of the category message tabs: a paged list whose view model receives the status and
 * category id injected from the route arguments. Automatic refresh is off. Instead, the list
 * refreshes each time the page becomes visible, so switching back to a tab reloads it.
 */
package com.galsario.platform.ui.common.pages;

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
import com.galsario.platform.databinding.FragmentCategoryMessageListBinding;
import com.galsario.platform.ui.common.model.CategoryMessageListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @description 类别消息列表
 */
@Route(path = "/Fragment/CategoryMessageList")
public class CategoryMessageListFragment extends PageFragment<FragmentCategoryMessageListBinding, CategoryMessageListVM> {


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_category_message_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Returning false stops the base class from loading on its own, and loading is driven by
     * onVisible instead.
     */
    @Override
    public boolean autoRefresh() {
        return false;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshListView.refreshLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.refreshListView.recyclerView;
    }

    @Override
    public void onVisible(boolean isVisible) {
        super.onVisible(isVisible);
        // A refresh fires only when the page is becoming visible. Any exception is printed and
        // swallowed, so a failed refresh does not crash the page.
        if (isVisible) {
            try {
                viewModel.uiChangeObservable.refreshEvent.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Autowired
    public String status;
    @Autowired
    public String categoryId;

    @Override
    public void initParam() {
        super.initParam();
        // Injection fills status and categoryId, and it must run before initData reads them.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both values are set before super.initData, so the view model already holds them when the
        // base setup runs.
        viewModel.setCategoryName(status);
        viewModel.setCategoryId(categoryId);
        super.initData(savedInstanceState);

    }
}
