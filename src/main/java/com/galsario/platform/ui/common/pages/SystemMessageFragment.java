/*
 * Shows the system message list and turns view model events into actions on the refresh layout and
 * RecyclerView. The clear-list, more-data, refresh and load-start events each drive one of these
 * views. The fragment is the lifecycle owner of every observer, and a first refresh is triggered
 * once all observers are in place.
 */
package com.galsario.platform.ui.common.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.base.ZLFragment;
import com.galsario.platform.databinding.FragmentMessageSystemBinding;
import com.galsario.platform.ui.common.model.SystemMsgVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @description 系统消息列表
 */
public class SystemMessageFragment extends ZLFragment<FragmentMessageSystemBinding, SystemMsgVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_message_system;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //拉取命令完成
        viewModel.uiChangeObservable.clearListEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                getRefreshLayout().d();
            }
        });
        //加载更多
        viewModel.uiChangeObservable.hasMoreData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean data) {
                // The value is unboxed here, so the view model must post a non-null Boolean. False
                // and true pick different layout calls.
                if (!data) {
                    getRefreshLayout().b();
                } else {
                    getRefreshLayout().a(800, true, true);
                }
            }
        });
        viewModel.uiChangeObservable.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                // Any ongoing scroll or fling is halted when a refresh event arrives.
                getRecyclerView().stopScroll();
            }
        });
        viewModel.uiChangeObservable.loadStartEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                getRefreshLayout().b(100);
            }
        });
        //触发首次自动刷新
        getRefreshLayout().b(100);
    }
}
