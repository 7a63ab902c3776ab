/*
 * Lazily loaded voting page with one tab per contest category. Whenever the view model's
 * categoryInfo changes, the tabs and the pager are rebuilt from scratch, with a
 * "/Fragment/VoteList" child fragment per category that receives that category's id. The first
 * time the page becomes visible with no categories yet, the refresh layout is triggered, and the
 * view model's load-finished event is passed back to it. The view model comes from the app's own
 * factory.
 */
package com.galsario.platform.ui.vote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.app.AppViewModelFactory;
import com.galsario.platform.base.LazyLoadFragment;
import com.galsario.platform.data.entity.CategoryInfo;
import com.galsario.platform.databinding.FragmentVoteBinding;
import com.galsario.platform.ui.vote.model.VoteVM;
import com.galsario.platform.utils.router.ARouterUtils;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 投票页
 */
@Route(path = "/Fragment/Vote")
public class VoteFragment extends LazyLoadFragment<FragmentVoteBinding, VoteVM> {
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.titleText.setPadding(0, StatusBarUtils.a(BaseApplication.getInstance()), 0, 0);
        viewModel.uiChangeObservable.loadFinishedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.d();
            }
        });
        // This callback fires on every change of categoryInfo, including a new list after a
        // refresh, and each time it replaces all tabs and pages.
        viewModel.categoryInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                try {
                    // Old tabs are cleared and a new adapter is created, so a second category list
                    // replaces the first instead of adding to it.
                    binding.tabLayout.removeAllTabs();
                    CategoryInfo categoryInfo = viewModel.categoryInfo.get();
                    FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager());
                    binding.tabLayout.setTabMode(1);
                    // Tab order follows the order of data, and tab i is paired with page i when
                    // setupWithViewPager runs. A null categoryInfo or data throws and is caught
                    // below, which leaves the tabs empty.
                    for (CategoryInfo.DataBean dataBean : categoryInfo.data) {
                        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(dataBean.categoryName));
                        adapter.a((BaseFragment) ARouterUtils.navigationWhitFragment("/Fragment/VoteList", new ARouterUtils.Builder()
                                .put("categoryId", dataBean.id)
                                .build()), dataBean.categoryName);
                    }
                    // A limit of size minus one keeps every category page alive; for example, 4
                    // categories give a limit of 3, so moving between tabs does not destroy list
                    // pages.
                    binding.viewPager.setOffscreenPageLimit(categoryInfo.data.size() - 1);
                    binding.viewPager.setAdapter(adapter);
                    binding.tabLayout.setupWithViewPager(binding.viewPager);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onVisible(boolean visible) {
        super.onVisible(visible);
        // The null checks cover visibility changes that arrive before the view model or binding
        // exist. The refresh fires only while no categories are loaded, so returning to the tab
        // later does not trigger it again.
        if (viewModel != null && binding != null && viewModel.categoryInfo.get() == null) {
            binding.refreshLayout.b(200);
        }
    }

    @Override
    public VoteVM initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The view model is scoped to this fragment, so each VoteFragment instance gets its own
        // VoteVM built by AppViewModelFactory.
        return ViewModelProviders.of(this, factory).get(VoteVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_vote;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
