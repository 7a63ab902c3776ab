/*
 * Shows a paged list of an author's works and is opened by the router at /Fragment/OpusList.
 * initParam injects the routed pid and type into the fields. initData passes them to the view
 * model before the base setup, then turns off item animations and adds dividers. Automatic refresh
 * is off; instead, page 1 is loaded whenever the fragment is reported visible.
 */
package com.galsario.platform.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.app.AppViewModelFactory;
import com.galsario.platform.base.PageFragment;
import com.galsario.platform.databinding.FragmentMyVideoListBinding;
import com.galsario.platform.ui.common.model.OpusListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration;

@Route(path = "/Fragment/OpusList")
public class OpusListFragment extends PageFragment<FragmentMyVideoListBinding, OpusListVM> {

    /**
     * Filled by ARouter injection from the pid argument, and null until initParam has run.
     */
    @Autowired
    public String pid;//作者id
    /**
     * Bound to the router key type, which AuthorDetailsFragment sets to the 1-based tab position
     * as a string.
     */
    @Autowired(name = "type")
    public String opusType;//作品类型

    @Override
    public RecyclerView getRecyclerView() {
        return binding.refreshListBinding.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshListBinding.refreshLayout;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_video_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel.setAuthorId(pid);
        viewModel.setViewerId(opusType);
        super.initData(savedInstanceState);
        // Item animations are removed, so rows are not animated when a page reloads.
        binding.refreshListBinding.recyclerView.setItemAnimator(null);
        //分割线
        binding.refreshListBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1, 10));
    }

    @Override
    public void initParam() {
        super.initParam();
        // initData reads pid and opusType, so this injection has to run before it.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onVisible(boolean isVisible) {
        // Only a visible call loads, and it always starts again at page 1, so every return to the
        // tab reloads from the top. A failing load is printed, not rethrown.
        if (isVisible) {
            try {
                viewModel.loadPage(1);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public OpusListVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(OpusListVM.class);
    }

    @Override
    public boolean autoRefresh() {
        return false;
    }

}
