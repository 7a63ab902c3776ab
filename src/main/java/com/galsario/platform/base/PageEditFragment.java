/*
 * Fragment counterpart of PageActivity for PageEditViewModel. Its view model comes from the app
 * factory through ZLFragment, and initData registers lifecycle-bound observers after the
 * superclass has run. When hasMoreEvent is true it passes a fixed 800 with no override hook, and
 * refreshEvent and autoRefresh pass different numbers.
 */
package com.galsario.platform.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.ui.base.viewmodel.PageEditViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PageEditFragment<T extends ViewDataBinding, VM extends PageEditViewModel>
        extends ZLFragment<T, VM> {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //关闭刷新的监听
        viewModel.uiChangeObservable.resetListEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                getRefreshLayout().d();
            }
        });
        //关闭加载更多的监听
        viewModel.uiChangeObservable.hasMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // False takes the no-argument branch. True passes 800 and two true flags.
                if (!aBoolean) {
                    getRefreshLayout().b();
                } else {
                    getRefreshLayout().a(800, true, true);
                }
            }
        });
        //滚动到顶部监听
        viewModel.uiChangeObservable.loadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Stops any running scroll of the list whenever loadMoreEvent fires.
                getRecyclerView().stopScroll();
            }
        });
        //自动开始刷新
        viewModel.uiChangeObservable.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                getRefreshLayout().b(50);
            }
        });
        // With the default autoRefresh, every initData ends with b(100). This is separate from
        // refreshEvent, which passes 50.
        if (autoRefresh()) {
            getRefreshLayout().b(100);
        }
    }

    /**
     * Override to return false to skip the b(100) call at the end of initData.
     */
    public boolean autoRefresh() {
        return true;
    }

    /**
     * 获取recyclerView
     */
    public abstract RecyclerView getRecyclerView();

    /**
     * 获取刷新控件
     */
    public abstract SmartRefreshLayout getRefreshLayout();

}
