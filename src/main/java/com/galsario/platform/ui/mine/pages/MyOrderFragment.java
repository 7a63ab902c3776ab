/*
 * Shows the order screen as fixed tabs over a ViewPager, one per entry in tabTitles. For each
 * title it adds a tab and gets an OrderList fragment from the router, passing the tab's index as
 * the "status" argument. It then hands that fragment to the adapter and links the tab layout to
 * the pager.
 */
package com.galsario.platform.ui.mine.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.galsario.platform.R;
import com.galsario.platform.base.LazyLoadFragment;
import com.galsario.platform.databinding.FragmentMyOrderBinding;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.utils.router.ARouterUtils;
import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xui.adapter.FragmentAdapter;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MyOrderFragment extends LazyLoadFragment<FragmentMyOrderBinding, ToolbarViewModel> {

    public String[] tabTitles = {"待发货","已发货","已完成"};

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        viewModel.setTitle("我的订单");

        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager());
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (int i=0; i<tabTitles.length;i++) {
            String title = tabTitles[i];
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
            // The index becomes the status string: the first tab gets "0", the second "1", the
            // third "2", and OrderListFragment reads it back through injection.
            Object fragment = ARouterUtils.navigationWhitFragment("/Fragment/OrderList",
                        new ARouterUtils.Builder()
                                .put("status", String.valueOf(i))
                                .build());
            // The routed object is cast to BaseFragment, so the route must resolve to such a
            // fragment.
            adapter.a((BaseFragment) fragment, title);
        }
        // With three titles the limit is 2, so every page stays alive while the user switches
        // tabs.
        binding.viewPager.setOffscreenPageLimit(tabTitles.length - 1);
        binding.viewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, which are the same
        // titles given to the adapter in the loop.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_order;
    }

    @Override
    public int initVariableId() {
        return 30;
    }
}
