/*
 * Fragment base for SimplePageViewModel lists that maps the reset, has-more, load-more and refresh
 * events onto the subclass's SmartRefreshLayout and RecyclerView. Observers are tied to this
 * fragment's lifecycle and registered after the superclass's initData, so the view model already
 * exists. It mirrors PageEditFragment, except that refreshEvent passes 100 rather than 50.
 */
package com.galsario.platform.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.ui.base.viewmodel.SimplePageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PageFragment<T extends ViewDataBinding, VM extends SimplePageViewModel>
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
                if (!aBoolean) {
                    getRefreshLayout().b();
                } else {
                    // The 800 here is fixed, not taken from an overridable finishDelayed as in
                    // PageActivity.
                    getRefreshLayout().a(800, true, true);
                }
            }
        });
        //滚动到顶部监听
        viewModel.uiChangeObservable.loadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Halts an in-progress scroll each time loadMoreEvent fires.
                getRecyclerView().stopScroll();
            }
        });
        //自动开始刷新
        viewModel.uiChangeObservable.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // This observer and the autoRefresh call below pass the same value, 100.
                getRefreshLayout().b(100);
            }
        });
        if (autoRefresh()) {
            getRefreshLayout().b(100);
        }
    }

    /**
     * Defaults to true. An override returning false skips the initial b(100).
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
