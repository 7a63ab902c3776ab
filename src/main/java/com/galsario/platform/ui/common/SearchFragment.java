/*
 * Search screen that hands its list and refresh layout to the PageFragment paging base and turns
 * off automatic refresh. initData schedules a 200 ms delayed KeyboardUtils call on the search
 * field and passes the delay's result to viewModel.accept. onDestroy makes another KeyboardUtils
 * call on the same field before the base teardown.
 */
package com.galsario.platform.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.library.rxutil2.rxjava.RxJavaUtils;
import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.app.AppViewModelFactory;
import com.galsario.platform.base.PageFragment;
import com.galsario.platform.databinding.FragmentSearchBinding;
import com.galsario.platform.ui.common.model.SearchVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xutil.system.KeyboardUtils;

import io.reactivex.functions.Consumer;

//搜索
public class SearchFragment extends PageFragment<FragmentSearchBinding, SearchVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.refreshListLayout.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshListLayout.refreshLayout;
    }

    @Override
    public boolean autoRefresh() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Any exception from scheduling is printed and swallowed, so initData still completes.
        try {
            viewModel.accept(RxJavaUtils.delayMilli(200, new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    KeyboardUtils.b(binding.searchEditText);
                }
            }));
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, while the binding and its search field can still be
        // reached.
        KeyboardUtils.a(binding.searchEditText);
        super.onDestroy();
    }

    @Override
    public SearchVM initViewModel() {
        // The view model is scoped to this fragment but built with the factory from the host
        // activity's application.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(SearchVM.class);
    }

}
