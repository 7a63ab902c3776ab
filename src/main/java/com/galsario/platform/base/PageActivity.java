/*
 * Base activity that turns a SimplePageViewModel's uiChangeObservable events into calls on a
 * SmartRefreshLayout and a RecyclerView, both supplied by the subclass. initData lets the
 * superclass run first, so viewModel is in place when the observers are registered on this
 * activity's lifecycle. Subclasses tune the behaviour by overriding autoRefresh and finishDelayed,
 * and both abstract getters must return live views by the time initData runs.
 */
package com.galsario.platform.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.ui.base.viewmodel.SimplePageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseActivity;

public abstract class PageActivity<T extends ViewDataBinding, VM extends SimplePageViewModel>
        extends BaseActivity<T, VM> {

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
                if (!aBoolean) {
                    getRefreshLayout().b();
                } else {
                    // The first argument comes from finishDelayed, so an override changes it here.
                    // The fragment variants pass a fixed 800 instead.
                    getRefreshLayout().a(finishDelayed(), true, true);
                }
            }
        });
        //滚动到顶部监听
        viewModel.uiChangeObservable.loadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Halts any scroll in progress whenever loadMoreEvent fires.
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
        // This runs once per initData and does not depend on refreshEvent; refreshEvent passes 50,
        // while this call passes 500.
        if (autoRefresh()) {
            getRefreshLayout().b(500);
        }
    }

    /**
     * Override to return false to skip the b(500) call at the end of initData.
     */
    public boolean autoRefresh() {
        return true;
    }

    /**
     * 加载更多结束的延时，默认是800毫秒
     */
    public int finishDelayed() {
        return 800;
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
