/*
 * Search screen built on DownloadProductionVM, the same view model as ProductionDownloadFragment.
 * It switches off automatic refresh and sets the title hint text. It then focuses the search field
 * with the keyboard shortly after start. Unlike the music search, it applies no local-only
 * restriction.
 */
package com.galsario.platform.ui.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.library.rxutil2.rxjava.RxJavaUtils;
import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.base.PageEditFragment;
import com.galsario.platform.databinding.FragmentSearchProductionListBinding;
import com.galsario.platform.ui.download.model.DownloadProductionVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xutil.system.KeyboardUtils;

import io.reactivex.functions.Consumer;

public class SearchProductionListFragment extends PageEditFragment<FragmentSearchProductionListBinding, DownloadProductionVM> {
    @Override
    public RecyclerView getRecyclerView() {
        return binding.refreshListEditLayout.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshListEditLayout.refreshLayout;
    }

    @Override
    public boolean autoRefresh() {
        // Returns false; no first page is requested here, so the list is filled only through later
        // view model actions.
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only the hint is set; the view model is otherwise used as configured by its own
        // defaults.
        viewModel.title2.set("输入标题搜索...");
        //弹出并聚焦键盘
        RxJavaUtils.delayMilli(200,
                new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Skips when getActivity() is null or the activity is finishing, leaving
                        // the search field untouched.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            KeyboardUtils.b(binding.toolbarEditLayout.searchEditText);
                        }
                    }
                });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search_production_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
